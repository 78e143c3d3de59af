/*
 * Launcher screen whose whole UI is the themed Compose content held in mainThemedContent.
 */
package app.mellan.companion.ui;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import android.os.Bundle;

import app.setup.NotificationScreensKt;

/**
 * The launcher Activity: shows the app root.
 */
public final class MainActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null argument gives the composition no parent context.
        ComponentActivityKt.setContent(this, null, NotificationScreensKt.mainThemedContent);
    }
}
