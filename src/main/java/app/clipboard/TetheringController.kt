/*
 * connectWifiManager must succeed before the other methods do anything. It builds WifiManager and
 * TetheringManager on the helper's binders and keeps the raw wifi interface, which
 * softApConfiguration reads from. registerSoftApCallback turns an InvocationHandler into the soft
 * AP callback, and reset drops all three references.
 */
package app.clipboard

import android.content.Context
import android.net.TetheringManager
import android.net.wifi.IWifiManager
import android.net.wifi.SoftApConfiguration
import android.net.wifi.WifiManager
import android.os.Looper
import app.auth.BridgeLogger
import app.privileged.PrivilegedAccess
import java.io.Closeable
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.Executor
import java.util.function.Supplier

/**
 * The phone's Wi-Fi soft AP and tethering, reached through the privileged helper app: the
 * WifiManager and TetheringManager are built on the system services' binders that the helper
 * carries, as the app itself lacks the permissions for these calls.
 */
class TetheringController(
    private val context: Context,
    private val access: PrivilegedAccess,
    private val logger: BridgeLogger,
) {
    /**
     * Volatile so a manager set on one thread is seen on others; the private setter leaves
     * connectWifiManager and reset as the only writers.
     */
    @Volatile
    var wifiManager: WifiManager? = null
        private set

    @Volatile
    private var wifiService: IWifiManager? = null

    @Volatile
    var tetheringManager: TetheringManager? = null
        private set

    /** Builds the managers on the helper's binders; false while the helper is not Ready. */
    fun connectWifiManager(): Boolean {
        // Both binders are required. If either is null, the method returns false and leaves any
        // managers already built untouched.
        val wifi = access.systemService(Context.WIFI_SERVICE) ?: return false
        val tethering = access.systemService(Context.TETHERING_SERVICE) ?: return false
        val service = IWifiManager.Stub.asInterface(wifi)
        wifiService = service
        wifiManager = WifiManager(context, service, Looper.getMainLooper())
        // The Supplier hands back the tethering binder captured by this call.
        tetheringManager = TetheringManager(context, Supplier { tethering })
        return true
    }

    /** Registers [callback] as the soft AP callback; the result unregisters it, null on failure. */
    fun registerSoftApCallback(callback: InvocationHandler): Closeable? {
        // Returns null until connectWifiManager has succeeded.
        val wifi = wifiManager ?: return null
        val type = WifiManager.SoftApCallback::class.java
        // A dynamic proxy routes every SoftApCallback method, and hashCode, equals and toString
        // too, to callback, which must answer each of them.
        val proxy = Proxy.newProxyInstance(type.classLoader, arrayOf(type), callback) as WifiManager.SoftApCallback
        return try {
            // DIRECT runs each callback on whatever thread WifiManager delivers it on, with no hop
            // to another thread.
            wifi.registerSoftApCallback(DIRECT, proxy)
            // Closing unregisters the very proxy object registered here.
            Closeable { wifi.unregisterSoftApCallback(proxy) }
        } catch (e: RuntimeException) {
            // A refusal such as a SecurityException is logged, and the method yields null with
            // nothing registered.
            logger.warn("hotspot: registerSoftApCallback refused (${e.javaClass.simpleName})")
            null
        }
    }

    /** The soft AP's configuration (SSID, passphrase, security), or null when it can't be read. */
    fun softApConfiguration(): SoftApConfiguration? =
        runCatching { wifiService?.softApConfiguration }.getOrNull()

    /**
     * Drops all three references; a later connectWifiManager builds them anew.
     */
    fun reset() {
        wifiManager = null
        wifiService = null
        tetheringManager = null
    }

    companion object {
        /**
         * Runs each task at once on the calling thread.
         */
        private val DIRECT = Executor { it.run() }

        /** Calls [method] on [target] with [argument], a direct executor and [listener]. */
        @JvmStatic
        fun invokeWithListener(target: Any?, method: Method, argument: Any?, listener: Any?) {
            // The method must take exactly (argument, Executor, listener), or invoke throws
            // IllegalArgumentException.
            method.invoke(target, argument, DIRECT, listener)
        }
    }
}
