/*
 * Checks that PairingStateMachine and MacPairing, run against each other through commit and
 * reveal, end with the same digits, session key and peer public key, and that generated private
 * keys are X25519-clamped.
 */
package statemachine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.pairing.ConfirmedPairing;
import app.pairing.PairingCrypto;
import app.pairing.RevealOutcome;
import mac.MacPairing;
import org.junit.Test;

public class PairingExchangeTest {
    @Test
    public void bothSidesDeriveTheSameKeyAndDigits() {
        PairingStateMachine phone = new PairingStateMachine();
        MacPairing mac = new MacPairing();
        RevealOutcome outcome = phone.keyExchange(mac.onCommit(phone.begin()));
        assertNull(mac.onReveal(outcome.revealFrame));
        assertEquals(mac.getDigits(), outcome.digits);
        ConfirmedPairing confirmed = phone.confirm();
        assertArrayEquals(mac.getSessionKey(), confirmed.sessionKey);
        assertArrayEquals(mac.getKeypair().publicKey, confirmed.peerPublicKey);
    }

    @Test
    public void aPairingPrivateKeyIsClampedAsX25519Asks() throws Exception {
        byte[] key = PairingCrypto.generateKeypair().privateKey;
        // Clamping clears the low three bits of the first byte and, in the last byte, clears the
        // top bit and sets the one below it.
        assertEquals(0, key[0] & 7);
        assertEquals(0x40, key[31] & 0xC0);
    }
}
