package app.mellan.companion.ui;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher Activity: shows the app root.
 */
public final class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
