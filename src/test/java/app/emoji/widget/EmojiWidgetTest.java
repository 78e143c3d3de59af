/*
 * Robolectric tests of the emoji widget helpers built on EmojiSupport. The text view helper
 * installs its transformation method and wraps emoji in EmojiSpan, and removes both when disabled.
 * On an edit text, the watcher marks emoji only once support has loaded and keeps the cursor where
 * it was. EmojiInputConnection and EmojiKeyListener both delete an emoji as a single unit, even
 * though it is two chars long.
 */
package app.emoji.widget;

import android.app.Activity;
import android.text.Editable;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import emoji.EmojiSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EmojiWidgetTest {
    /**
     * A surrogate pair: one code point stored as two UTF-16 chars, so it adds 2 to every length
     * and offset below.
     */
    private static final String SMILE = "\uD83D\uDE00";

    /**
     * Collects the EmojiSpans over the whole text. The cast assumes the text is Spanned.
     */
    private static EmojiSupport.EmojiSpan[] spans(CharSequence text) {
        return ((Spanned) text).getSpans(0, text.length(), EmojiSupport.EmojiSpan.class);
    }

    @Test
    public void textViewHelperFiltersAndTransformsEmojiUntilDisabled() {
        // Support is loaded before any text is set, so spans are added as soon as setText runs.
        EmojiSupport.init().load();
        TextView textView = new TextView(RuntimeEnvironment.getApplication());
        EmojiTextHelper helper = new EmojiTextHelper(textView);
        helper.setEnabled(true);
        assertTrue(textView.getTransformationMethod() instanceof EmojiTransformationMethod);

        textView.setText("hi " + SMILE);
        EmojiSupport.EmojiSpan[] marked = spans(textView.getText());
        assertEquals(1, marked.length);
        // "hi " is 3 chars long, so the span starts at offset 3.
        assertEquals(3, ((Spanned) textView.getText()).getSpanStart(marked[0]));

        helper.setEnabled(false);
        // Disabling removes every input filter.
        assertEquals(0, textView.getFilters().length);
        assertFalse(textView.getTransformationMethod() instanceof EmojiTransformationMethod);
    }

    @Test
    public void editTextMarksTypedEmojiOnceLoadedAndDeletesThemWhole() {
        EmojiSupport support = EmojiSupport.init();
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        EditText editText = new EditText(controller.get());
        controller.get().setContentView(editText);
        controller.start().resume().visible();
        editText.addTextChangedListener(new EmojiTextWatcher(editText));

        // The text is "a", two chars and "b", 4 chars in all. Offset 3 puts the cursor after the
        // emoji and before "b".
        editText.append("a" + SMILE + "b");
        editText.setSelection(3);
        // Support has not loaded yet, so nothing is marked.
        assertEquals(0, spans(editText.getText()).length);
        support.load();
        Editable text = editText.getText();
        assertEquals(1, spans(text).length);
        // Loading marks the text that is already there, and the cursor stays at offset 3.
        assertEquals(3, editText.getSelectionStart());

        EditorInfo editorInfo = new EditorInfo();
        EmojiInputConnection connection = new EmojiInputConnection(editText, editText.onCreateInputConnection(editorInfo), editorInfo);
        // Building the connection writes metadata version 0 into the editor's extras. A default of
        // -1 would show the key was missing.
        assertEquals(0, editorInfo.extras.getInt("android.support.text.emoji.emojiCompat_metadataVersion", -1));
        // Deleting one char before offset 3 removes both chars of the emoji, leaving "ab".
        assertTrue(connection.deleteSurroundingText(1, 0));
        assertEquals("ab", text.toString());

        editText.append(SMILE);
        editText.setSelection(text.length());
        KeyEvent delete = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        // With the cursor at the end, after an emoji appended to "ab", the wrapped key listener
        // handles DEL and returns true.
        assertTrue(new EmojiKeyListener(editText.getKeyListener()).onKeyDown(editText, text, KeyEvent.KEYCODE_DEL, delete));
        // The whole appended emoji is gone, not half of its surrogate pair.
        assertEquals("ab", text.toString());
    }
}
