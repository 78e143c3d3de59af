/*
 * Builder for Features. Each method calls c(), forwards to the matching static mutator on the e
 * instance and returns this; build returns a() cast to Features.
 */
package app.proto.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.r_2;

public final class FeaturesBuilder extends r_2 {
    public FeaturesBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Takes a raw Iterable whose elements are cast to Feature one at a time inside
     * Features.addAllFeatures, so a wrong element fails partway through.
     */
    public final FeaturesBuilder addAllFeatures(Iterable features) {
        c();
        Features.addAllFeatures((Features) this.e, features);
        return this;
    }

    public final FeaturesBuilder addCapabilities(TransportCapability capability) {
        c();
        Features.addCapabilities((Features) this.e, capability);
        return this;
    }

    public final FeaturesBuilder setAppVersion(String appVersion) {
        c();
        Features.setAppVersion((Features) this.e, appVersion);
        return this;
    }

    public final FeaturesBuilder setDeviceName(String deviceName) {
        c();
        Features.setDeviceName((Features) this.e, deviceName);
        return this;
    }

    public final Features build() {
        return (Features) a();
    }
}
