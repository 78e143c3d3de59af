/*
 * Holds a repeated list of NotificationData under field number 1 and answers the protobuf
 * runtime's per-operation requests through d. The list starts as ProtobufArrayList.h.
 * addNotifications is the only path here that grows it, and it may swap in a new list from a()
 * before adding. getNotificationsList hands out the field itself. The parser is made once per
 * class and then shared.
 */
package app.proto.messages;

import com.google.protobuf.AbstractProtobufList;
import com.google.protobuf.s_2;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.z_2;

import util.MethodTypeMapper;

public final class NotificationSnapshot extends GeneratedMessageLite
{
    private static final NotificationSnapshot DEFAULT_INSTANCE;
    public static final int NOTIFICATIONS_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private z_2 notifications_;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(NotificationSnapshot.class, DEFAULT_INSTANCE = new NotificationSnapshot());
    }
    
    public NotificationSnapshot() {
        this.notifications_ = ProtobufArrayList.h;
    }
    
    public static void addNotifications(final NotificationSnapshot message, final NotificationData notification) {
        final z_2 current = message.notifications_;
        // When the list's d flag is false, the field is replaced by current.a(size * 2) before the
        // add: a list of 3 becomes a(6), an empty one a(0). The add then goes to whatever list the
        // field holds.
        if (!((AbstractProtobufList) current).d) {
            message.notifications_ = current.a(current.size() * 2);
        }
        message.notifications_.add(notification);
    }
    
    @Override
    public final Object d(final int n) {
        switch (MethodTypeMapper.getMethodType(n)) {
            default:
                throw new UnsupportedOperationException();
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(NotificationSnapshot.DEFAULT_INSTANCE, "", new Object[] { "notifications_" });
            case 3:
                return new NotificationSnapshot();
            case 4:
                return new MessageBuilder(NotificationSnapshot.DEFAULT_INSTANCE);
            case 5:
                return NotificationSnapshot.DEFAULT_INSTANCE;
            case 6: {
                Parser parser;
                if ((parser = NotificationSnapshot.PARSER) == null) {
                    synchronized (NotificationSnapshot.class) {
                        if ((parser = NotificationSnapshot.PARSER) == null) {
                            parser = new s_2();
                            NotificationSnapshot.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    /**
     * Returns the field itself, not a copy. After an add that swapped in a new list, earlier
     * callers still hold the old list object.
     */
    public final java.util.List<NotificationData> getNotificationsList() {
        return this.notifications_;
    }
}
