/*
 * Builds AppIcon messages by chaining setPackage and setPng. Each calls c() and then the matching
 * static setter of AppIcon on the held message e, and returns this builder. build returns the
 * result of a() cast to AppIcon.
 */
package app.proto.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.g_2;
import com.google.protobuf.r_2;

public final class AppIconBuilder extends r_2 {
    public AppIconBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final AppIconBuilder setPackage(String value) {
        c();
        AppIcon.setPackage((AppIcon) this.e, value);
        return this;
    }

    public final AppIconBuilder setPng(g_2 value) {
        c();
        AppIcon.setPng((AppIcon) this.e, value);
        return this;
    }

    public final AppIcon build() {
        return (AppIcon) a();
    }
}
