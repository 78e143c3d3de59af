/*
 * Protobuf enum for the hotspot action, which HotspotCommand carries as its int number.
 */
package app.proto.messages;

import com.google.protobuf.Internal;

/** What a HotspotCommand asks of the phone's hotspot. */
public enum HotspotAction implements Internal.EnumLite {
    ACTION_UNSPECIFIED(0),
    ACTION_ENABLE(1),
    ACTION_DISABLE(2),
    UNRECOGNIZED(-1);

    private final int value;

    HotspotAction(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Matches by number but never returns UNRECOGNIZED, so 3 or -1 give null, and
     * HotspotCommand.getAction turns that null into UNRECOGNIZED.
     */
    public static HotspotAction forNumber(int value) {
        for (HotspotAction constant : values()) {
            if (constant.value == value && constant != UNRECOGNIZED) {
                return constant;
            }
        }
        return null;
    }
}
