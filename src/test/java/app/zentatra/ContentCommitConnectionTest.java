/*
 * Checks that content an input method commits through EditorView's input connection reaches the
 * view's OnReceiveContentListener. It must arrive as a ContentInfo whose clip, source and link
 * keep what was committed.
 */
package app.zentatra;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.ContentInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import widget.EditorView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ContentCommitConnectionTest {
    @Test
    public void committedContentReachesTheView() {
        EditorView view = new EditorView(RuntimeEnvironment.getApplication());
        List<ContentInfo> received = new ArrayList<>();
        view.setOnReceiveContentListener(new String[] {"image/*"}, (target, payload) -> {
            received.add(payload);
            return null;
        });
        EditorInfo editorInfo = new EditorInfo();
        InputConnection connection = view.onCreateInputConnection(editorInfo);
        Uri uri = Uri.parse("content://app.mellan.companion.test/picture.png");
        Uri link = Uri.parse("https://example.org/picture");
        InputContentInfo content = new InputContentInfo(uri, new ClipDescription("picture", new String[] {"image/png"}), link);

        // Flags 0 asks for no read-permission grant on the uri. A true result shows the connection
        // accepted the commit before the payload is inspected.
        assertTrue(connection.commitContent(content, 0, null));
        assertEquals(uri, received.get(0).getClip().getItemAt(0).getUri());
        assertEquals(ContentInfo.SOURCE_INPUT_METHOD, received.get(0).getSource());
        assertEquals(link, received.get(0).getLinkUri());
    }
}
