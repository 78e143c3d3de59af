package statemachine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import app.pairing.ConfirmedPairing;
import app.pairing.ProtocolFailure;
import app.pairing.RevealOutcome;
import app.pairing2.ErrorCode;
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
    public void aRevealNotMatchingItsCommitmentEndsInKeyExchangeFailed() {
        PairingStateMachine phone = new PairingStateMachine();
        MacPairing mac = new MacPairing();
        mac.setTamper(true);
        RevealOutcome outcome = phone.keyExchange(mac.onCommit(phone.begin()));
        byte[] answer = mac.onReveal(outcome.revealFrame);
        try {
            phone.keyExchange(answer);
            fail("a REJECT must end the exchange");
        } catch (ProtocolFailure failure) {
            assertEquals(ErrorCode.KEY_EXCHANGE_FAILED, failure.code);
        }
    }
}
