/*
 * Fluent builder for Envelope with one setter per field. Each setter calls c() first, forwards to
 * Envelope's matching static setter on the e instance, and returns this. The setters cover header
 * values (msgId, timestamp, feature), notification sync, hello, ping and pong, unpair, feature
 * advertisement, hotspot control, battery, clipboard and delivery acknowledgement.
 */
package app.proto.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.r_2;

public final class EnvelopeBuilder extends r_2 {
    public EnvelopeBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final EnvelopeBuilder setMsgId(long msgId) {
        c();
        Envelope.setMsgId((Envelope) this.e, msgId);
        return this;
    }

    /**
     * The value is stored as given; nothing here reads a clock, so the caller supplies the
     * milliseconds.
     */
    public final EnvelopeBuilder setTimestampMs(long timestampMs) {
        c();
        Envelope.setTimestampMs((Envelope) this.e, timestampMs);
        return this;
    }

    /**
     * Takes a single Feature constant, so each envelope is tagged with one feature at a time.
     */
    public final EnvelopeBuilder setFeature(Feature feature) {
        c();
        Envelope.setFeature((Envelope) this.e, feature);
        return this;
    }

    public final EnvelopeBuilder setNotificationPost(NotificationData notificationData) {
        c();
        Envelope.setNotificationPost((Envelope) this.e, notificationData);
        return this;
    }

    public final EnvelopeBuilder setNotificationDismiss(DismissNotification dismissNotification) {
        c();
        Envelope.setNotificationDismiss((Envelope) this.e, dismissNotification);
        return this;
    }

    public final EnvelopeBuilder setNotificationAppIcon(AppIcon appIcon) {
        c();
        Envelope.setNotificationAppIcon((Envelope) this.e, appIcon);
        return this;
    }

    public final EnvelopeBuilder setNotificationSnapshot(NotificationSnapshot notificationSnapshot) {
        c();
        Envelope.setNotificationSnapshot((Envelope) this.e, notificationSnapshot);
        return this;
    }

    public final EnvelopeBuilder setNotificationMediaBlob(MediaBlob mediaBlob) {
        c();
        Envelope.setNotificationMediaBlob((Envelope) this.e, mediaBlob);
        return this;
    }

    /**
     * A media request carries only a Sha256Digest, whereas setNotificationMediaBlob carries a
     * whole MediaBlob.
     */
    public final EnvelopeBuilder setNotificationMediaRequest(Sha256Digest sha256Digest) {
        c();
        Envelope.setNotificationMediaRequest((Envelope) this.e, sha256Digest);
        return this;
    }

    /**
     * Hello carries a single ByteString payload. Ping, Pong and Unpair below are passed through
     * the same way.
     */
    public final EnvelopeBuilder setHello(Hello hello) {
        c();
        Envelope.setHello((Envelope) this.e, hello);
        return this;
    }

    public final EnvelopeBuilder setPing(Ping ping) {
        c();
        Envelope.setPing((Envelope) this.e, ping);
        return this;
    }

    public final EnvelopeBuilder setPong(Pong pong) {
        c();
        Envelope.setPong((Envelope) this.e, pong);
        return this;
    }

    public final EnvelopeBuilder setUnpair(Unpair unpair) {
        c();
        Envelope.setUnpair((Envelope) this.e, unpair);
        return this;
    }

    /**
     * Features is the advertisement message listing Feature values, transport capabilities, app
     * version and device name.
     */
    public final EnvelopeBuilder setFeatures(Features features) {
        c();
        Envelope.setFeatures((Envelope) this.e, features);
        return this;
    }

    public final EnvelopeBuilder setHotspotCommand(HotspotCommand hotspotCommand) {
        c();
        Envelope.setHotspotCommand((Envelope) this.e, hotspotCommand);
        return this;
    }

    public final EnvelopeBuilder setHotspotState(HotspotState hotspotState) {
        c();
        Envelope.setHotspotState((Envelope) this.e, hotspotState);
        return this;
    }

    public final EnvelopeBuilder setBatteryState(BatteryState batteryState) {
        c();
        Envelope.setBatteryState((Envelope) this.e, batteryState);
        return this;
    }

    /**
     * Clipboard text goes in as a SensitiveText message, not as a plain String.
     */
    public final EnvelopeBuilder setClipboardSet(SensitiveText sensitiveText) {
        c();
        Envelope.setClipboardSet((Envelope) this.e, sensitiveText);
        return this;
    }

    public final EnvelopeBuilder setDeliveryAck(DeliveryAck deliveryAck) {
        c();
        Envelope.setDeliveryAck((Envelope) this.e, deliveryAck);
        return this;
    }

    /**
     * Returns a() cast to Envelope, the message type that all the setters above wrote into.
     */
    public final Envelope build() {
        return (Envelope) a();
    }
}
