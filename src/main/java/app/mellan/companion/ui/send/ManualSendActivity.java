/*
 * Receives shared text through the Intent and shows it, with the paired Mac's name, in a Compose
 * send screen. When that screen calls send, the text goes to the session coordinator.
 */
package app.mellan.companion.ui.send;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import app.mellan.companion.app.MellanApplication;
import app.send.compose.SendScreenContent;

/** "Send to Mac" from the share sheet: previews the shared text and sends it to the paired Mac once. */
public final class ManualSendActivity extends ComponentActivity {
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this activity, so a
     * later instance's reference survives an earlier one's teardown.
     */
    public static ManualSendActivity instance;

    public boolean handled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        CharSequence text = getIntent().getCharSequenceExtra(Intent.EXTRA_TEXT);
        // A share without EXTRA_TEXT closes the screen before any UI is set.
        if (text == null) {
            finish();
            return;
        }
        // The peer name is read once, not observed, and "your Mac" is used while none is known.
        String mac = MellanApplication.instance.getSessionCoordinator().getPeerNameFlow().getValue();
        ComponentActivityKt.setContent(this, null, new SendScreenContent(text.toString(), mac == null ? "your Mac" : mac, this, 0));
    }

    /** Sends [text] to the paired Mac, whose name is [target]. */
    public final void send(String target, String text) {
        MellanApplication.instance.getSessionCoordinator().sendClipboard(text);
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
