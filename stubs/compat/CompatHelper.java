// Stand-in for renamed androidx.emoji2 helpers (the input connection's and key listener's delete
// helpers): an IME deletion that reaches into an emoji removes the whole emoji.
package compat;

import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.InputConnection;

import emoji.EmojiSupport;

public final class CompatHelper {
    public final int kind;

    public CompatHelper(int kind) {
        this.kind = kind;
    }

    /** Deletes the text around the cursor widened to whole emoji, or returns false when none is hit. */
    public static boolean deleteSurroundingText(InputConnection inputConnection, Editable editable,
            int beforeLength, int afterLength, boolean inCodePoints) {
        if (editable == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int cursor = Selection.getSelectionStart(editable);
        if (cursor == -1 || cursor != Selection.getSelectionEnd(editable)) {
            return false;
        }
        int start;
        int end;
        if (inCodePoints) {
            start = Character.offsetByCodePoints(editable, cursor,
                    -Math.min(beforeLength, Character.codePointCount(editable, 0, cursor)));
            end = Character.offsetByCodePoints(editable, cursor,
                    Math.min(afterLength, Character.codePointCount(editable, cursor, editable.length())));
        } else {
            start = Math.max(cursor - beforeLength, 0);
            end = Math.min(cursor + afterLength, editable.length());
        }
        EmojiSupport.EmojiSpan[] spans = editable.getSpans(start, end, EmojiSupport.EmojiSpan.class);
        if (spans.length == 0) {
            return false;
        }
        for (EmojiSupport.EmojiSpan span : spans) {
            start = Math.min(editable.getSpanStart(span), start);
            end = Math.max(editable.getSpanEnd(span), end);
        }
        inputConnection.beginBatchEdit();
        editable.delete(start, end);
        inputConnection.endBatchEdit();
        return true;
    }
}
