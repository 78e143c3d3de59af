/*
 * Builder type for BatteryState, constructed in BatteryState.d over that message's default
 * instance.
 */
package app.proto.messages;

import com.google.protobuf.r_2;
import com.google.protobuf.GeneratedMessageLite;

public final class BatteryStateBuilder extends r_2
{
    public BatteryStateBuilder(final GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
