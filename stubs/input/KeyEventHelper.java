// Stand-in for a renamed androidx.emoji2 helper (the emoji processor's delete key handling): a
// delete key next to or inside an emoji removes the whole emoji.
package input;

import android.text.Editable;
import android.text.Selection;
import android.view.KeyEvent;

import emoji.EmojiSupport;

public final class KeyEventHelper {
    private KeyEventHelper() {
    }

    public static boolean handleDelete(Editable content, KeyEvent event, boolean forward) {
        int start = Selection.getSelectionStart(content);
        if (!event.hasNoModifiers() || start == -1 || start != Selection.getSelectionEnd(content)) {
            return false;
        }
        for (EmojiSupport.EmojiSpan span : content.getSpans(start, start, EmojiSupport.EmojiSpan.class)) {
            int spanStart = content.getSpanStart(span);
            int spanEnd = content.getSpanEnd(span);
            if ((forward && spanStart == start) || (!forward && spanEnd == start)
                    || (start > spanStart && start < spanEnd)) {
                content.delete(spanStart, spanEnd);
                return true;
            }
        }
        return false;
    }
}
