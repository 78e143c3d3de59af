/*
 * Fluent builder for SensitiveText. Each setter calls c() and then forwards to the matching static
 * SensitiveText setter on the e field, returning this. build returns a() cast to SensitiveText.
 */
package app.proto.messages;

import com.google.protobuf.r_2;
import com.google.protobuf.GeneratedMessageLite;

public final class SensitiveTextBuilder extends r_2
{
    public SensitiveTextBuilder(final GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final SensitiveTextBuilder setContentHash(final String contentHash) {
        c();
        SensitiveText.setContentHash((SensitiveText) this.e, contentHash);
        return this;
    }

    public final SensitiveTextBuilder setSensitive(final boolean sensitive) {
        c();
        SensitiveText.setSensitive((SensitiveText) this.e, sensitive);
        return this;
    }

    public final SensitiveTextBuilder setText(final String text) {
        c();
        // A null text throws NullPointerException in SensitiveText.setText, after c() has run.
        SensitiveText.setText((SensitiveText) this.e, text);
        return this;
    }

    public final SensitiveText build() {
        return (SensitiveText) a();
    }
}
