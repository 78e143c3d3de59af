// Part of the Compose runtime stand-in: one group of the composition (restart, replaceable or
// node group) with the values remembered at its place, kept from one composition to the next.
package l0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class Group {
    final List<Object> slots = new ArrayList<>();
    final Map<String, Group> children = new HashMap<>();
    final Map<Integer, Integer> keyCounts = new HashMap<>();
    int cursor;
    int pass;

    /** The child for this key at its place among the siblings visited in this pass. */
    Group child(int key, int pass) {
        Integer seen = keyCounts.get(key);
        int index = seen == null ? 0 : seen;
        keyCounts.put(key, index + 1);
        Group group = children.computeIfAbsent(key + "#" + index, name -> new Group());
        group.cursor = 0;
        group.keyCounts.clear();
        group.pass = pass;
        return group;
    }

    Object next() {
        if (cursor == slots.size()) {
            slots.add(l_2.a);
        }
        return slots.get(cursor++);
    }

    /** Drops the children not visited in this pass, telling their remembered values. */
    void sweep(int pass, List<RememberObserver> forgotten) {
        for (Iterator<Group> it = children.values().iterator(); it.hasNext(); ) {
            Group group = it.next();
            if (group.pass != pass) {
                it.remove();
                group.forget(forgotten);
            } else {
                group.sweep(pass, forgotten);
            }
        }
    }

    void forget(List<RememberObserver> forgotten) {
        for (Object slot : slots) {
            if (slot instanceof RememberObserver observer) {
                forgotten.add(observer);
            }
        }
        for (Group group : children.values()) {
            group.forget(forgotten);
        }
        slots.clear();
        children.clear();
    }
}
