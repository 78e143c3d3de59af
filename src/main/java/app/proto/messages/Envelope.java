/*
 * Frames every exchanged message with a message id (field 1), a timestamp value (field 2), a
 * Feature stored as its number (field 3) and at most one payload from fields 9 to 24. payloadCase_
 * records which field number the object in payload_ belongs to, with 0 meaning none. Each payload
 * setter stores the object and its number together, so setting one payload replaces any earlier
 * one. Each has* method compares that number, and each getter returns the stored object only on a
 * match, falling back to an empty message otherwise. parseFrom builds an Envelope from a byte
 * array and reports the failures it catches as InvalidProtocolBufferException.
 */
package app.proto.messages;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Protobuf;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.Schema;
import com.google.protobuf.a1_2;
import com.google.protobuf.s_2;
import util.MethodTypeMapper;

import java.io.IOException;

public final class Envelope extends GeneratedMessageLite {
    /**
     * Payload field numbers double as payloadCase_ values: 17 for battery state, 18 for a
     * notification post, 24 for a media blob, and so on.
     */
    public static final int BATTERY_STATE_FIELD_NUMBER = 17;
    public static final int CLIPBOARD_SET_FIELD_NUMBER = 10;
    public static final int DELIVERY_ACK_FIELD_NUMBER = 22;
    public static final int FEATURES_FIELD_NUMBER = 14;
    public static final int FEATURE_FIELD_NUMBER = 3;
    public static final int HELLO_FIELD_NUMBER = 9;
    public static final int HOTSPOT_COMMAND_FIELD_NUMBER = 15;
    public static final int HOTSPOT_STATE_FIELD_NUMBER = 16;
    public static final int MSG_ID_FIELD_NUMBER = 1;
    public static final int NOTIFICATION_APP_ICON_FIELD_NUMBER = 20;
    public static final int NOTIFICATION_DISMISS_FIELD_NUMBER = 19;
    public static final int NOTIFICATION_MEDIA_BLOB_FIELD_NUMBER = 24;
    public static final int NOTIFICATION_MEDIA_REQUEST_FIELD_NUMBER = 23;
    public static final int NOTIFICATION_POST_FIELD_NUMBER = 18;
    public static final int NOTIFICATION_SNAPSHOT_FIELD_NUMBER = 21;
    public static final int PING_FIELD_NUMBER = 11;
    public static final int PONG_FIELD_NUMBER = 12;
    public static final int TIMESTAMP_MS_FIELD_NUMBER = 2;
    public static final int UNPAIR_FIELD_NUMBER = 13;
    private static final Envelope DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Kept as the enum's number rather than the enum object; setFeature writes it and getFeature
     * converts it back.
     */
    private int feature_;
    private long msgId_;
    /**
     * One slot shared by all sixteen payload kinds. Its real type is known only through
     * payloadCase_, and every getter checks that number before casting.
     */
    private Object payload_;
    /**
     * Stays 0 until a payload setter runs. For example, after setNotificationPost it holds 18 and
     * every has* method except those testing 18 returns false.
     */
    private int payloadCase_ = 0;
    private long timestampMs_;

    static {
        // The default instance exists before any getter needs it. Getters such as getHello fall
        // back to the default instances of the payload classes in the same way.
        Envelope defaultInstance = new Envelope();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Envelope.class, defaultInstance);
    }

    public Envelope() {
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
                // The oneof pair payload_ and payloadCase_ comes first, then the three plain
                // fields. The sixteen payload classes follow in field-number order: Hello for 9,
                // SensitiveText for 10, and so on through Sha256Digest for 23 and MediaBlob for
                // 24.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"payload_", "payloadCase_", "msgId_", "timestampMs_", "feature_", Hello.class, SensitiveText.class, Ping.class, Pong.class, Unpair.class, Features.class, HotspotCommand.class, HotspotState.class, BatteryState.class, NotificationData.class, DismissNotification.class, AppIcon.class, NotificationSnapshot.class, DeliveryAck.class, Sha256Digest.class, MediaBlob.class});
            case 3:
                return new Envelope();
            case 4:
                return new EnvelopeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Same lazy parser setup as the other messages: check, lock, re-check, then
                    // create and publish at most one s_2.
                    synchronized (Envelope.class) {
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

    public static EnvelopeBuilder newBuilder() {
        return (EnvelopeBuilder) DEFAULT_INSTANCE.c();
    }

    /**
     * A null array throws NullPointerException at bytes.length. An empty array skips merging,
     * keeps DEFAULT_INSTANCE as the candidate and goes straight to the initialization check, so a
     * successful call returns the shared default instance itself.
     */
    public static Envelope parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        GeneratedMessageLite message = DEFAULT_INSTANCE;
        int length = bytes.length;
        ExtensionRegistryLite.a();
        if (length != 0) {
            // Non-empty input replaces the candidate with the result of j(), and the merge below
            // writes into that object.
            message = message.j();
            try {
                // The schema is looked up by the candidate's runtime class. mergeFrom reads from
                // offset 0 for length bytes, which is the whole array, and schema.b runs only
                // after mergeFrom returns normally.
                Schema schema = Protobuf.c.schemaFor(message.getClass());
                com.google.crypto.tink.shaded.protobuf.d_2 registers = new com.google.crypto.tink.shaded.protobuf.d_2();
                schema.mergeFrom(message, bytes, 0, length, registers);
                schema.b(message);
            } catch (InvalidProtocolBufferException e) {
                // Parse errors that are already InvalidProtocolBufferException pass through
                // unchanged.
                throw e;
            } catch (a1_2 e) {
                // An a1_2 becomes InvalidProtocolBufferException carrying the same message text.
                throw new InvalidProtocolBufferException(e.getMessage());
            } catch (IOException e) {
                // An IOException that merely wraps a parse error is unwrapped so the caller gets
                // the inner exception. Any other IOException is wrapped with itself kept as the
                // cause.
                if (e.getCause() instanceof InvalidProtocolBufferException) {
                    throw (InvalidProtocolBufferException) e.getCause();
                }
                throw new InvalidProtocolBufferException(e.getMessage(), e);
            } catch (IndexOutOfBoundsException e) {
                // An index beyond the array's bounds is reported as the parse error from
                // InvalidProtocolBufferException.d() instead of escaping as
                // IndexOutOfBoundsException.
                throw InvalidProtocolBufferException.d();
            }
        }
        // This check runs on both paths, including the empty-input one. A failure is reported with
        // the message text of a freshly made a1_2.
        if (message != null && !GeneratedMessageLite.isInitialized(message, true)) {
            Throwable uninitialized = new a1_2();
            throw new InvalidProtocolBufferException(uninitialized.getMessage());
        }
        return (Envelope) message;
    }

    public final BatteryState getBatteryState() {
        if (this.payloadCase_ == 17) {
            return (BatteryState) this.payload_;
        }
        // Unlike most getters here, the fallback is produced through BatteryState.newBuilder() on
        // each call rather than taken from a stored default instance.
        return (BatteryState) BatteryState.newBuilder().a();
    }

    public final SensitiveText getClipboardSet() {
        if (this.payloadCase_ == 10) {
            return (SensitiveText) this.payload_;
        }
        return SensitiveText.getDefaultInstance();
    }

    public final DeliveryAck getDeliveryAck() {
        if (this.payloadCase_ == 22) {
            return (DeliveryAck) this.payload_;
        }
        return DeliveryAck.getDefaultInstance();
    }

    public final Feature getFeature() {
        Feature feature = Feature.forNumber(this.feature_);
        // forNumber yields null for a stored number that Feature does not define, and that case is
        // reported as UNRECOGNIZED instead of null.
        return feature == null ? Feature.UNRECOGNIZED : feature;
    }

    public final Features getFeatures() {
        if (this.payloadCase_ == 14) {
            return (Features) this.payload_;
        }
        return Features.getDefaultInstance();
    }

    public final Hello getHello() {
        if (this.payloadCase_ == 9) {
            return (Hello) this.payload_;
        }
        return Hello.getDefaultInstance();
    }

    public final HotspotCommand getHotspotCommand() {
        if (this.payloadCase_ == 15) {
            return (HotspotCommand) this.payload_;
        }
        return HotspotCommand.getDefaultInstance();
    }

    public final HotspotState getHotspotState() {
        if (this.payloadCase_ == 16) {
            return (HotspotState) this.payload_;
        }
        // The fallback is built through the HotspotState builder on each call.
        return HotspotState.newBuilder().build();
    }

    public final long getMsgId() {
        return this.msgId_;
    }

    public final Sha256Digest getNotificationMediaRequest() {
        if (this.payloadCase_ == 23) {
            return (Sha256Digest) this.payload_;
        }
        return Sha256Digest.getDefaultInstance();
    }

    public final Ping getPing() {
        if (this.payloadCase_ == 11) {
            return (Ping) this.payload_;
        }
        return Ping.getDefaultInstance();
    }

    public final long getTimestampMs() {
        return this.timestampMs_;
    }

    public final boolean hasBatteryState() {
        // Each has* method compares payloadCase_ with one payload field number and looks at
        // nothing else, so a payload stored by a setter counts as present whatever object was
        // passed.
        return this.payloadCase_ == 17;
    }

    public final boolean hasClipboardSet() {
        return this.payloadCase_ == 10;
    }

    public final boolean hasDeliveryAck() {
        return this.payloadCase_ == 22;
    }

    public final boolean hasFeatures() {
        return this.payloadCase_ == 14;
    }

    public final boolean hasHello() {
        return this.payloadCase_ == 9;
    }

    public final boolean hasHotspotCommand() {
        return this.payloadCase_ == 15;
    }

    public final boolean hasHotspotState() {
        return this.payloadCase_ == 16;
    }

    public final boolean hasNotificationMediaRequest() {
        return this.payloadCase_ == 23;
    }

    public final boolean hasPing() {
        return this.payloadCase_ == 11;
    }

    public final boolean hasPong() {
        return this.payloadCase_ == 12;
    }

    public final boolean hasUnpair() {
        return this.payloadCase_ == 13;
    }

    /**
     * Rejects null with NullPointerException before writing, leaving any earlier payload and its
     * case number in place. setUnpair behaves the same way.
     */
    public static void setBatteryState(Envelope envelope, BatteryState batteryState) {
        if (batteryState != null) {
            envelope.payload_ = batteryState;
            envelope.payloadCase_ = 17;
        } else {
            throw new NullPointerException();
        }
    }

    public static void setClipboardSet(Envelope envelope, SensitiveText sensitiveText) {
        // payload_ and payloadCase_ are overwritten together, replacing whichever payload was set
        // before.
        envelope.payload_ = sensitiveText;
        envelope.payloadCase_ = 10;
    }

    public static void setDeliveryAck(Envelope envelope, DeliveryAck deliveryAck) {
        envelope.payload_ = deliveryAck;
        envelope.payloadCase_ = 22;
    }

    public static void setFeature(Envelope envelope, Feature feature) {
        // A null feature throws NullPointerException from getNumber before feature_ changes.
        envelope.feature_ = feature.getNumber();
    }

    public static void setFeatures(Envelope envelope, Features features) {
        envelope.payload_ = features;
        envelope.payloadCase_ = 14;
    }

    public static void setHello(Envelope envelope, Hello hello) {
        envelope.payload_ = hello;
        envelope.payloadCase_ = 9;
    }

    public static void setHotspotCommand(Envelope envelope, HotspotCommand hotspotCommand) {
        envelope.payload_ = hotspotCommand;
        envelope.payloadCase_ = 15;
    }

    public static void setHotspotState(Envelope envelope, HotspotState hotspotState) {
        envelope.payload_ = hotspotState;
        envelope.payloadCase_ = 16;
    }

    public static void setMsgId(Envelope envelope, long msgId) {
        envelope.msgId_ = msgId;
    }

    public static void setNotificationAppIcon(Envelope envelope, AppIcon appIcon) {
        // Stores under case 20, which getNotificationAppIcon and
        // NOTIFICATION_APP_ICON_FIELD_NUMBER both use.
        envelope.payload_ = appIcon;
        envelope.payloadCase_ = 20;
    }

    public static void setNotificationDismiss(Envelope envelope, DismissNotification dismissNotification) {
        envelope.payload_ = dismissNotification;
        envelope.payloadCase_ = 19;
    }

    public static void setNotificationMediaBlob(Envelope envelope, MediaBlob mediaBlob) {
        envelope.payload_ = mediaBlob;
        envelope.payloadCase_ = 24;
    }

    public static void setNotificationPost(Envelope envelope, NotificationData notificationData) {
        envelope.payload_ = notificationData;
        envelope.payloadCase_ = 18;
    }

    public static void setNotificationSnapshot(Envelope envelope, NotificationSnapshot notificationSnapshot) {
        envelope.payload_ = notificationSnapshot;
        envelope.payloadCase_ = 21;
    }

    public static void setPing(Envelope envelope, Ping ping) {
        envelope.payload_ = ping;
        envelope.payloadCase_ = 11;
    }

    public static void setPong(Envelope envelope, Pong pong) {
        envelope.payload_ = pong;
        envelope.payloadCase_ = 12;
    }

    public static void setTimestampMs(Envelope envelope, long timestampMs) {
        envelope.timestampMs_ = timestampMs;
    }

    public static void setUnpair(Envelope envelope, Unpair unpair) {
        if (unpair != null) {
            envelope.payload_ = unpair;
            envelope.payloadCase_ = 13;
        } else {
            throw new NullPointerException();
        }
    }

    public final NotificationData getNotificationPost() {
        if (this.payloadCase_ == 18) {
            return (NotificationData) this.payload_;
        }
        return NotificationData.getDefaultInstance();
    }

    public final DismissNotification getNotificationDismiss() {
        if (this.payloadCase_ == 19) {
            return (DismissNotification) this.payload_;
        }
        return DismissNotification.getDefaultInstance();
    }

    public final AppIcon getNotificationAppIcon() {
        if (this.payloadCase_ == 20) {
            return (AppIcon) this.payload_;
        }
        return AppIcon.getDefaultInstance();
    }

    public final NotificationSnapshot getNotificationSnapshot() {
        if (this.payloadCase_ == 21) {
            return (NotificationSnapshot) this.payload_;
        }
        // Without a stored snapshot, this constructs a new NotificationSnapshot on every call
        // rather than returning a shared default.
        return new NotificationSnapshot();
    }

    public final MediaBlob getNotificationMediaBlob() {
        if (this.payloadCase_ == 24) {
            return (MediaBlob) this.payload_;
        }
        return MediaBlob.getDefaultInstance();
    }

    /**
     * Stores a Sha256Digest under case 23, the NOTIFICATION_MEDIA_REQUEST field number, which
     * getNotificationMediaRequest and hasNotificationMediaRequest test.
     */
    public static void setNotificationMediaRequest(Envelope envelope, Sha256Digest sha256Digest) {
        envelope.payload_ = sha256Digest;
        envelope.payloadCase_ = 23;
    }
}
