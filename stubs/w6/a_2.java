// Stand-in for a renamed kotlin-stdlib type (kotlin.enums.EnumEntries): an enum's entries as an
// unmodifiable list, in declaration order.
package w6;

import java.util.AbstractList;

public final class a_2 extends AbstractList implements kotlin.enums.EnumEntries, java.util.RandomAccess {
    private final Enum[] entries;

    public a_2(Enum[] entries) {
        this.entries = entries.clone();
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
