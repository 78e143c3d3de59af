/*
 * Carries an ordered list of string keys as field 1 of a protobuf lite message. The list starts as
 * ProtobufArrayList.h. Both add methods first test the d flag of the list currently held, and when
 * it is clear they swap in a copy from a() sized at twice the current count. Only then do they
 * write, and they write into the list now held. DismissNotificationBuilder drives these static
 * methods, and getKeysList reads the result.
 */
package app.proto.messages;

import com.google.protobuf.AbstractProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.a_2;
import com.google.protobuf.s_2;
import com.google.protobuf.z_2;
import util.MethodTypeMapper;

import java.util.LinkedHashSet;

public final class DismissNotification extends GeneratedMessageLite {
    private static final DismissNotification DEFAULT_INSTANCE;
    public static final int KEYS_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    /**
     * getKeysList hands out this field's current object, so any list obtained before an add may be
     * the object that the add replaces.
     */
    private z_2 keys_ = ProtobufArrayList.h;

    static {
        DismissNotification defaultInstance = new DismissNotification();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DismissNotification.class, defaultInstance);
    }

    public DismissNotification() {
    }

    /**
     * Because the input is a LinkedHashSet, its keys carry no duplicates among themselves and
     * iterate in insertion order. Duplicates against keys already in the list are not checked
     * here.
     */
    public static void addAllKeys(DismissNotification dismissNotification, LinkedHashSet keys) {
        z_2 currentKeys = dismissNotification.keys_;
        // Copy into a mutable list of double capacity before the first write.
        if (!((AbstractProtobufList) currentKeys).d) {
            // Worked sizes: with 3 keys held, a is asked for 6; with an empty list, a is asked for
            // 0.
            dismissNotification.keys_ = currentKeys.a(currentKeys.size() * 2);
        }
        // The set is passed to a_2.a together with the list now held, never with the list read
        // before the swap.
        a_2.a(keys, dismissNotification.keys_);
    }

    public static void addKeys(DismissNotification dismissNotification, String key) {
        // A null key throws NullPointerException before the swap, so a rejected call leaves keys_
        // exactly as it was.
        if (key != null) {
            z_2 currentKeys = dismissNotification.keys_;
            if (!((AbstractProtobufList) currentKeys).d) {
                dismissNotification.keys_ = currentKeys.a(currentKeys.size() * 2);
            }
            dismissNotification.keys_.add(key);
            return;
        }
        throw new NullPointerException();
    }

    // Per-operation hook of the protobuf runtime: message info, instances, builder and parser.
    @Override
    public final Object d(int i) {
        switch (MethodTypeMapper.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // keys_ is the only field listed, and it matches KEYS_FIELD_NUMBER 1.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"keys_"});
            case 3:
                return new DismissNotification();
            case 4:
                return new DismissNotificationBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // The lock plus the re-read lets at most one parser be created and published,
                    // even when several threads race here.
                    synchronized (DismissNotification.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new s_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static DismissNotificationBuilder newBuilder() {
        return (DismissNotificationBuilder) DEFAULT_INSTANCE.c();
    }

    public static DismissNotification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final java.util.List getKeysList() {
        // Returns the held list object itself, not a copy. Its raw type carries no element type.
        return this.keys_;
    }
}
