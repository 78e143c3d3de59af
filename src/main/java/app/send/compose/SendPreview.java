/*
 * Immutable value pairing the preview text with the number of code points left out of it; equality
 * and hashing use both fields.
 */
package app.send.compose;

import kotlin.jvm.internal.Intrinsics;

public final class SendPreview {
    public final String text;
    public final int hiddenChars;

    public SendPreview(String text, int hiddenChars) {
        this.text = text;
        this.hiddenChars = hiddenChars;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendPreview)) {
            return false;
        }
        SendPreview preview = (SendPreview) other;
        if (!Intrinsics.areEqual(this.text, preview.text)) {
            return false;
        } else {
            return this.hiddenChars == preview.hiddenChars;
        }
    }

    @Override
    public final int hashCode() {
        // text must be non-null here, although equals accepts null; for example text "ab" with
        // hiddenChars 3 gives 3105 * 31 + 3 = 96258.
        int textHash = this.text.hashCode();
        return textHash * 31 + Integer.hashCode(this.hiddenChars);
    }

    @Override
    public final String toString() {
        return "SendPreview(text=" + this.text + ", hiddenChars=" + this.hiddenChars + ")";
    }
}
