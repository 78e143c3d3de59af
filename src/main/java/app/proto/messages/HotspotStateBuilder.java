/*
 * Fills in a HotspotState field by field. Every setter first calls c(), then casts the message
 * held in e to HotspotState and passes it, with the value, to that class's static setter. Each
 * setter returns this same builder, so calls chain. build returns what a() gives, cast to
 * HotspotState.
 */
package app.proto.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.r_2;

public final class HotspotStateBuilder extends r_2 {
    public HotspotStateBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final HotspotStateBuilder setState(HotspotState.State state) {
        c();
        HotspotState.setState((HotspotState) this.e, state);
        return this;
    }

    public final HotspotStateBuilder setReason(String reason) {
        c();
        HotspotState.setReason((HotspotState) this.e, reason);
        return this;
    }

    public final HotspotStateBuilder setSsid(String ssid) {
        c();
        HotspotState.setSsid((HotspotState) this.e, ssid);
        return this;
    }

    public final HotspotStateBuilder setPassphrase(String passphrase) {
        c();
        HotspotState.setPassphrase((HotspotState) this.e, passphrase);
        return this;
    }

    public final HotspotStateBuilder setSecurity(String security) {
        c();
        HotspotState.setSecurity((HotspotState) this.e, security);
        return this;
    }

    public final HotspotStateBuilder setIpAddress(String ipAddress) {
        c();
        HotspotState.setIpAddress((HotspotState) this.e, ipAddress);
        return this;
    }

    /**
     * The port goes through as a plain int: this builder does no range check, so zero or a
     * negative value reaches HotspotState.setPort unchanged.
     */
    public final HotspotStateBuilder setPort(int port) {
        c();
        HotspotState.setPort((HotspotState) this.e, port);
        return this;
    }

    public final HotspotState build() {
        return (HotspotState) a();
    }
}
