/*
 * Holds a digits string and a frame byte array in final fields. Equality and the hash treat the
 * frame by content. toString passes the digits through DigitFormatter.format instead of printing
 * them raw.
 */
package app.pairing;

import java.util.Arrays;
import java.util.Objects;

import app.pairing2.DigitFormatter;

/**
 * The comparison digits plus the reveal frame to send to the peer.
 */
public final class RevealOutcome {

    public final String digits;
    public final byte[] revealFrame;

    public RevealOutcome(String digits, byte[] revealFrame) {
        this.digits = digits;
        this.revealFrame = revealFrame;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RevealOutcome)) return false;
        RevealOutcome revealOutcome = (RevealOutcome) other;
        // Digits compare as strings, and the frame compares by byte content.
        if (!Objects.equals(this.digits, revealOutcome.digits)) return false;
        if (!Arrays.equals(this.revealFrame, revealOutcome.revealFrame)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the digits hash plus the frame content hash. The digits must be
        // non-null here, because String.hashCode is called on them.
        return Arrays.hashCode(this.revealFrame) + (this.digits.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String digitsText = DigitFormatter.format(this.digits);
        String frameText = Arrays.toString(this.revealFrame);
        StringBuilder sb = new StringBuilder();
        sb.append("RevealOutcome(digits=");
        sb.append(digitsText);
        sb.append(", revealFrame=");
        sb.append(frameText);
        sb.append(")");
        return sb.toString();
    }
}
