/*
 * Screen that only installs mirroredAppsThemedContent as its Compose UI and keeps no state of its
 * own.
 */
package app.mellan.companion.ui;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import android.os.Bundle;

import app.setup.NotificationScreensKt;

/** "Choose apps…": the apps whose notifications are mirrored, one switch each. */
public final class NotificationAppsActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As in MainActivity, null means no parent composition, so this content is the window's
        // root.
        ComponentActivityKt.setContent(this, null, NotificationScreensKt.mirroredAppsThemedContent);
    }
}
