/*
 * Protobuf-lite message advertising a side's Feature list, TransportCapability list, app version
 * and device name as fields 1–4. Static mutators take the message so FeaturesBuilder can write
 * into its instance. Before appending, the two add methods swap in a new list when the current
 * one's d flag is false. The getters return the stored objects directly.
 */
package app.proto.messages;

import com.google.protobuf.AbstractProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.s_2;
import com.google.protobuf.z_2;
import util.MethodTypeMapper;

import java.util.List;

public final class Features extends GeneratedMessageLite {
    public static final int APP_VERSION_FIELD_NUMBER = 3;
    public static final int CAPABILITIES_FIELD_NUMBER = 2;
    public static final int DEVICE_NAME_FIELD_NUMBER = 4;
    public static final int FEATURES_FIELD_NUMBER = 1;
    private static final Features DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private String appVersion_ = "";
    /**
     * Both list fields start out pointing at the one static ProtobufArrayList.h. Until an add
     * method swaps in a new list, every Features instance, the default included, holds that same
     * object.
     */
    private z_2 capabilities_ = ProtobufArrayList.h;
    private String deviceName_ = "";
    private z_2 features_ = ProtobufArrayList.h;

    static {
        Features defaultInstance = new Features();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Features.class, defaultInstance);
    }

    public Features() {
    }

    // Per-operation hook of the protobuf runtime: message info, instances, builder and parser.
    @Override
    public final Object d(int i) {
        switch (MethodTypeMapper.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are listed in field-number order: features_ 1, capabilities_ 2,
                // appVersion_ 3, deviceName_ 4.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"features_", "capabilities_", "appVersion_", "deviceName_"});
            case 3:
                return new Features();
            case 4:
                return new FeaturesBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Same double-checked locking as the other messages: a volatile read comes first,
                // then a recheck under the class lock, so only one s_2 is ever stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Features.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new s_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Features getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FeaturesBuilder newBuilder() {
        return (FeaturesBuilder) DEFAULT_INSTANCE.c();
    }

    /**
     * When d is false, features_ is replaced by current.a(size * 2) before the add. For example, a
     * two-element list passes 4 and an empty one passes 0.
     */
    public static void addFeatures(Features message, Feature feature) {
        z_2 current = message.features_;
        if (!((AbstractProtobufList) current).d) {
            message.features_ = current.a(current.size() * 2);
        }
        message.features_.add(feature);
    }

    /**
     * Each element is cast to Feature, so a foreign element throws ClassCastException after the
     * earlier elements have already been added.
     */
    public static void addAllFeatures(Features message, Iterable features) {
        for (Object feature : features) {
            addFeatures(message, (Feature) feature);
        }
    }

    public static void addCapabilities(Features message, TransportCapability capability) {
        z_2 current = message.capabilities_;
        if (!((AbstractProtobufList) current).d) {
            message.capabilities_ = current.a(current.size() * 2);
        }
        message.capabilities_.add(capability);
    }

    public static void setAppVersion(Features message, String appVersion) {
        message.appVersion_ = appVersion;
    }

    public static void setDeviceName(Features message, String deviceName) {
        message.deviceName_ = deviceName;
    }

    /**
     * Returns the stored list itself, typed as List<Feature>.
     */
    public final List<Feature> getFeaturesList() {
        return this.features_;
    }

    public final List<TransportCapability> getCapabilitiesList() {
        return this.capabilities_;
    }

    public final String getAppVersion() {
        return this.appVersion_;
    }

    public final String getDeviceName() {
        return this.deviceName_;
    }
}
