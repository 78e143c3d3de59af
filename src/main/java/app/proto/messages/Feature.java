/*
 * Protobuf enum whose numbers 0–5 are the wire values, with forNumber mapping a wire number back
 * to its constant.
 */
package app.proto.messages;

import com.google.protobuf.Internal;

/** The feature an Envelope belongs to; each side advertises the ones it serves in Features. */
public enum Feature implements Internal.EnumLite {
    FEATURE_ID_UNSPECIFIED(0),
    FEATURE_ID_SYSTEM(1),
    FEATURE_ID_CLIPBOARD(2),
    FEATURE_ID_NOTIFICATION(3),
    FEATURE_ID_NOTIFICATION_MEDIA(4),
    FEATURE_ID_HOTSPOT(5),
    UNRECOGNIZED(-1);

    private final int value;

    Feature(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    public static Feature forNumber(int value) {
        for (Feature constant : values()) {
            // UNRECOGNIZED is skipped, so -1 and any number outside 0–5 give null; for example,
            // forNumber(9) returns null.
            if (constant.value == value && constant != UNRECOGNIZED) {
                return constant;
            }
        }
        return null;
    }
}
