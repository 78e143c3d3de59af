package app.mellan.companion.ui;

import androidx.activity.ComponentActivity;
import android.os.Bundle;

/**
 * The launcher Activity: shows the app root.
 */
public final class MainActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
