/*
 * Keeps the peer as five keys in the private peer_store preferences, with byte arrays stored as
 * NO_WRAP Base64, and keeps the two nonce counters in the same file. Every write uses apply, so
 * reads in this process see the change at once while the disk write finishes later. The name key
 * alone decides whether a peer is stored, for both current and hasPeer.
 */
package app.zentatra

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import app.pairing.NonceState
import app.pairing.PairedPeer

/** Persists the one paired Mac and the session nonce counters. */
class PeerStore(context: Context) {
    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences("peer_store", Context.MODE_PRIVATE)

    fun current(): PairedPeer? {
        val name = preferences.getString("name", null) ?: return null
        return PairedPeer(
            name,
            Base64.decode(preferences.getString("public_key", ""), Base64.NO_WRAP),
            Base64.decode(preferences.getString("session_key", ""), Base64.NO_WRAP),
            preferences.getString("address", null),
            preferences.getLong("paired_at", 0L),
        )
    }

    fun hasPeer(): Boolean = preferences.contains("name")

    fun save(peer: PairedPeer) {
        preferences.edit()
            .putString("name", peer.displayName)
            .putString("public_key", Base64.encodeToString(peer.pairingPublicKey, Base64.NO_WRAP))
            .putString("session_key", Base64.encodeToString(peer.peerSharedSecret, Base64.NO_WRAP))
            .putString("address", peer.cachedBleIdentifier)
            .putLong("paired_at", peer.pairedAtMillis)
            .apply()
    }

    fun clear() {
        // Removes every key, so the peer and both nonce counters go together; resetNonces leaves
        // the peer in place.
        preferences.edit().clear().apply()
    }

    /**
     * A counter that was never saved, or was reset, reads as 0.
     */
    fun nonces(): NonceState = NonceState(preferences.getLong("nonce_out", 0L), preferences.getLong("nonce_in", 0L))

    fun saveNonceOut(value: Long) {
        preferences.edit().putLong("nonce_out", value).apply()
    }

    fun saveNonceIn(value: Long) {
        preferences.edit().putLong("nonce_in", value).apply()
    }

    fun resetNonces() {
        preferences.edit().remove("nonce_out").remove("nonce_in").apply()
    }
}
