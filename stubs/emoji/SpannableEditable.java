// Stand-in for a renamed androidx.emoji2 class (SpannableBuilder): an Editable for emoji text. The
// stand-in keeps the given watcher class's watchers as they are.
package emoji;

import android.text.SpannableStringBuilder;

public final class SpannableEditable extends SpannableStringBuilder {
    public SpannableEditable(Class watcherClass, CharSequence text) {
        super(text);
    }
}
