package app.emoji.widget;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import callback.RefreshCallback;
import emoji.EmojiSupport;

/**
 * {@link InputFilter} implementation that processes CharSequences with EmojiSupport.
 */
public final class EmojiInputFilter implements InputFilter {

    public final TextView mTextView;

    public RefreshCallback processingCallback;

    /**
     * Default constructor.
     *
     * @param textView {@link TextView} that this filter is attached to
     */
    public EmojiInputFilter(final TextView textView) {
        mTextView = textView;
    }

    @Override
    public CharSequence filter(final CharSequence source, final int start, final int end,
                               final Spanned dest, final int dstart, final int dend) {

        if (mTextView.isInEditMode()) {
            return source;
        }

        final int loadState = EmojiSupport.get().getLoadState();
        switch (loadState) {
            case 0:
            case 3:
                // not loaded yet: process the text once loading is done
                if (processingCallback == null) {
                    processingCallback = new RefreshCallback(mTextView, this);
                }
                EmojiSupport.get().registerInitCallback(processingCallback);
                return source;
            case 1:{
            // when OnTextChanged is called for input connection, text doesn't contain the new
            // text yet. so the [ start, end ] parameters of the callback point to subsequence
            // of the CharSequence, skip this processing since nothing is changed at dest,
            // or the source.
            if ((dend == 0 && dstart == 0 && dest.length() == 0)
                    && source == mTextView.getText()) {
                return source;
            }

                if (source == null) {
                    return source;
                }
              /*
                  CharSequence#subSequence is able to return the input object if subsequence
                  is equal to the input. Since we will not process and subsequence will return
                  the exact same object, we can save the creation of a new object.
                */
                CharSequence out = source;
                if (start != 0 || end != source.length()) {
                    out = out.subSequence(start, end);
                }

                return EmojiSupport.get().process(0, out.length(), 0, out);
        }
            default:
                return source;
        }

    }
}
