// Stand-in for protobuf-javalite's AbstractMessageLite under its shortened name: the addAll helper
// the messages call.
package com.google.protobuf;

import java.util.List;

public abstract class a_2 {
    /** addAll: appends every value, refusing nulls. */
    public static void a(Iterable values, List list) {
        for (Object value : values) {
            if (value == null) {
                // Elements added before the null stay in the list here; the library removes them
                // before throwing.
                throw new NullPointerException("Element at index " + list.size() + " is null.");
            }
            list.add(value);
        }
    }
}
