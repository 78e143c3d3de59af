// Stand-in for a renamed library class (the dropdown field's touch-exploration listener): holds
// the field it acts on.
package components;

public final class ComponentHolder {
    public final Object value;

    public ComponentHolder(Object value) {
        this.value = value;
    }
}
