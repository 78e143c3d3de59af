/*
 * Holds an app package name in field 1 and image bytes in field 2 as a protobuf lite message. A
 * single default instance is created and registered when the class loads. newBuilder starts from
 * that instance. The runtime hook d hands out that instance, fresh instances, builders, the field
 * layout and a parser created on first use. Writes go through the static setters, which
 * AppIconBuilder calls on the message it holds. The getters return the stored field objects
 * directly.
 */
package app.proto.messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.g_2;
import com.google.protobuf.s_2;
import util.MethodTypeMapper;

public final class AppIcon extends GeneratedMessageLite {
    public static final int PACKAGE_FIELD_NUMBER = 1;
    public static final int PNG_FIELD_NUMBER = 2;
    private static final AppIcon DEFAULT_INSTANCE;
    /**
     * Null until case 6 of d first runs. It is volatile so another thread that reads a non-null
     * value sees the fully constructed parser.
     */
    private static volatile Parser PARSER;
    private String package_ = "";
    private ByteString png_;

    static {
        // DEFAULT_INSTANCE is assigned before registration, so the registered object,
        // getDefaultInstance and the builders created in newBuilder all share one instance.
        AppIcon defaultInstance = new AppIcon();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AppIcon.class, defaultInstance);
    }

    // Per-operation hook of the protobuf runtime: message info, instances, builder and parser.
    @Override
    public final Object d(int i) {
        switch (MethodTypeMapper.ordinal(i)) {
            case 0:
                // Case 0 returns the constant byte 1 for every instance and checks no field.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are given in field-number order: package_ for 1, then png_ for 2.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"package_", "png_"});
            case 3:
                return new AppIcon();
            case 4:
                return new AppIconBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // The class lock and the second read mean that two threads racing past the
                    // first null check still create at most one parser.
                    synchronized (AppIcon.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new s_2();
                            PARSER = parser;
                        }
                    }
                }
                // The local copy is returned, so the volatile field is not read a second time
                // after publication.
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static AppIconBuilder newBuilder() {
        return (AppIconBuilder) DEFAULT_INSTANCE.c();
    }

    /**
     * A null name throws NullPointerException before any write, so the previous package_ value
     * stays in place.
     */
    public static void setPackage(AppIcon appIcon, String packageName) {
        if (packageName != null) {
            appIcon.package_ = packageName;
            return;
        }
        throw new NullPointerException();
    }

    public static void setPng(AppIcon appIcon, g_2 png) {
        // The g_2 argument is stored directly into a ByteString field, so it must be a ByteString
        // type.
        appIcon.png_ = png;
    }

    public AppIcon() {
        this.png_ = ByteString.e;
    }

    public static AppIcon getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getPackage() {
        return this.package_;
    }

    public final ByteString getPng() {
        return this.png_;
    }
}
