/*
 * Whenever the view declares receive-content MIME types, it advertises those types in the editor
 * info and wraps the input connection in ContentCommitConnection, with the view held in a
 * ComponentHolder.
 */
package widget;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import app.zentatra.ContentCommitConnection;
import component.ComponentHolder;

/**
 * Text field whose input connection, when the view accepts content types, hands content committed
 * by the input method to the view's receive-content path.
 */
public class EditorView extends EditText {
    public EditorView(Context context) {
        super(context);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        String[] mimeTypes = getReceiveContentMimeTypes();
        // Without a base connection or declared types, the base connection is returned unchanged
        // and no types are advertised.
        if (connection == null || mimeTypes == null) {
            return connection;
        }
        outAttrs.contentMimeTypes = mimeTypes;
        return new ContentCommitConnection(connection, new ComponentHolder(this));
    }
}
