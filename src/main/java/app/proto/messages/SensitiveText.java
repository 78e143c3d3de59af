/*
 * Protobuf lite message with contentHash (number 1), sensitive (2) and text (3). Both strings
 * start empty and sensitive starts false. Values are written through static setters that take the
 * target message and read through instance getters. d returns per-method-type objects around one
 * shared default instance and a lazily made parser.
 */
package app.proto.messages;

import com.google.protobuf.s_2;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.RawMessageInfo;

import util.MethodTypeMapper;

public final class SensitiveText extends GeneratedMessageLite
{
    public static final int CONTENT_HASH_FIELD_NUMBER = 1;
    private static final SensitiveText DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int SENSITIVE_FIELD_NUMBER = 2;
    public static final int TEXT_FIELD_NUMBER = 3;
    private String contentHash_;
    private boolean sensitive_;
    private String text_;
    
    static {
        // Created and registered when the class loads, before getDefaultInstance, newBuilder or d
        // use it.
        GeneratedMessageLite.registerDefaultInstance(SensitiveText.class, DEFAULT_INSTANCE = new SensitiveText());
    }
    
    public SensitiveText() {
        this.contentHash_ = "";
        this.text_ = "";
    }
    
    public static void setContentHash(final SensitiveText message, final String contentHash) {
        message.contentHash_ = contentHash;
    }
    
    public static void clearSensitive(final SensitiveText message) {
        // Same effect as setSensitive(message, false).
        message.sensitive_ = false;
    }
    
    public static void setSensitive(final SensitiveText message, final boolean sensitive) {
        message.sensitive_ = sensitive;
    }

    public static void setText(final SensitiveText message, final String text) {
        // getClass() makes a null text throw NullPointerException before text_ is written.
        text.getClass();
        message.text_ = text;
    }
    
    public static SensitiveText getDefaultInstance() {
        return SensitiveText.DEFAULT_INSTANCE;
    }
    
    public static SensitiveTextBuilder newBuilder() {
        // The cast throws ClassCastException unless c() on the default instance yields a
        // SensitiveTextBuilder.
        return (SensitiveTextBuilder)SensitiveText.DEFAULT_INSTANCE.c();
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
                // Names follow field-number order: contentHash_, sensitive_, text_.
                return new RawMessageInfo(SensitiveText.DEFAULT_INSTANCE, "", new Object[] { "contentHash_", "sensitive_", "text_" });
            case 3:
                return new SensitiveText();
            case 4:
                return new SensitiveTextBuilder(SensitiveText.DEFAULT_INSTANCE);
            case 5:
                return SensitiveText.DEFAULT_INSTANCE;
            case 6: {
                Parser parser;
                // Double-checked locking on the volatile PARSER, so racing threads still store
                // only one s_2.
                if ((parser = SensitiveText.PARSER) == null) {
                    synchronized (SensitiveText.class) {
                        if ((parser = SensitiveText.PARSER) == null) {
                            parser = new s_2();
                            SensitiveText.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
    
    public final String getContentHash() {
        return this.contentHash_;
    }
    
    public final boolean isSensitive() {
        return this.sensitive_;
    }
    
    public final String getText() {
        return this.text_;
    }
}
