// Stand-in for the Mac (a device): drives a run of the start command (-Dmac="pair,unpair,...") with
// the stand-in Mac in range of the app that MellanApplication created, and prints what each side saw.
package mac

import android.app.Notification
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.os.UserHandle
import android.service.notification.StatusBarNotification
import app.mellan.companion.app.MellanApplication
import app.mellan.companion.platform.MellanNotificationListener
import app.pairing2.PairingCodeShown
import app.pairing2.PairingPhase
import app.setup.PermissionSets
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowPausedLooper

/**
 * Helpers that run the application under Robolectric against a StandInMac: waits that pump the
 * main looper, pairing and connecting, notification and helper-app setup, and run, which plays a
 * list of named actions and prints what each side saw.
 */
object MacRun {
    /** Lets the app's main-thread and coroutine work run until [done] holds or [ms] pass. */
    fun waitFor(ms: Long = 20000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            // Each round drains the main looper, checks done, then sleeps 10 ms of wall time so
            // coroutine workers and the radio thread can progress; done is checked once more after
            // the deadline, so work finished during the last sleep still counts.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(10)
        }
        return done()
    }

    /**
     * Moves the app's clock on by up to [ms], a second at most per step: the main looper's timers and
     * every delay() (the tests' JVM runs delays on the main looper), letting the work each step wakes
     * settle, until [done] holds.
     */
    fun pass(ms: Long, done: () -> Boolean = { false }): Boolean {
        var left = ms
        while (left > 0 && !done()) {
            // Steps are at most one second: pass(2500) idles for 1000, 1000 and then 500 ms,
            // settling after each, and stops early once done holds.
            val step = minOf(left, 1000L)
            // idleFor advances the looper's clock and runs whatever falls due, without waiting
            // that long in wall time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(step))
            left -= step
            settle()
        }
        return done()
    }

    /**
     * Lets the work a step woke settle: until, twice in a row, the main looper has nothing due and the
     * app's coroutine workers and the Mac's radio are waiting, or [ms] pass.
     */
    private fun settle(ms: Long = 2000) {
        val looper = Shadow.extract<ShadowPausedLooper>(Looper.getMainLooper())
        val end = System.currentTimeMillis() + ms
        var quiet = 0
        // quiet counts consecutive rounds with an idle looper and no busy thread; any busy round
        // resets it to 0, and the loop also gives up after ms of wall time.
        while (quiet < 2 && System.currentTimeMillis() < end) {
            looper.idle()
            Thread.sleep(1)
            // Busy means a coroutine worker or the StandInMac radio thread, matched by its name,
            // is RUNNABLE; a blocked or waiting thread counts as idle.
            val busy = Thread.getAllStackTraces().keys.any {
                (it.name.startsWith("DefaultDispatcher-worker") || it.name == "stand-in-mac") && it.state == Thread.State.RUNNABLE
            }
            quiet = if (looper.isIdle && !busy) quiet + 1 else 0
        }
    }

    /** Pairing with [mac] up to the code shown on the phone; true when both sides show the same code. */
    fun pair(coordinator: app.auth.SessionCoordinator, mac: StandInMac): Boolean {
        runBlocking { coordinator.startPairing() }
        mac.comeInRange()
        waitFor { coordinator.transport.discovered.value.isNotEmpty() }
        runBlocking { coordinator.connectToDiscoveredMac(mac.address) }
        waitFor { coordinator.pairingFlow.phase.value.let { it is PairingCodeShown || it.canBegin } }
        // True only when a code is shown and equals the digits the StandInMac's MacPairing
        // derived; the waitFor results above are ignored, so a timeout also ends up here and gives
        // false.
        return (coordinator.pairingFlow.phase.value as? PairingCodeShown)?.code.let { it != null && it == mac.pairing.digits }
            .also { if (!it) println("Phone: pairing stopped at phase=${coordinator.pairingFlow.phase.value}\n" + phoneLog()) }
    }

    /** The phone's last log lines, for a run that stopped short. */
    private fun phoneLog() = org.robolectric.shadows.ShadowLog.getLogs().takeLast(40).joinToString("\n") { "  ${it.tag}: ${it.msg}" }

    /** Confirms the code; true once Hello is answered and the Mac's Features renamed the peer. */
    fun confirm(coordinator: app.auth.SessionCoordinator, mac: StandInMac): Boolean {
        runBlocking { coordinator.confirmPairing(null) }
        // The peer name must equal the deviceName StandInMac sends in Features, its name plus "
        // Pro", so this holds only once Features has arrived.
        return waitFor { coordinator.connectionStateFlow.value.name == "CONNECTED" && coordinator.peerNameFlow.value == mac.name + " Pro" }
            .also { if (!it) println("Phone: not connected, state=${coordinator.connectionStateFlow.value} peer=${coordinator.peerNameFlow.value}\n" + phoneLog()) }
    }

    /**
     * Runs the main looper until [done] holds, sleeping between checks until something is posted to
     * it: the app's main-thread work, or the Mac's note of each frame it receives. False after [ms].
     */
    @JvmStatic
    @JvmOverloads
    fun until(ms: Long = 20000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        val looper = Shadow.extract<ShadowPausedLooper>(Looper.getMainLooper())
        while (true) {
            looper.idle()
            if (done()) return true
            val left = end - System.currentTimeMillis()
            if (left <= 0) return false
            // poll blocks until something is posted to the main looper or left runs out, so frames
            // reaching the StandInMac, which post an empty Runnable, wake this wait without busy
            // looping.
            looper.poll(left)
        }
    }

    /** Runs the main looper until [flow] holds a value that [done] accepts, or [ms] pass. */
    fun <T> until(flow: Flow<T>, ms: Long = 20000, done: (T) -> Boolean): Boolean {
        val seen = AtomicBoolean()
        // The flow is watched on a Default-dispatcher coroutine; when a value passes done, it sets
        // seen and posts an empty Runnable to wake the until above out of poll.
        val watch = CoroutineScope(Dispatchers.Default).launch {
            flow.first(done)
            seen.set(true)
            Handler(Looper.getMainLooper()).post { }
        }
        // The watcher is cancelled however the wait ends, so a timed-out wait leaves no coroutine
        // collecting the flow.
        return until(ms) { seen.get() }.also { watch.cancel() }
    }

    /** Pairs the app with [mac] and waits until the session is up and the Mac's Features applied. */
    fun connect(app: MellanApplication, mac: StandInMac = StandInMac()): StandInMac {
        val coordinator = app.sessionCoordinator()
        // Permissions and an enabled adapter come first, and startPairing must run before
        // comeInRange, because the StandInMac answers only the scans running at that moment.
        shadowOf(app).grantPermissions(*PermissionSets.nearbyPermissions.map { it as String }.toTypedArray())
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        runBlocking { coordinator.startPairing() }
        mac.comeInRange()
        // Each check throws IllegalStateException when its wait times out, so connect never
        // returns a half-paired peer.
        check(until(coordinator.transport.discovered) { it.isNotEmpty() })
        runBlocking { coordinator.connectToDiscoveredMac(mac.address) }
        check(until(coordinator.pairingFlow.phase) { it is PairingCodeShown })
        runBlocking { coordinator.confirmPairing(null) }
        check(until(coordinator.peerNameFlow) { it == "${mac.name} Pro" })
        return mac
    }

    /**
     * Package name of the chat app that chatListener installs and that run's notification actions
     * post from.
     */
    const val CHAT = "org.example.chat"

    /** A chat app installed on the phone, and the app's notification listener bound as the system binds it. */
    @JvmStatic
    fun chatListener(app: MellanApplication): MellanNotificationListener {
        // The package gets a label and a red icon, so looking either up for CHAT through the
        // package manager finds a value.
        val info = PackageInfo().apply { packageName = CHAT; applicationInfo = ApplicationInfo().apply { packageName = CHAT; nonLocalizedLabel = "Chat" } }
        shadowOf(app.packageManager).installPackage(info)
        shadowOf(app.packageManager).setApplicationIcon(CHAT, ColorDrawable(Color.RED))
        // setupService creates the listener as a service; onListenerConnected is then called by
        // hand, as the system would after binding it.
        return Robolectric.setupService(MellanNotificationListener::class.java).also { it.onListenerConnected() }
    }

    /** A message of [pkg], its sender's avatar as the large icon, as the system hands it to the listener. */
    @JvmStatic
    fun message(app: MellanApplication, pkg: String, id: Int, title: String): StatusBarNotification {
        val avatar = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        val notification = Notification.Builder(app, "messages").setContentTitle(title).setContentText("See you at six").setLargeIcon(avatar).build()
        // The tag is null and the post time fixed, so only pkg and id tell two messages apart; run
        // passes posted.size + 1, so the first message gets id 1.
        return StatusBarNotification(pkg, pkg, id, null, 0, 0, 0, notification, UserHandle.CURRENT, 1000L)
    }

    /** The privileged helper app installed with its launcher Activity, then put in [state]. */
    private fun privilegedHelper(app: MellanApplication, state: remote.PrivilegedApp.State) {
        val main = android.content.ComponentName(remote.PrivilegedApp.PACKAGE_NAME, remote.PrivilegedApp.PACKAGE_NAME + ".MainActivity")
        // The launcher intent filter lets getLaunchIntentForPackage find the helper, which run
        // prints after installing it.
        shadowOf(app.packageManager).addActivityIfNotPresent(main)
        shadowOf(app.packageManager).addIntentFilterForActivity(main, android.content.IntentFilter(android.content.Intent.ACTION_MAIN)
            .apply { addCategory(android.content.Intent.CATEGORY_LAUNCHER) })
        remote.PrivilegedApp.setState(app, state)
    }

    @JvmStatic
    @JvmOverloads
    fun run(app: MellanApplication, actions: List<String>, mac: StandInMac = StandInMac()): StandInMac {
        val coordinator = app.sessionCoordinator()
        // Robolectric's log goes to standard output, so the application's own log lines appear
        // between the printed steps.
        org.robolectric.shadows.ShadowLog.stream = System.out
        app.logger.developerMode = true
        val posted = ArrayList<StatusBarNotification>()
        // The user has granted the nearby-devices permissions and Bluetooth is on.
        shadowOf(app).grantPermissions(*PermissionSets.nearbyPermissions.map { it as String }.toTypedArray())
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        fun phase(): PairingPhase = coordinator.pairingFlow.phase.value
        for (action in actions) {
            println("\n>>> Mac: $action")
            when (action) {
                "pair" -> {
                    // pair's result is only printed, not checked, so the run goes on even when the
                    // codes differ.
                    pair(coordinator, mac)
                    println("Phone lists: " + coordinator.transport.discovered.value.joinToString { "${it.name} (${it.rssi} dBm)" })
                    println("Phone shows code: " + (phase() as? PairingCodeShown)?.code + "   phase=" + phase()::class.simpleName)
                }
                "confirm" -> {
                    confirm(coordinator, mac)
                    // done never holds, so the full 500 ms always pass, letting the confirmation's
                    // follow-up work run before the state is printed.
                    waitFor(500) { false }
                    println("Phone: state=${coordinator.connectionStateFlow.value} peer=${coordinator.peerNameFlow.value} phase=${phase()::class.simpleName}")
                }
                // The privileged helper app installed (not started), then its service started (this app not granted).
                "install-shizuku", "start-shizuku" -> {
                    privilegedHelper(app, if (action == "install-shizuku") remote.PrivilegedApp.State.INSTALLED else remote.PrivilegedApp.State.RUNNING)
                    println("Phone: helper launchable=${app.packageManager.getLaunchIntentForPackage(remote.PrivilegedApp.PACKAGE_NAME) != null} state=${remote.PrivilegedApp.state()} access=${app.privilegedAccess.state.value}")
                }
                "grant-shizuku" -> {
                    // The phone's hotspot settings (Robolectric's WifiManager starts with none), then the
                    // user starts the privileged helper app and grants this app.
                    val wifi = app.getSystemService(android.net.wifi.WifiManager::class.java)!!
                    // Set only when none exists, so a configuration a test set beforehand is kept.
                    if (wifi.softApConfiguration == null) wifi.setSoftApConfiguration(android.net.wifi.SoftApConfiguration.Builder()
                        .setSsid("Phone hotspot").setPassphrase("mellan-1234", android.net.wifi.SoftApConfiguration.SECURITY_TYPE_WPA2_PSK).build())
                    privilegedHelper(app, remote.PrivilegedApp.State.GRANTED)
                    // The phone tells the Mac the hotspot's state once it has attached to the soft AP.
                    until { mac.received.any { it.hasHotspotState() } }
                    println("Phone: privileged access ${app.privilegedAccess.state.value}, hotspot attached=${app.hotspotController.attached.value}")
                }
                "clipboard-to-phone" -> {
                    val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)!!
                    mac.act(action)
                    until { clipboard.primaryClip != null }
                    println("Phone clipboard: " + clipboard.primaryClip?.let { "\"${it.getItemAt(0).text}\" sensitive=${it.description.extras?.getBoolean(android.content.ClipDescription.EXTRA_IS_SENSITIVE)}" })
                }
                "clipboard" -> {
                    println("Phone sends clipboard: " + coordinator.sendClipboard("Hello from the phone"))
                    // done never holds, so all 21 s pass on the app's clock in one-second steps,
                    // and any delay shorter than that started by the send falls due.
                    pass(21000)
                }
                "phone-unpair" -> {
                    // As the unpair button does, launched (its 350 ms wait runs on the app's clock).
                    coordinator.scope.launch { coordinator.unpair() }
                    waitFor { mac.received.any { it.hasUnpair() } }
                    // Once the unpair envelope has reached the StandInMac, the app's clock moves
                    // on by up to 5 s, stopping as soon as the state is NOT_PAIRED.
                    pass(5000) { coordinator.connectionStateFlow.value.name == "NOT_PAIRED" }
                    println("Phone: state=${coordinator.connectionStateFlow.value} peer=${coordinator.peerStore.current()?.displayName}")
                }
                // The chat app posts a message, then it is removed; the Mac asks for the avatars it lacks.
                "post-notification" -> {
                    // The listener the application already bound is used first; chatListener binds
                    // one only when there is none.
                    val sbn = message(app, CHAT, posted.size + 1, "Ada").also { posted += it }
                    (app.notificationMirror.listener ?: chatListener(app)).onNotificationPosted(sbn)
                    waitFor(20000) { mac.received.any { it.notificationPost.key == sbn.key } }
                }
                "remove-notification" -> {
                    // Removes the most recently posted message; it needs an earlier
                    // post-notification, or removeAt(-1) throws, and a bound listener, or the !!
                    // throws.
                    val sbn = posted.removeAt(posted.lastIndex)
                    app.notificationMirror.listener!!.onNotificationRemoved(sbn)
                    waitFor(20000) { mac.received.any { sbn.key in it.notificationDismiss.keysList } }
                }
                "media-request" -> {
                    mac.act(action)
                    // Waits for a media blob carrying PNG bytes, the answer to the request act
                    // builds from the avatars received so far.
                    waitFor(20000) { mac.received.any { it.notificationMediaBlob.png.toByteArray().isNotEmpty() } }
                }
                else -> {
                    mac.act(action)
                    // Every other action goes to StandInMac.act; done never holds, so the full 1.5
                    // s pass before the state is printed.
                    waitFor(1500) { false }
                    println("Phone: state=${coordinator.connectionStateFlow.value} peer=${coordinator.peerNameFlow.value}")
                }
            }
        }
        println("\nMac received ${mac.received.size} envelope(s).")
        return mac
    }
}
