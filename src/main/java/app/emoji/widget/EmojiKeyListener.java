/*
 * Wraps another KeyListener and takes over only the key-down of DEL and FORWARD_DEL, passing every
 * other call through unchanged. For those two keys KeyEventHelper.handleDelete is tried first, its
 * last argument choosing forward deletion. When it reports the key as handled, meta key state is
 * adjusted and the wrapped listener never sees the event.
 */
package app.emoji.widget;

import input.KeyEventHelper;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

import compat.CompatHelper;

/**
 * Handles delete key events for EmojiEditText.
 */
public final class EmojiKeyListener implements android.text.method.KeyListener {

    public final KeyListener mKeyListener;
    public final CompatHelper helper;

    /**
     * Default constructor
     *
     * @param keyListener key listener that is wrapped
     */
    public EmojiKeyListener(final KeyListener keyListener) {
        helper = new CompatHelper(20);
        mKeyListener = keyListener;
    }

    @Override
    public void clearMetaKeyState(final View view, final Editable content,
                                  final int states) {
        mKeyListener.clearMetaKeyState(view, content, states);
    }

    @Override
    public int getInputType() {
        return mKeyListener.getInputType();
    }

    @Override
    public boolean onKeyDown(final View view, final Editable content,
                             final int keyCode, final KeyEvent event) {

        boolean processed;
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            processed = KeyEventHelper.handleDelete(content, event, false);
        } else if (keyCode == KeyEvent.KEYCODE_FORWARD_DEL) {
            processed = KeyEventHelper.handleDelete(content, event, true);
        } else {
            processed = false;
        }
        if (processed) {
            // Resets the meta state consumed by this key press, because the wrapped listener,
            // which would otherwise handle the key, is not called.
            MetaKeyKeyListener.adjustMetaAfterKeypress(content);
        }

        // Any key not handled above, including a delete that handleDelete declined, goes to the
        // wrapped listener.
        return processed || mKeyListener.onKeyDown(view, content, keyCode, event);
    }

    @Override
    public boolean onKeyOther(final View view, final Editable content, final KeyEvent event) {
        return mKeyListener.onKeyOther(view, content, event);
    }

    @Override
    public boolean onKeyUp(final View view, final Editable content,
                           final int keyCode, final KeyEvent event) {
        return mKeyListener.onKeyUp(view, content, keyCode, event);
    }
}
