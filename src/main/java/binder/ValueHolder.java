/*
 * Wraps a single value so that two holders are equal when their values are equal, including when
 * both values are null.
 */
package binder;

import java.util.Objects;

public final class ValueHolder {

    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ValueHolder.class != obj.getClass()) {
            return false;
        }
        ValueHolder valueHolder = (ValueHolder) obj;
        return Objects.equals(this.value, valueHolder.value);
    }

    public final int hashCode() {
        // The extra null slot makes the hash differ from the value's own hashCode, but equal
        // values still hash alike.
        return Objects.hash(this.value, null);
    }
}
