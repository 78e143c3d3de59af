/*
 * Wraps the keyboard's InputConnection for an EditText. When emoji support is configured and its
 * load state is 1, the constructor writes the metadata version and a false replace-all flag into
 * the EditorInfo extras. It creates the Bundle if there is none and skips the step when outAttrs
 * is null. Both delete calls first offer the deletion to CompatHelper.deleteSurroundingText on the
 * EditText's editable, with the last argument telling whether the lengths count code points. They
 * fall back to the wrapped connection only when that call returns false.
 */
package app.emoji.widget;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import compat.CompatHelper;
import emoji.EmojiSupport;
import emoji.MetadataHolder;
import metadata.MetadataTable;

public final class EmojiInputConnection extends InputConnectionWrapper {

    public final EditText mEditText;
    public final CompatHelper helper;

    public EmojiInputConnection(final EditText editText, final InputConnection inputConnection,
                                final EditorInfo outAttrs) {
        super(inputConnection, false);
        helper = new CompatHelper(19);
        mEditText = editText;

        // when the keyboard is attached add any additional EditorInfo bundle that should be added
        if (EmojiSupport.isConfigured()) {
            final EmojiSupport emojiCompat = EmojiSupport.get();
            // load state 1: emoji data is loaded
            if (emojiCompat.getLoadState() == 1) {
                // update EditorInfo#extras with the require metadata
                if (outAttrs != null) {
                    if (outAttrs.extras == null) {
                        outAttrs.extras = new Bundle();
                    }

                    final MetadataHolder holder = emojiCompat.metadata;
                    final BaseBundle extras = outAttrs.extras;
                    // the metadata version is read from the table, 0 when it is absent
                    final MetadataTable table = holder.repository.reader;
                    // The offset is added to table.position to locate the int inside table.buffer.
                    final int offset = table.offset(4);
                    extras.putInt("android.support.text.emoji.emojiCompat_metadataVersion",
                            offset != 0 ? table.buffer.getInt(offset + table.position) : 0);
                    outAttrs.extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
                }
            }
        }
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // Short-circuit: once the helper reports the deletion as done, the wrapped connection is
        // not asked to delete as well.
        return CompatHelper.deleteSurroundingText(this, mEditText.getEditableText(), beforeLength,
                afterLength, false)
                || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        return CompatHelper.deleteSurroundingText(this, mEditText.getEditableText(), beforeLength,
                afterLength, true)
                || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
