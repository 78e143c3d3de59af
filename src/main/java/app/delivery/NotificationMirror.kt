/*
 * Turns posted and removed notifications into post, dismiss and snapshot envelopes for the peer.
 * Each app icon is sent once per package, and each avatar as a digest reference whose bytes are
 * held for later media requests. Listener callbacks launch jobs on scope; the jobs, the settings
 * collector and media requests all serialize on mutex, which guards the plain maps and the post
 * cache. postCache keeps a signature per key, so unchanged reposts send nothing and updates with
 * unchanged text are flagged media-only. A listener connection triggers a reset, and disabling
 * mirroring sends one dismissal for everything last mirrored.
 */
package app.delivery

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.service.notification.StatusBarNotification
import android.util.LruCache
import app.auth.BridgeLogger
import app.features.FeatureHandler
import app.mellan.companion.platform.MellanNotificationListener
import app.proto.messages.AppIcon
import app.proto.messages.DismissNotification
import app.proto.messages.Envelope
import app.proto.messages.Feature
import app.proto.messages.MediaBlob
import app.proto.messages.NotificationData
import app.proto.messages.NotificationSnapshot
import app.proto.messages.Sha256Reference
import com.google.protobuf.ByteString
import java.io.ByteArrayOutputStream
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import settings.AppSettings

/**
 * Mirrors the phone's notifications to the Mac: posts, dismissals, snapshots, and the app icons
 * and avatars they reference by SHA-256 digest. It is the FEATURE_ID_NOTIFICATION_MEDIA handler:
 * the Mac asks for the blobs it lacks with a notification_media_request.
 *
 * deliverPost, dismissPost, syncSnapshot, sendIconIfNeeded, sendMediaBlob and invalidateIcons run
 * with [mutex] held by their caller; onRequest and onMirroringDisabled take it themselves.
 */
class NotificationMirror(
    private val context: Context,
    private val settings: AppSettings,
    @JvmField val logger: BridgeLogger,
) : FeatureHandler {
    /** Where envelopes go to the Mac: the session coordinator's dispatchOutgoing, set once both exist. */
    @Volatile
    var sender: (suspend (Envelope) -> Unit)? = null

    /** The connected listener, the source of the active notifications for a snapshot. */
    @Volatile
    var listener: MellanNotificationListener? = null

    /**
     * SupervisorJob keeps one failing job from cancelling the others or the settings collector.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val mutex = Mutex()

    /** Icon and avatar PNGs by digest, for the Mac's media requests. */
    val hashIndex = DigestCache()
    /**
     * Icon digest per package, used only while the digest's bytes are still held in hashIndex.
     */
    val hashByPackage = HashMap<String, ByteArray>()
    /**
     * Avatar digest per notification key, set when a post is sent and removed on dismissal.
     */
    val blobByKey = HashMap<String, ByteArray>()
    /**
     * Packages whose AppIcon has been sent; an entry stops a resend until invalidateIcons removes
     * it.
     */
    val iconSentPackages = HashSet<String>()

    /** What was last sent for each notification key. */
    val postCache = LruCache<String, ContentSignature>(256)

    /**
     * A concurrent set, so packages can be added without the mutex while invalidateIcons drains
     * it.
     */
    @JvmField val packagesAwaitingInvalidation: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /**
     * Follows the settings: each state resyncs the Mac, or clears it with mirroring off. The
     * state found at start is handled too, so a change made before the collector runs is not lost.
     */
    fun start() {
        val collector = LockedCollector(this)
        scope.launch {
            // combine emits when any of the three settings changes, so a change to the silent
            // filter or blocked packages also resyncs while mirroring is on. Only the first value
            // decides between resync and clear.
            combine(settings.mirroring, settings.excludeSilent, settings.blockedPackages) { enabled, _, _ -> enabled as Boolean }
                .collect { collector.dispatch(it) }
        }
    }

    /** Whether a notification of [pkg] with [priority] goes to the Mac under the settings. */
    fun shouldMirror(pkg: String, priority: Priority): Boolean =
        settings.mirroring.value == true &&
            pkg != context.packageName &&
            pkg !in (settings.blockedPackages.value as Set<*>) &&
            !(priority == Priority.Silent && settings.excludeSilent.value == true)

    /** Called by the listener for each posted notification. */
    fun onPosted(sbn: StatusBarNotification, priority: Priority) {
        // Filtered before launching, so a skipped notification leaves no job and no cache entry.
        if (!shouldMirror(sbn.packageName, priority)) return
        val notification = sbn.notification
        // A zero when falls back to the post time, the same rule syncSnapshot uses.
        val whenMs = if (notification.`when` != 0L) notification.`when` else sbn.postTime
        val job = NotificationSendJob(this, sbn.key, sbn, contentOf(notification), whenMs, notification)
        // Jobs run on Default threads and then wait for the mutex, so launch order alone does not
        // fix the order in which they run.
        scope.launch { job.run() }
    }

    /** Called by the listener for each removed notification. */
    fun onRemoved(sbn: StatusBarNotification) {
        // A job is launched for every removal, filtered or not; dismissPost sends only for keys
        // found in postCache.
        val job = NotificationDismissJob(this, sbn.key, sbn)
        scope.launch { job.run() }
    }

    /** Called by the listener when it connects: the Mac gets a full snapshot, icons again. */
    fun onListenerConnected(listener: MellanNotificationListener) {
        this.listener = listener
        scope.launch { ResetJob(this@NotificationMirror).run() }
    }

    /** Unpair: forgets every cache. */
    fun onUnpaired() {
        scope.launch { UnpairCleanupJob(this@NotificationMirror).run() }
    }

    override suspend fun handle(envelope: Envelope) {
        // Envelopes of this feature other than media requests are ignored.
        if (envelope.hasNotificationMediaRequest()) onRequest(envelope)
    }

    /** Answers the Mac's notification_media_request with a MediaBlob for each digest held. */
    suspend fun onRequest(request: Envelope) = mutex.withLock {
        // Each digest is answered separately; sendMediaBlob skips a digest it does not hold, with
        // a debug log.
        for (digest in request.notificationMediaRequest.sha256) {
            sendMediaBlob((digest as ByteString).toByteArray())
        }
    }

    /** The notification's large icon (the sender's avatar) as PNG bytes, or null. */
    fun renderLargeIcon(notification: Notification): ByteArray? =
        notification.getLargeIcon()?.loadDrawable(context)?.let(::png)

    suspend fun deliverPost(tag: String, pkg: String, content: NotificationContent, timestamp: Long, largeIcon: ByteArray?) {
        // The icon is sent before the post that references it.
        val iconDigest = sendIconIfNeeded(pkg)
        // An empty PNG counts as no avatar, so no reference is sent for it.
        val avatarDigest = largeIcon?.takeIf { it.isNotEmpty() }?.let(hashIndex::put)
        // Hashes content, timestamp and avatar together. Content hash 7, timestamp hash 3 and no
        // avatar give 31 * (31 * 7 + 3) + 0 = 31 * 220 = 6820.
        val full = 31 * (31 * content.hashCode() + timestamp.hashCode()) + (avatarDigest?.contentHashCode() ?: 0)
        val signature = ContentSignature(content.hashCode(), full, false)
        val oldSignature = postCache.get(tag)
        // With the same signature as last sent, the repost is dropped before anything goes out.
        if (signature == oldSignature) return
        if (avatarDigest != null) blobByKey[tag] = avatarDigest else blobByKey.remove(tag)
        val data = notificationData(tag, pkg, content, timestamp, iconDigest, avatarDigest)
        // Same text as before means only the timestamp or avatar changed, so the post is flagged
        // media-only.
        if (oldSignature != null && oldSignature.text == signature.text) NotificationData.setMediaOnlyUpdate(data, true)
        send(Feature.FEATURE_ID_NOTIFICATION) { setNotificationPost(data) }
        // Cached only after send returns; if send throws, the old signature stays and the next
        // repost is tried again.
        postCache.put(tag, signature)
    }

    suspend fun dismissPost(tag: String, pkg: String) {
        blobByKey.remove(tag)
        // Keys never sent, or already evicted from the 256-entry LRU, get no dismissal.
        if (postCache.remove(tag) == null) return
        val dismiss = DismissNotification.newBuilder().addKeys(tag).build()
        send(Feature.FEATURE_ID_NOTIFICATION) { setNotificationDismiss(dismiss) }
    }

    /** Sends the Mac every active notification that may go, as one NotificationSnapshot. */
    suspend fun syncSnapshot() {
        // Without a connected listener, nothing is sent and the cache is kept.
        val active = listener?.activeNotifications ?: return
        // Cleared first because the snapshot stands for everything; keys left out of it count as
        // never sent.
        postCache.evictAll()
        val snapshot = NotificationSnapshot()
        // With mirroring off, the loop is skipped and an empty snapshot is still sent.
        if (settings.mirroring.value == true) {
            for (sbn in active) {
                // A listener lost meanwhile gives Unranked, which the silent setting never
                // excludes.
                if (!shouldMirror(sbn.packageName, listener?.priorityOf(sbn.key) ?: Priority.Unranked)) continue
                val notification = sbn.notification
                val content = contentOf(notification)
                val iconDigest = sendIconIfNeeded(sbn.packageName)
                val avatarDigest = renderLargeIcon(notification)?.takeIf { it.isNotEmpty() }?.let(hashIndex::put)
                if (avatarDigest != null) blobByKey[sbn.key] = avatarDigest
                val whenMs = if (notification.`when` != 0L) notification.`when` else sbn.postTime
                NotificationSnapshot.addNotifications(snapshot, notificationData(sbn.key, sbn.packageName, content, whenMs, iconDigest, avatarDigest))
                // Same signature formula as deliverPost, so a later repost of unchanged content is
                // recognised as already sent.
                val full = 31 * (31 * content.hashCode() + whenMs.hashCode()) + (avatarDigest?.contentHashCode() ?: 0)
                postCache.put(sbn.key, ContentSignature(content.hashCode(), full, false))
            }
        }
        send(Feature.FEATURE_ID_NOTIFICATION) { setNotificationSnapshot(snapshot) }
    }

    /** Sends the AppIcon of [pkg] unless the Mac has it already; returns its digest, or null without an icon. */
    suspend fun sendIconIfNeeded(pkg: String): ByteArray? {
        // A cached digest is reused only while its bytes are held; otherwise the icon is rendered
        // and hashed again. A missing package or failed render returns null and sends nothing.
        val digest = hashByPackage[pkg]?.takeIf { blob(it) != null }
            ?: (appIcon(pkg) ?: return null).let(hashIndex::put).also { hashByPackage[pkg] = it }
        if (pkg !in iconSentPackages) {
            // With no bytes held for the digest, it is returned unsent and the package stays
            // unmarked, so a later call tries again.
            val icon = AppIcon.newBuilder().setPackage(pkg).setPng(ByteString.copyFrom(blob(digest) ?: return digest)).build()
            send(Feature.FEATURE_ID_NOTIFICATION_MEDIA) { setNotificationAppIcon(icon) }
            // Marked only after send returns, so a send that throws is retried on the next post.
            iconSentPackages.add(pkg)
        }
        return digest
    }

    /** Sends the blob of [digest] as a MediaBlob, if it is held. */
    suspend fun sendMediaBlob(digest: ByteArray) {
        val png = blob(digest)
        if (png == null) {
            logger.debug("notification media: no blob for requested digest")
            return
        }
        val mediaBlob = MediaBlob.newBuilder().setSha256(ByteString.copyFrom(digest)).setPng(ByteString.copyFrom(png)).build()
        send(Feature.FEATURE_ID_NOTIFICATION_MEDIA) { setNotificationMediaBlob(mediaBlob) }
    }

    /** Mirroring was turned off: the Mac drops every mirrored notification. */
    suspend fun onMirroringDisabled() = mutex.withLock {
        // Keys are read before the eviction empties the cache; only keys still in the LRU are
        // dismissed.
        val keys = postCache.snapshot().keys
        postCache.evictAll()
        blobByKey.clear()
        // With nothing mirrored, no envelope is sent at all.
        if (keys.isEmpty()) return@withLock
        val dismiss = DismissNotification.newBuilder().addAllKeys(LinkedHashSet(keys)).build()
        send(Feature.FEATURE_ID_NOTIFICATION) { setNotificationDismiss(dismiss) }
    }

    /** Drops the cached icons of the packages that changed, so they are rendered and sent anew. */
    fun invalidateIcons() {
        val iterator = packagesAwaitingInvalidation.iterator()
        while (iterator.hasNext()) {
            val pkg = iterator.next()
            // Removing through the iterator means a package added concurrently is either handled
            // now or left for the next call.
            iterator.remove()
            // The digest bytes stay in hashIndex; only the mapping and the sent mark go, so the
            // next post renders, hashes and sends the icon anew.
            hashByPackage.remove(pkg)
            iconSentPackages.remove(pkg)
        }
    }

    private fun notificationData(
        key: String, pkg: String, content: NotificationContent, whenMs: Long, iconDigest: ByteArray?, avatarDigest: ByteArray?,
    ): NotificationData {
        // appName falls back to the package name when the label cannot be read.
        val data = NotificationData.newBuilder()
            .setKey(key).setPackage(pkg).setAppName(appName(pkg))
            .setTitle(content.title).setBody(content.body).setWhenMs(whenMs)
        if (iconDigest != null) data.setAppIconRef(reference(iconDigest))
        if (avatarDigest != null) data.setAvatarRef(reference(avatarDigest))
        return data.build()
    }

    private fun reference(digest: ByteArray): Sha256Reference =
        Sha256Reference.newBuilder().setSha256(ByteString.copyFrom(digest)).build()

    private suspend fun send(feature: Feature, payload: app.proto.messages.EnvelopeBuilder.() -> Unit) {
        // Each envelope gets a random msg id and the current wall-clock time.
        val envelope = Envelope.newBuilder()
            .setMsgId(Random.nextLong())
            .setTimestampMs(System.currentTimeMillis())
            .setFeature(feature)
            .apply(payload)
            .build()
        val out = sender
        // Without a sender, the envelope is dropped rather than queued, while callers still update
        // their caches as if it had been sent.
        if (out == null) logger.debug("notification mirror: no session, dropping ${envelope.feature}") else out(envelope)
    }

    /**
     * Reads under hashIndex's monitor, keyed by the digest in lowercase hex; bytes 0x0a, 0xff give
     * "0aff".
     */
    private fun blob(digest: ByteArray): ByteArray? = synchronized(hashIndex) {
        hashIndex.entries[digest.joinToString("") { "%02x".format(it) }] as ByteArray?
    }

    private fun appName(pkg: String): String = try {
        val pm = context.packageManager
        pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)).toString()
    } catch (e: Exception) {
        pkg
    }

    private fun appIcon(pkg: String): ByteArray? = try {
        // Any failure, such as a package that no longer exists, gives null and so no icon.
        png(context.packageManager.getApplicationIcon(pkg))
    } catch (e: Exception) {
        null
    }

    private fun png(drawable: Drawable): ByteArray? {
        // Drawables without an intrinsic size report -1 and are drawn at 96 by 96.
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: ICON_SIZE
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: ICON_SIZE
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        // If compression writes nothing, the empty output becomes null.
        return out.toByteArray().takeIf { it.isNotEmpty() }
    }

    companion object {
        private const val ICON_SIZE = 96

        /** The title and text a notification shows. */
        fun contentOf(notification: Notification): NotificationContent {
            val extras = notification.extras
            val title = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: ""
            // Big text wins over the short text when both are set; a missing title or body becomes
            // an empty string.
            val body = (extras.getCharSequence(Notification.EXTRA_BIG_TEXT) ?: extras.getCharSequence(Notification.EXTRA_TEXT))?.toString() ?: ""
            return NotificationContent(title, body)
        }
    }
}
