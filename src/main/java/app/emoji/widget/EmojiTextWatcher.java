package app.emoji.widget;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import emoji.EmojiSupport;

/**
 * OnTextChange listener. Adds emoji spans to the editable. See {@link EmojiInputFilter} for the
 * filtering of input.
 */
public final class EmojiTextWatcher implements TextWatcher {

    public final EditText mEditText;
    public boolean mEnabled;

    /**
     * Set when emoji support is not initialized and reused
     */
    public WeakTextViewRefreshCallback refreshCallback;

    /**
     * Default constructor.
     *
     * @param editText The {@link EditText} instance that this {@link TextWatcher} added to.
     */
    public EmojiTextWatcher(final EditText editText) {
        mEditText = editText;
        mEnabled = true;
    }

    public static void refreshTextAndSelection(final EditText editText, final int emojiCompatState) {

        // only a successful load (state 1) refreshes the text
        if (emojiCompatState != 1
                || editText == null) {
            return;
        }

        if (!editText.isAttachedToWindow()) {
            return;
        }

        final Editable text = editText.getEditableText();
        final int selectionStart = Selection.getSelectionStart(text);
        final int selectionEnd = Selection.getSelectionEnd(text);

        // calling process on the input editable adds the EmojiSpans to the Editable
        EmojiSupport.get().process(0, text == null ? 0 : text.length(), 0, text);

        if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(text, selectionStart, selectionEnd);
        } else if (selectionStart >= 0) {
            Selection.setSelection(text, selectionStart);
        } else if (selectionEnd >= 0) {
            Selection.setSelection(text, selectionEnd);
        }
    }

    @Override
    public void afterTextChanged(final Editable s) {

    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start,
                                  final int count,
                                  final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start,
                              final int before,
                              final int count) {

        if (mEditText.isInEditMode() || !mEnabled) {
            return;
        }
        if (!EmojiSupport.isConfigured()) {
            return;
        }

        // only insertions into spannable text are processed
        if (before <= count && s instanceof Spannable) {
            final int loadState = EmojiSupport.get().getLoadState();

            switch (loadState) {
                case 0:
                case 3:
                    // not loaded yet, add a callback to process the text once it is loaded
                    if (refreshCallback == null) {
                        refreshCallback = new WeakTextViewRefreshCallback(mEditText);
                    }
                    EmojiSupport.get().registerInitCallback(refreshCallback);
                    return;

                case 1:
                    // loaded successfully, text can be processed
                    break;

                default:
                    // loading failed, leave the text as is
                    return;
            }

            EmojiSupport.get().process(start, start + count, 0, s);
        }
    }
}
