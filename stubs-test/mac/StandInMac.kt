// Stand-in for the Mac (a device), on Robolectric's Bluetooth shadows, so it lives with the test
// sources. It advertises the pairing/operational service, accepts the phone's GATT connection,
// answers MTU and discovery, reassembles the phone's chunked rx writes, and notifies on tx and kx.
// The pom lists stubs-test as a test source folder; mac.MacRun drives it from the start command. It speaks the protocol through the project's own classes: mac.MacPairing for pairing, the frame
// codec (app.codec / outline.decodeEnvelope) and the proto messages for the session. What it
// receives is kept in [received] so a run can print it; it also sends its clipboard text and hotspot
// commands ([act]).
package mac

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanResult
import app.ble.BleUuids
import app.codec.MAC
import app.codec.PHONE
import app.codec.encodeResponseBytes
import app.pairing.NonceWindow
import app.proto.messages.DeliveryAck
import app.proto.messages.Envelope
import app.proto.messages.Feature
import app.proto.messages.Features
import app.proto.messages.Hello
import app.proto.messages.HotspotAction
import app.proto.messages.HotspotCommand
import app.proto.messages.Pong
import app.proto.messages.SensitiveText
import app.proto.messages.Sha256Digest
import app.proto.messages.TransportCapability
import app.proto.messages.Unpair
import com.google.protobuf.ByteString
import java.nio.ByteBuffer
import java.security.MessageDigest
import kotlin.random.Random
import org.robolectric.Shadows.shadowOf
import outline.decodeEnvelope

/**
 * Its public vars are read at each frame, so a test can change acking, ponging, wrongHello or
 * muteWriteCallbacks between steps and the next frame follows them.
 */
class StandInMac(val name: String = "Stand-in Mac", val address: String = "AA:BB:CC:DD:EE:01") {
    /**
     * Robolectric's adapter hands back a device for the fixed address; comeInRange later gives it
     * the name and the connection interceptor.
     */
    val device: BluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
    /**
     * Every envelope decoded from the phone is appended in arrival order; the copy-on-write list
     * lets MacRun's waits read it from the test thread while frames arrive.
     */
    val received: MutableList<Envelope> = java.util.concurrent.CopyOnWriteArrayList()
    var pairing = MacPairing()
    /**
     * Null until a reveal completes pairing; until then onFrame ignores every frame and send drops
     * every envelope.
     */
    var sessionKey: ByteArray? = null
    /**
     * Shared by decoding and encoding, and replaced along with sessionKey after each reveal.
     */
    var window = NonceWindow(0L, 0L) { }
    /**
     * Cleared by the drop-acks action, after which onFrame sends no DeliveryAck.
     */
    @Volatile var acking = true
    /** When cleared, the Mac leaves the phone's pings unanswered. */
    @Volatile var ponging = true
    /** GATT connections the Mac accepted. */
    @Volatile var connections = 0
    /** When set, the Mac answers Hello with a wrong digest and sends no Features. */
    @Volatile var wrongHello = false
    /** How many of the phone's next rx writes get no write callback, as a lost one. */
    @Volatile var muteWriteCallbacks = 0
    /** The features the Mac offers in its Features. */
    val offered = mutableListOf(Feature.FEATURE_ID_SYSTEM, Feature.FEATURE_ID_CLIPBOARD, Feature.FEATURE_ID_NOTIFICATION, Feature.FEATURE_ID_NOTIFICATION_MEDIA, Feature.FEATURE_ID_HOTSPOT)
    private var gatt: BluetoothGatt? = null
    /**
     * The phone's own callback, captured in connect; notify calls it directly and does nothing
     * before the first connection.
     */
    private var phone: BluetoothGattCallback? = null
    private val assembler = com.google.crypto.tink.shaded.protobuf.d_2().apply { c = HashMap() }
    /**
     * Built once and shared by every connection; connect puts tx and rx in the primary service and
     * kx in the secondary.
     */
    private val tx = characteristic(BleUuids.txCharUuid)
    private val rx = characteristic(BleUuids.rxCharUuid)
    private val kx = characteristic(BleUuids.kxCharUuid)

    /** The Mac's radio: what it sends leaves one frame at a time, in order, whichever thread asks. */
    private val radio = java.util.concurrent.Executors.newSingleThreadExecutor { Thread(it, "stand-in-mac").apply { isDaemon = true } }

    /**
     * Every characteristic gets the client-config descriptor, the one a central writes to turn
     * notifications on, and connect's wrapper passes those writes on to the phone's
     * onDescriptorWrite.
     */
    private fun characteristic(uuid: java.util.UUID) = BluetoothGattCharacteristic(uuid, 0x1A, 0x11).apply {
        addDescriptor(BluetoothGattDescriptor(BleUuids.clientConfigUuid, 0x11))
    }

    /** Puts the Mac in range: it answers the running scans and any connection. */
    fun comeInRange() {
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor { connect(it) }
        val scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner)
        // Only scans already registered get the result, once each, at -50 dBm; a scan started
        // later never sees this device.
        for (callback in scanner.scanCallbacks) callback.onScanResult(1, ScanResult(device, null, -50, 0L))
    }

    private fun connect(gatt: BluetoothGatt) {
        // Each new connection replaces gatt, so notify, send and dropLink act on the latest link
        // only, and connections counts how many there were.
        this.gatt = gatt
        connections++
        val shadow = shadowOf(gatt)
        shadow.addDiscoverableService(BluetoothGattService(BleUuids.primaryServiceUuid, 0).apply { addCharacteristic(tx); addCharacteristic(rx) })
        shadow.addDiscoverableService(BluetoothGattService(BleUuids.secondaryServiceUuid, 0).apply { addCharacteristic(kx) })
        // Notifications are allowed on tx and kx only, the two characteristics notify is ever
        // called with.
        listOf(tx, kx).forEach { shadow.allowCharacteristicNotification(it) }
        val app = shadow.gattCallback
        phone = app
        // The wrapper relays every callback to the phone unchanged except characteristic writes,
        // which it intercepts to read the data and, for rx, possibly hold back the callback.
        shadow.setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, state: Int) = app.onConnectionStateChange(g, status, state)
            override fun onMtuChanged(g: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(g, mtu, status)
            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = app.onServicesDiscovered(g, status)
            override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) = app.onDescriptorWrite(g, d, status)
            override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                // Copied before the callback below lets the phone write its next chunk into the
                // same characteristic.
                val value = c.value.copyOf()
                // The chunk is taken before the phone hears of the write, which starts its next chunk.
                val frame = if (c.uuid == BleUuids.kxCharUuid) null else assembler.accept(value)
                // While muteWriteCallbacks is above 0, an rx write still delivers its chunk, but
                // the phone hears nothing back and the count drops by one; callbacks for other
                // characteristics are never held.
                if (c.uuid == BleUuids.rxCharUuid && muteWriteCallbacks > 0) muteWriteCallbacks-- else app.onCharacteristicWrite(g, c, status)
                // A frame the Mac can't take is dropped on its side; the phone's write still succeeded.
                runCatching { if (c.uuid == BleUuids.kxCharUuid) onKx(value) else frame?.let { onFrame(it) } }
                    .onFailure { println("Mac dropped a frame: $it") }
            }
        })
        // The link comes up once connectGatt has returned, as a real link does; only this link's
        // callback hears of it (the device's older, closed links stay down).
        android.os.Handler(android.os.Looper.getMainLooper()).post {
            // The callback is read from the shadow when the post runs, so it is the wrapper set
            // above.
            shadow.gattCallback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        }
    }

    /** The Mac drops the link from its side (19: the remote ended it), as when it goes out of range. */
    fun dropLink() = gatt!!.let { link ->
        android.os.Handler(android.os.Looper.getMainLooper()).post {
            shadowOf(link).gattCallback.onConnectionStateChange(link, 19, BluetoothProfile.STATE_DISCONNECTED)
        }
    }

    private fun notify(characteristic: BluetoothGattCharacteristic, value: ByteArray) {
        characteristic.value = value
        // Calls the phone's callback on the calling thread, which is the radio thread for every
        // notify in this class.
        phone?.onCharacteristicChanged(gatt, characteristic)
    }

    /** The Mac answers on kx from its radio, after the phone's write has completed, as over the air. */
    private fun onKx(frame: ByteArray) {
        // A frame with COMMIT at index 1 gets MacPairing's commit answer; any other kx frame is
        // taken as the reveal.
        if (frame[1] == statemachine.PairingStateMachine.COMMIT) {
            pairing.onCommit(frame).let { radio.execute { notify(kx, it) } }
        } else {
            // onReveal may return null, and then nothing goes back on kx; the code, the key and a
            // new NonceWindow are taken either way.
            pairing.onReveal(frame)?.let { radio.execute { notify(kx, it) } }
            println("Mac: pairing code ${pairing.digits}")
            sessionKey = pairing.sessionKey
            window = NonceWindow(0L, 0L) { }
        }
    }

    private fun onFrame(frame: ByteArray) {
        // Without a session key the frame is dropped before decoding and never recorded; anything
        // decodeEnvelope throws is caught by the runCatching in connect and printed.
        val envelope = decodeEnvelope(frame, sessionKey ?: return, window, PHONE)
        received += envelope
        println("Mac received: " + describe(envelope))
        // Wakes a run waiting on the main looper (MacRun.until).
        android.os.Handler(android.os.Looper.getMainLooper()).post { }
        when {
            envelope.hasHello() -> {
                // The Hello answer is the SHA-256 of the phone's payload; wrongHello adds 1 to its
                // first byte, wrapping as a byte, so 0x7F becomes 0x80 (-128) and the digest no
                // longer matches.
                val reply = MessageDigest.getInstance("SHA-256").digest(envelope.hello.payload.toByteArray())
                if (wrongHello) reply[0] = (reply[0] + 1).toByte()
                send(system().setHello(Hello.newBuilder().setPayload(ByteString.copyFrom(reply)).build()).build())
                // Features follows only a correct Hello answer, so with wrongHello set,
                // MacRun.connect and confirm, which wait for the Features device name, time out.
                if (!wrongHello) send(system().setFeatures(features()).build())
            }
            // Pong echoes the ping's timestampMs; with ponging cleared the ping gets only its ack.
            envelope.hasPing() -> if (ponging) send(system().setPong(Pong.newBuilder().setTimestampMs(envelope.ping.timestampMs).build()).build())
        }
        // Every envelope it takes is acked, pings included, but not an ack.
        if (acking && !envelope.hasDeliveryAck()) send(system().setDeliveryAck(DeliveryAck.newBuilder().setMsgId(envelope.msgId).build()).build())
    }

    /**
     * Branches are tried in order and the first match wins; notification payloads are matched by
     * non-empty content, and the final feature branch catches a notification envelope that none of
     * those fit.
     */
    private fun describe(e: Envelope): String = "msgId=${e.msgId} feature=${e.feature} " + when {
        e.hasHello() -> "hello (${e.hello.payload.toByteArray().size} bytes)"
        e.hasFeatures() -> e.features.let { "features ${it.featuresList} capabilities=${it.capabilitiesList} app_version=${it.appVersion} device_name=${it.deviceName}" }
        e.hasPing() -> "ping"
        e.hasPong() -> "pong"
        e.hasUnpair() -> "unpair"
        e.hasDeliveryAck() -> "delivery ack ${e.deliveryAck.msgId}"
        e.hasClipboardSet() -> "clipboard \"${e.clipboardSet.text}\""
        e.hasHotspotState() -> e.hotspotState.let { "hotspot ${it.state} reason=${it.reason} ssid=${it.ssid} passphrase=${it.passphrase} security=${it.security}" }
        e.hasBatteryState() -> "battery ${e.batteryState.level}% charging=${e.batteryState.charging}"
        e.notificationPost.key.isNotEmpty() -> e.notificationPost.let { "notification ${it.key} from ${it.appName}: \"${it.title}\" \"${it.body}\" avatar=${it.avatarRef != null}" }
        e.notificationDismiss.keysList.isNotEmpty() -> "dismiss ${e.notificationDismiss.keysList}"
        e.notificationAppIcon.getPackage().isNotEmpty() -> "app icon of ${e.notificationAppIcon.getPackage()} (${e.notificationAppIcon.png.toByteArray().size} bytes png)"
        e.notificationMediaBlob.png.toByteArray().isNotEmpty() -> "media blob (${e.notificationMediaBlob.png.toByteArray().size} bytes png)"
        e.feature == Feature.FEATURE_ID_NOTIFICATION -> "snapshot of ${e.notificationSnapshot.notificationsList.map { it.title }}"
        else -> "other payload"
    }

    /**
     * Each envelope gets a random msgId and the current wall-clock time; the feature defaults to
     * the system one.
     */
    private fun system(feature: Feature = Feature.FEATURE_ID_SYSTEM) =
        Envelope.newBuilder().setMsgId(Random.nextLong()).setTimestampMs(System.currentTimeMillis()).setFeature(feature)

    /** The Mac's clipboard text to the phone. */
    fun sendClipboard(text: String, sensitive: Boolean) =
        send(system(Feature.FEATURE_ID_CLIPBOARD).setClipboardSet(SensitiveText.newBuilder().setText(text).setSensitive(sensitive).build()).build())

    /** The Mac's hotspot command to the phone. */
    fun sendHotspot(action: HotspotAction) {
        val command = HotspotCommand.getDefaultInstance().c().apply { c(); HotspotCommand.setAction(e as HotspotCommand, action) }.a() as HotspotCommand
        // Like every send, this is dropped while there is no session key.
        send(system(Feature.FEATURE_ID_HOTSPOT).setHotspotCommand(command).build())
    }

    private fun features() = Features.newBuilder()
        .addAllFeatures(offered)
        .addCapabilities(TransportCapability.TRANSPORT_CAPABILITY_RELIABLE_WRITE_COMMAND)
        .setAppVersion("1.0")
        .setDeviceName("$name Pro")
        .build()

    /**
     * Encodes [envelope] with the Mac's role and notifies it on tx in chunks, as the phone writes rx.
     * Frames leave one at a time from the Mac's own thread, in the order they were encoded.
     */
    fun send(envelope: Envelope) {
        // The key is read on the caller's thread, so an envelope sent before pairing finishes is
        // dropped for good, not queued.
        val key = sessionKey ?: return
        radio.execute {
            val bytes = encodeResponseBytes(envelope, key, window, MAC)
            // Each chunk carries an 8-byte header, a 4-byte total length followed by a 2-byte
            // index and a 2-byte count, leaving 236 bytes of body.
            val body = 244 - 8
            // Ceiling division with at least one chunk: 500 bytes give (500 + 235) / 236 = 3
            // chunks of 236, 236 and 28 bytes, and an empty frame still goes as one header-only
            // chunk.
            val count = maxOf(1, (bytes.size + body - 1) / body)
            for (i in 0 until count) {
                val part = bytes.copyOfRange(i * body, minOf(bytes.size, (i + 1) * body))
                notify(tx, ByteBuffer.allocate(8 + part.size).putInt(bytes.size).putShort(i.toShort()).putShort(count.toShort()).put(part).array())
            }
        }
    }

    /**
     * Runs a named action: "unpair", "drop-acks", "duplicate" (sends its last envelope again, same msgId),
     * "media-request" (asks for the avatars of the notifications it got), "clipboard-to-phone" (sensitive
     * text), "hotspot-on", "hotspot-off".
     */
    fun act(action: String) {
        // Actions not listed print a note and send nothing.
        when (action) {
            "unpair" -> send(system().setUnpair(Unpair.getDefaultInstance()).build())
            "drop-acks" -> acking = false
            "duplicate" -> send(system().setMsgId(42L).setFeatures(features()).build()).also { send(system().setMsgId(42L).setFeatures(features()).build()) }
            "media-request" -> send(Envelope.newBuilder().setMsgId(Random.nextLong()).setTimestampMs(System.currentTimeMillis()).setFeature(Feature.FEATURE_ID_NOTIFICATION_MEDIA)
                .setNotificationMediaRequest(Sha256Digest.newBuilder().apply { received.mapNotNull { it.notificationPost.avatarRef?.sha256?.toByteArray() }.filter { it.isNotEmpty() }.forEach { addSha256(ByteString.copyFrom(it)) } }.build()).build())
            "clipboard-to-phone" -> sendClipboard("Hello from the Mac", true)
            "hotspot-on" -> sendHotspot(HotspotAction.ACTION_ENABLE)
            "hotspot-off" -> sendHotspot(HotspotAction.ACTION_DISABLE)
            else -> println("Mac: unknown action $action")
        }
    }
}
