/*
 * Builds DismissNotification messages. addKeys and addAllKeys each call c() and then the
 * same-named static method of DismissNotification on the held message e, returning this builder
 * for chaining. The null check on single keys therefore happens inside the message class. build
 * returns the result of a() cast to DismissNotification.
 */
package app.proto.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.r_2;

public final class DismissNotificationBuilder extends r_2 {
    public DismissNotificationBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final DismissNotificationBuilder addKeys(String value) {
        c();
        DismissNotification.addKeys((DismissNotification) this.e, value);
        return this;
    }

    public final DismissNotificationBuilder addAllKeys(java.util.LinkedHashSet value) {
        c();
        DismissNotification.addAllKeys((DismissNotification) this.e, value);
        return this;
    }

    public final DismissNotification build() {
        return (DismissNotification) a();
    }
}
