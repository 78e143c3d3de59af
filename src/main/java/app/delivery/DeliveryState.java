/*
 * Ten states in fixed order; each ordinal follows this declaration order.
 */
package app.delivery;

public enum DeliveryState {
    Unchecked,
    Checking,
    AccessRequired,
    ListenerUnavailable,
    PostingDisabled,
    TestChannelBlocked,
    DeliveredSilent,
    OrdinaryReceived,
    DeliveryBlocked,
    Inconclusive
}
