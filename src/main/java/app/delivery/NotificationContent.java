/*
 * Immutable title and body pair with value equality over both fields.
 */
package app.delivery;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationContent {
    public final String body;
    public final String title;

    public NotificationContent(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationContent)) {
            return false;
        }
        NotificationContent notificationContent = (NotificationContent) obj;
        // areEqual tolerates null titles and bodies, but hashCode calls hashCode on each, so
        // hashing needs both non-null.
        if (!Intrinsics.areEqual(this.title, notificationContent.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.body, notificationContent.body);
    }

    public final int hashCode() {
        // Example: title "a" and body "b" give 97 * 31 + 98 = 3105.
        return this.body.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return "Content(title=" + this.title + ", body=" + this.body + ")";
    }
}
