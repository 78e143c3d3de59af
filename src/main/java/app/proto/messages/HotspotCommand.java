/*
 * Protobuf-lite message with one enum field, action, as field 1, stored as the HotspotAction
 * number. setAction converts a constant to its number and getAction converts back, using
 * UNRECOGNIZED when the number has no constant. d answers the runtime with message info, new
 * instances, a builder and a lazily created parser.
 */
package app.proto.messages;

import com.google.protobuf.s_2;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.RawMessageInfo;

import util.MethodTypeMapper;

public final class HotspotCommand extends GeneratedMessageLite
{
    public static final int ACTION_FIELD_NUMBER = 1;
    private static final HotspotCommand DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Stored as an int, so any number here is kept even when HotspotAction has no constant for it;
     * the default 0 reads back as ACTION_UNSPECIFIED.
     */
    private int action_;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(HotspotCommand.class, DEFAULT_INSTANCE = new HotspotCommand());
    }
    
    public HotspotCommand() {
    }
    
    public static HotspotCommand getDefaultInstance() {
        return HotspotCommand.DEFAULT_INSTANCE;
    }
    
    public static void setAction(final HotspotCommand message, final HotspotAction action) {
        // Passing UNRECOGNIZED stores -1, which getAction then reports as UNRECOGNIZED again.
        message.action_ = action.getNumber();
    }

    public final HotspotAction getAction() {
        final HotspotAction action = HotspotAction.forNumber(this.action_);
        // For example, with action_ = 7, forNumber(7) is null, so UNRECOGNIZED is returned instead
        // of null.
        return action == null ? HotspotAction.UNRECOGNIZED : action;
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
                return new RawMessageInfo(HotspotCommand.DEFAULT_INSTANCE, "", new Object[] { "action_" });
            case 3:
                return new HotspotCommand();
            case 4:
                return new MessageBuilder(HotspotCommand.DEFAULT_INSTANCE);
            case 5:
                return HotspotCommand.DEFAULT_INSTANCE;
            case 6: {
                Parser parser;
                // The volatile PARSER read avoids the lock once a parser is set, and the inner
                // check makes one s_2 the only parser ever stored.
                if ((parser = HotspotCommand.PARSER) == null) {
                    synchronized (HotspotCommand.class) {
                        if ((parser = HotspotCommand.PARSER) == null) {
                            parser = new s_2();
                            HotspotCommand.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
}
