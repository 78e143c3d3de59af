package app.emoji.widget;

import android.text.Editable;

import emoji.SpannableEditable;

/**
 * Emoji spannable factory class which produces SpannableEditable that is emoji span aware text.
 */
public final class EmojiEditableFactory extends Editable.Factory {

    /**
     * The singleton factory object
     */
    public static volatile EmojiEditableFactory instance;

    public static final Object lock = new Object();

    /**
     * A Class object to be instantiated when Editable.Factory.newEditable is called.
     */
    public static Class sEditableClass;

    /**
     * Creates the SpannableEditable of the given CharSequence.
     *
     * @param source the source character sequence
     * @return the new SpannableEditable
     */
    @Override
    public Editable newEditable(CharSequence source) {
        if (sEditableClass != null) {
            return new SpannableEditable(sEditableClass, source);
        }
        return super.newEditable(source);
    }
}
