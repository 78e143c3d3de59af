/*
 * Keeps an EmojiEditTextHelper away from the view until EmojiSupport is configured. Before that,
 * init changes are ignored, filter arrays are returned untouched and setEnabled only records the
 * flag in the inner helper. Once support is configured, every call is passed straight to the inner
 * helper.
 */
package app.emoji.widget;

import android.text.InputFilter;
import android.widget.TextView;

import helper.EditTextHelperBase;

import emoji.EmojiSupport;

public final class EmojiTextHelper extends EditTextHelperBase {

    public final EmojiEditTextHelper helper;

    public EmojiTextHelper(final TextView textView) {
        helper = new EmojiEditTextHelper(textView);
    }

    @Override
    public void onInitStateChanged(boolean isIntialized) {
        if (!EmojiSupport.isConfigured()) {
            return;
        }
        helper.onInitStateChanged(isIntialized);
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (!EmojiSupport.isConfigured()) {
            // if emoji support is not configured, only remember the state
            helper.mEnabled = enabled;
            return;
        }
        helper.setEnabled(enabled);
    }

    @Override
    public InputFilter[] processFilters(InputFilter[] filters) {
        if (!EmojiSupport.isConfigured()) {
            // if emoji support is not configured, do not do anything
            return filters;
        }
        return helper.processFilters(filters);
    }
}
