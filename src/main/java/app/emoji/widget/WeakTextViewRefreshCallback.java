package app.emoji.widget;

import android.widget.EditText;

import java.lang.ref.WeakReference;

import emoji.EmojiInitCallback;

/**
 * Listen on emoji initialization and update text on succeeded.
 */
public final class WeakTextViewRefreshCallback extends EmojiInitCallback {

    public final WeakReference<EditText> textViewRef;

    public WeakTextViewRefreshCallback(EditText textView) {
        textViewRef = new WeakReference<>(textView);
    }

    @Override
    public void onInitialized() {
        // 1: load state after a successful load
        EmojiTextWatcher.refreshTextAndSelection(
                textViewRef.get(),
                1);
    }
}
