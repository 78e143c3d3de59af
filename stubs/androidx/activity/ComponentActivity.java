// Stand-in for androidx.activity's ComponentActivity (served only as an AAR): an Activity that is
// a lifecycle owner, answers permission requests made through activity-result launchers, and
// hands back presses to a BackHandler.
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.v_2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ComponentActivity extends Activity implements androidx.lifecycle.t_2 {
    private final v_2 lifecycle = new v_2(this);
    /**
     * Callbacks live only in this map, so an answer that arrives after the Activity is recreated
     * finds none and is dropped, unlike the library's result registry.
     */
    private final Map<Integer, kotlin.jvm.functions.Function1> pending = new HashMap<>();
    /** What a composed BackHandler does on back, if one is enabled. */
    public kotlin.jvm.functions.Function0 onBack;

    @Override
    public v_2 getLifecycle() {
        return lifecycle;
    }

    /** Asks for permissions; onResult gets a map of each permission to whether it was granted. */
    public void requestPermissions(String[] permissions, kotlin.jvm.functions.Function1 onResult) {
        int code = pending.size() + 1;
        pending.put(code, onResult);
        requestPermissions(permissions, code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        kotlin.jvm.functions.Function1 onResult = pending.remove(requestCode);
        if (onResult != null) {
            Map<String, Boolean> granted = new LinkedHashMap<>();
            for (int i = 0; i < permissions.length; i++) {
                granted.put(permissions[i], i < grantResults.length && grantResults[i] == 0);
            }
            onResult.invoke(granted);
        }
    }

    @Override
    public void onBackPressed() {
        if (onBack != null) {
            onBack.invoke();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
