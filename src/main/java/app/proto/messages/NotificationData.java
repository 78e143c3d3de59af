/*
 * Protobuf lite message describing a notification through ten fields, numbered 1 to 10 by the
 * *_FIELD_NUMBER constants. The constructor starts all five string fields as empty strings and
 * sets avatar_, while the two Sha256Reference fields start null. Setting either of those two
 * fields also sets a bit in bitField0_. Fields are written through static setters that take the
 * target message, which NotificationDataBuilder forwards to, and are read through instance
 * getters. d returns per-method-type objects built around one shared default instance.
 */
package app.proto.messages;

import com.google.protobuf.g_2;
import com.google.protobuf.ByteString;
import com.google.protobuf.s_2;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.RawMessageInfo;

import util.MethodTypeMapper;

public final class NotificationData extends GeneratedMessageLite
{
    public static final int APP_ICON_REF_FIELD_NUMBER = 8;
    public static final int APP_NAME_FIELD_NUMBER = 3;
    public static final int AVATAR_FIELD_NUMBER = 7;
    public static final int AVATAR_REF_FIELD_NUMBER = 9;
    public static final int BODY_FIELD_NUMBER = 5;
    private static final NotificationData DEFAULT_INSTANCE;
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int MEDIA_ONLY_UPDATE_FIELD_NUMBER = 10;
    public static final int PACKAGE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int TITLE_FIELD_NUMBER = 4;
    public static final int WHEN_MS_FIELD_NUMBER = 6;
    private Sha256Reference appIconRef_;
    private String appName_;
    private ByteString avatar_;
    private Sha256Reference avatarRef_;
    private String body_;
    /**
     * Bit 0x1 is set by setAppIconRef and bit 0x2 by setAvatarRef; hasAppIconRef reads bit 0x1.
     */
    private int bitField0_;
    private String key_;
    private boolean mediaOnlyUpdate_;
    private String package_;
    private String title_;
    private long whenMs_;
    
    static {
        // Created and registered when the class loads, so newBuilder, getDefaultInstance and d
        // find it already set.
        GeneratedMessageLite.registerDefaultInstance(NotificationData.class, DEFAULT_INSTANCE = new NotificationData());
    }
    
    public NotificationData() {
        this.key_ = "";
        this.package_ = "";
        this.appName_ = "";
        this.title_ = "";
        this.body_ = "";
        this.avatar_ = ByteString.e;
    }
    
    public static void setAppIconRef(final NotificationData message, final Sha256Reference appIconRef_) {
        message.appIconRef_ = appIconRef_;
        // The bit is ORed in so the other bit survives: 0x2 becomes 0x3.
        message.bitField0_ |= 0x1;
    }
    
    public static void setAppName(final NotificationData message, final String appName) {
        // getClass() makes a null appName throw NullPointerException before the field is written.
        // setKey and setPackage check the same way.
        appName.getClass();
        message.appName_ = appName;
    }
    
    public static void setAvatar(final NotificationData message, final g_2 avatar) {
        message.avatar_ = avatar;
    }
    
    public static void setAvatarRef(final NotificationData message, final Sha256Reference avatarRef_) {
        message.avatarRef_ = avatarRef_;
        message.bitField0_ |= 0x2;
    }
    
    public static void setBody(final NotificationData message, final String body_) {
        message.body_ = body_;
    }
    
    public static void setKey(final NotificationData message, final String key) {
        key.getClass();
        message.key_ = key;
    }
    
    public static void setMediaOnlyUpdate(final NotificationData message, final boolean mediaOnlyUpdate_) {
        message.mediaOnlyUpdate_ = mediaOnlyUpdate_;
    }
    
    public static void setPackage(final NotificationData message, final String packageName) {
        packageName.getClass();
        message.package_ = packageName;
    }
    
    public static void setTitle(final NotificationData message, final String title_) {
        message.title_ = title_;
    }
    
    public static void setWhenMs(final NotificationData message, final long whenMs_) {
        message.whenMs_ = whenMs_;
    }
    
    public static NotificationDataBuilder newBuilder() {
        // The cast throws ClassCastException unless c() on the default instance yields a
        // NotificationDataBuilder.
        return (NotificationDataBuilder)NotificationData.DEFAULT_INSTANCE.c();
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
                // bitField0_ comes first, then the fields in field-number order from key_ (1) to
                // mediaOnlyUpdate_ (10).
                return new RawMessageInfo(NotificationData.DEFAULT_INSTANCE, "", new Object[] { "bitField0_", "key_", "package_", "appName_", "title_", "body_", "whenMs_", "avatar_", "appIconRef_", "avatarRef_", "mediaOnlyUpdate_" });
            case 3:
                return new NotificationData();
            case 4:
                return new NotificationDataBuilder(NotificationData.DEFAULT_INSTANCE);
            case 5:
                return NotificationData.DEFAULT_INSTANCE;
            case 6: {
                Parser parser;
                // Double-checked locking on the volatile PARSER, so at most one s_2 is stored even
                // when threads race.
                if ((parser = NotificationData.PARSER) == null) {
                    synchronized (NotificationData.class) {
                        if ((parser = NotificationData.PARSER) == null) {
                            parser = new s_2();
                            NotificationData.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
    
    public final String getKey() {
        return this.key_;
    }
    
    public final String getPackage() {
        return this.package_;
    }
    
    public final boolean hasAppIconRef() {
        // With bitField0_ at 0x3, 0x3 & 0x1 is 0x1 and the result is true; with 0x2 it is 0 and
        // the result is false.
        return (this.bitField0_ & 0x1) != 0x0;
    }

    public static NotificationData getDefaultInstance() {
        // The static setters accept any message, so writing to this instance would change the
        // object that newBuilder and d pass on.
        return DEFAULT_INSTANCE;
    }

    public final String getAppName() {
        return this.appName_;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final String getBody() {
        return this.body_;
    }

    public final long getWhenMs() {
        return this.whenMs_;
    }

    public final Sha256Reference getAppIconRef() {
        return this.appIconRef_;
    }

    public final Sha256Reference getAvatarRef() {
        return this.avatarRef_;
    }
}
