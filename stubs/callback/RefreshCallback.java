// Stand-in for a renamed androidx.emoji2 class (the input filter's init callback): once
// EmojiSupport has loaded, reprocesses the text of a view that still uses the filter.
package callback;

import android.text.InputFilter;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import emoji.EmojiInitCallback;
import emoji.EmojiSupport;

public final class RefreshCallback extends EmojiInitCallback {
    private final WeakReference<TextView> textViewRef;
    private final WeakReference<InputFilter> filterRef;

    public RefreshCallback(TextView textView, InputFilter filter) {
        this.textViewRef = new WeakReference<>(textView);
        this.filterRef = new WeakReference<>(filter);
    }

    @Override
    public void onInitialized() {
        TextView textView = textViewRef.get();
        InputFilter filter = filterRef.get();
        if (textView == null || filter == null || !textView.isAttachedToWindow()
                || !Arrays.asList(textView.getFilters()).contains(filter)) {
            return;
        }
        CharSequence original = textView.getText();
        // Spannable text is marked in place; other text is replaced by the marked copy.
        CharSequence result = EmojiSupport.get().process(0, original.length(), 0, original);
        if (result != original) {
            // The selection is not restored after setText here, unlike androidx.emoji2, which puts
            // the cursor back where it was.
            textView.setText(result);
        }
    }
}
