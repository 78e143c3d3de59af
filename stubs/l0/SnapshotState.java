// Part of the Compose runtime stand-in: the value holder behind mutableStateOf,
// mutableIntStateOf and collectAsState. A composition that reads it runs again when it is
// written with another value.
package l0;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public class SnapshotState implements f1_2, MutableIntState {
    private final Set<ViewComposition> readers = new LinkedHashSet<>();
    private Object value;

    public SnapshotState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        if (ViewComposition.current != null) {
            readers.add(ViewComposition.current);
        }
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        // Readers are told at once; Compose's state writes notify only when their snapshot is
        // applied.
        for (ViewComposition reader : readers) {
            reader.invalidate();
        }
    }

    @Override
    public int getIntValue() {
        return (Integer) getValue();
    }

    @Override
    public int g() {
        return getIntValue();
    }

    @Override
    public void h(int value) {
        setValue(value);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
