/*
 * Fluent builder for NotificationData. Each setter calls c() and then applies the matching static
 * NotificationData setter to the e field cast to NotificationData. It returns this so calls can be
 * chained. build returns a() cast to NotificationData.
 */
package app.proto.messages;

import com.google.protobuf.r_2;
import com.google.protobuf.GeneratedMessageLite;

public final class NotificationDataBuilder extends r_2
{
    public NotificationDataBuilder(final GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final NotificationDataBuilder setKey(String value) {
        // c() runs before every write; a new setter should keep that order.
        c();
        // A null key throws NullPointerException inside NotificationData.setKey, after c() has
        // already run. setPackage and setAppName behave the same way.
        NotificationData.setKey((NotificationData) this.e, value);
        return this;
    }

    public final NotificationDataBuilder setPackage(String value) {
        c();
        NotificationData.setPackage((NotificationData) this.e, value);
        return this;
    }

    public final NotificationDataBuilder setAppName(String value) {
        c();
        NotificationData.setAppName((NotificationData) this.e, value);
        return this;
    }

    public final NotificationDataBuilder setTitle(String value) {
        c();
        NotificationData.setTitle((NotificationData) this.e, value);
        return this;
    }

    public final NotificationDataBuilder setBody(String value) {
        c();
        NotificationData.setBody((NotificationData) this.e, value);
        return this;
    }

    public final NotificationDataBuilder setWhenMs(long value) {
        c();
        NotificationData.setWhenMs((NotificationData) this.e, value);
        return this;
    }

    public final NotificationDataBuilder setAppIconRef(Sha256Reference value) {
        c();
        NotificationData.setAppIconRef((NotificationData) this.e, value);
        return this;
    }

    public final NotificationDataBuilder setAvatarRef(Sha256Reference value) {
        c();
        NotificationData.setAvatarRef((NotificationData) this.e, value);
        return this;
    }

    public final NotificationData build() {
        // The cast throws ClassCastException if a() yields another type.
        return (NotificationData) a();
    }
}
