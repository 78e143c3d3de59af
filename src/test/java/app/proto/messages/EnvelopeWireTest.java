/*
 * Checks the generated protobuf messages against fixed wire bytes and round trips. A nested oneof
 * message built in two styles must serialise to a known byte table and parse back to the same
 * bytes. Unknown fields of every wire type must be skipped, and a cut-off buffer must be refused.
 * The checks compare raw bytes, so any change to field numbers, wire types or write order fails
 * them.
 */
package app.proto.messages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.r_2;

import java.util.Arrays;

import org.junit.Test;

public class EnvelopeWireTest {
    /** msg_id 1, feature 3, notification_post (18) { key "k", app_icon_ref (8) { sha256 0xAB } }. */
    private static final byte[] NOTIFICATION_POST = {
        0x08, 0x01, 0x18, 0x03, (byte) 0x92, 0x01, 0x08,
        0x0a, 0x01, 'k', 0x42, 0x03, 0x0a, 0x01, (byte) 0xab,
    };

    @Test
    public void envelopeWithOneofAndNestedMessagesGoesThroughTheWireUnchanged() throws Exception {
        // Built as the Java callers build messages: copy, static setter on e, build.
        r_2 refBuilder = Sha256Reference.newBuilder();
        refBuilder.c();
        Sha256Reference.setSha256((Sha256Reference) refBuilder.e, ByteString.copyFrom(new byte[] {(byte) 0xab}));
        r_2 dataBuilder = NotificationData.newBuilder();
        dataBuilder.c();
        NotificationData.setKey((NotificationData) dataBuilder.e, "k");
        // The finished reference goes into the data before the data is finished and put into the
        // envelope, innermost first, so each parent receives a complete child.
        NotificationData.setAppIconRef((NotificationData) dataBuilder.e, (Sha256Reference) refBuilder.a());
        r_2 envelopeBuilder = Envelope.newBuilder().setMsgId(1L).setFeature(Feature.FEATURE_ID_NOTIFICATION);
        envelopeBuilder.c();
        Envelope.setNotificationPost((Envelope) envelopeBuilder.e, (NotificationData) dataBuilder.a());
        // Serialising the built message and re-serialising a parse of the table must both give the
        // table exactly, so writer and reader agree byte for byte.
        assertArrayEquals(NOTIFICATION_POST, ((Envelope) envelopeBuilder.a()).toByteArray());
        assertArrayEquals(NOTIFICATION_POST, Envelope.parseFrom(NOTIFICATION_POST).toByteArray());

        // Built as the Kotlin callers build them.
        Features features = Features.newBuilder()
                .addAllFeatures(Arrays.asList(Feature.FEATURE_ID_SYSTEM, Feature.FEATURE_ID_HOTSPOT))
                .addCapabilities(TransportCapability.TRANSPORT_CAPABILITY_RELIABLE_WRITE_COMMAND)
                .setDeviceName("Pixel \u00e9")
                .build();
        // A negative id and a timestamp beyond the 32-bit range check that all 64 bits survive the
        // round trip.
        Envelope envelope = Envelope.newBuilder()
                .setMsgId(-2L)
                .setTimestampMs(1700000000000L)
                .setFeature(Feature.FEATURE_ID_SYSTEM)
                .setFeatures(features)
                .build();
        Envelope parsed = Envelope.parseFrom(envelope.toByteArray());
        assertEquals(-2L, parsed.getMsgId());
        assertEquals(1700000000000L, parsed.getTimestampMs());
        assertEquals(Feature.FEATURE_ID_SYSTEM, parsed.getFeature());
        assertTrue(parsed.hasFeatures());
        // Repeated enums must keep their order. The device name holds a non-ASCII character, so it
        // tests the UTF-8 string encoding.
        assertEquals(Arrays.asList(Feature.FEATURE_ID_SYSTEM, Feature.FEATURE_ID_HOTSPOT), parsed.getFeatures().getFeaturesList());
        assertEquals(Arrays.asList(TransportCapability.TRANSPORT_CAPABILITY_RELIABLE_WRITE_COMMAND), parsed.getFeatures().getCapabilitiesList());
        assertEquals("Pixel \u00e9", parsed.getFeatures().getDeviceName());
        assertArrayEquals(envelope.toByteArray(), parsed.toByteArray());
    }

    @Test
    public void unknownFieldsAreSkipped() throws Exception {
        // Unknown fields sit before, between and after the known ones and inside the nested ping.
        // Skipping must therefore work at both levels and for every wire type.
        byte[] bytes = {
            (byte) 0xf0, 0x01, 0x05,                                  // 30: varint
            0x08, 0x09,                                               // msg_id 9
            (byte) 0xfa, 0x01, 0x02, 'x', 'y',                        // 31: length-delimited
            (byte) 0xe9, 0x01, 1, 2, 3, 4, 5, 6, 7, 8,                // 29: fixed64
            0x5a, 0x04, 0x08, 0x05, 0x10, 0x01,                       // ping { timestamp_ms 5, 2: varint }
            (byte) 0xe5, 0x01, 1, 2, 3, 4,                            // 28: fixed32
        };
        Envelope parsed = Envelope.parseFrom(bytes);
        assertEquals(9L, parsed.getMsgId());
        assertEquals(5L, parsed.getPing().getTimestampMs());
        // Re-serialising gives only the known fields, so the parser is expected to drop unknown
        // fields rather than keep them. The nested ping is written again with a shorter length.
        assertArrayEquals(new byte[] {0x08, 0x09, 0x5a, 0x02, 0x08, 0x05}, parsed.toByteArray());
    }

    @Test
    public void truncatedBufferIsRefused() {
        // Removing the final byte leaves the nested lengths promising more bytes than the buffer
        // holds. That must raise InvalidProtocolBufferException rather than yield a partial
        // envelope.
        byte[] truncated = Arrays.copyOf(NOTIFICATION_POST, NOTIFICATION_POST.length - 1);
        assertThrows(InvalidProtocolBufferException.class, () -> Envelope.parseFrom(truncated));
    }
}
