package app.mellan.companion;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start in its host (README): the manifest's Application and launcher Activity are
 * created, the screen is printed, and each label in -Dtaps="A,B" is tapped in turn, printing the
 * screen after each; a permission request that a tap makes is granted. Screenshots go to
 * target/screens/. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private final PrintStream out = System.out;
    /**
     * The last request already answered. The shadow keeps returning its last request, so an
     * identity check stops the same one being granted twice.
     */
    private ShadowActivity.PermissionsRequest answered;
    /**
     * Stays null when -Dmac is given, and settle then does nothing.
     */
    private mac.StandInMac nearbyMac;

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        out.println("Application: " + context.getClass().getName());
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = open(launch);
        String macActions = System.getProperty("mac", "");
        // -Dmac is a comma-separated list of actions that MacRun.run plays against the app before
        // any tap.
        if (!macActions.isBlank()) {
            mac.MacRun.run((app.mellan.companion.app.MellanApplication) context, java.util.Arrays.asList(macActions.split(",")));
        } else {
            // Bluetooth is on and the stand-in Mac is near: it answers the scans the taps start.
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
            nearbyMac = new mac.StandInMac();
        }
        show(activity, 0);
        String taps = System.getProperty("taps", "");
        int step = 0;
        // An empty -Dtaps splits into one blank label, which is skipped, so only screen 0 is
        // shown.
        for (String label : taps.split(",")) {
            if (label.isBlank()) {
                continue;
            }
            // step counts only real taps, so each screenshot's number matches its tap.
            step++;
            out.println("\n>>> tap \"" + label.trim() + "\"");
            View view = find(activity.getWindow().getDecorView(), label.trim());
            if (view == null) {
                out.println("(no control labelled \"" + label.trim() + "\" on this screen)");
                continue;
            }
            if (!view.isEnabled()) {
                out.println("(\"" + label.trim() + "\" is disabled)");
                continue;
            }
            view.performClick();
            idle();
            answerPermissionRequest(activity);
            settle();
            // getNextStartedActivity consumes the started intent. Only this app's own Activities
            // are opened, and anything else leaves the current screen in place.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(context.getPackageName())) {
                activity = open(next);
            }
            show(activity, step);
        }
    }

    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the Activity through create, start, resume and visible before it is shown.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        out.println("Activity: " + type.getName());
        return activity;
    }

    /**
     * Robolectric grants what the tapped control asked for, and the Activity gets the answer through
     * its result dispatch, as Android sends it (which also ends the request, so a later one is asked).
     */
    private void answerPermissionRequest(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == answered) {
            return;
        }
        answered = request;
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        // Every slot is 0, which is PackageManager.PERMISSION_GRANTED, so every requested
        // permission is reported as granted.
        int[] results = new int[request.requestedPermissions.length];
        out.println("(permissions granted: " + String.join(", ", request.requestedPermissions) + ")");
        answerPermissions(activity, request.requestedPermissions, results);
        idle();
    }

    /** Hands the Activity's open permission request its answer through its result dispatch. */
    static void answerPermissions(Activity activity, String[] permissions, int[] results) {
        // Assumes the permission request was started for a result. Its intent is answered with
        // RESULT_OK and the permission names and results extras that the Activity's result
        // dispatch reads.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /**
     * Lets the app's background work run for a moment, and its clock move on by a second (the unpair
     * button's short wait); a scan that has started finds the Mac.
     */
    private void settle() {
        if (nearbyMac == null) {
            return;
        }
        // The condition never returns true, so the whole 400-unit wait runs. On each check, a
        // registered scan callback brings the nearby Mac into range.
        mac.MacRun.INSTANCE.waitFor(400, () -> {
            if (!shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty()) {
                nearbyMac.comeInRange();
            }
            return false;
        });
        mac.MacRun.INSTANCE.pass(1000, () -> false);
    }

    private static void idle() {
        // Five passes, so work that idling posts is also run.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void show(Activity activity, int step) {
        View root = activity.getWindow().getDecorView();
        out.println("---- screen " + step + " ----");
        print(root, "");
        try {
            // The root is laid out exactly 1080 wide and at most 2400 tall.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            // Each side is at least 1, because a bitmap cannot be created with a zero size.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/screens/screen-" + step + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            out.println("(screenshot: " + file.getPath() + ")");
        } catch (Throwable error) {
            out.println("(no screenshot: " + error + ")");
        }
    }

    private void print(View view, String indent) {
        // A view that isn't visible is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = null;
        // CompoundButton extends Button, which extends TextView, so the most specific type has to
        // be checked first.
        if (view instanceof CompoundButton button) {
            line = "[" + (button.isChecked() ? "on " : "off") + "] " + button.getText() + (button.isEnabled() ? "" : " (disabled)");
        } else if (view instanceof Button button) {
            line = "<" + button.getText() + ">" + (button.isEnabled() ? "" : " (disabled)");
        } else if (view instanceof TextView text && text.getText().length() > 0) {
            line = text.getText().toString();
        } else if (view instanceof ImageView) {
            line = "(image)";
        }
        String next = indent;
        if (line != null) {
            out.println(indent + line);
            // Only a view that printed a line indents its children, so unlabelled containers add
            // no depth.
            next = indent + "  ";
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), next);
            }
        }
    }

    static View find(View root, String label) {
        List<View> found = new ArrayList<>();
        collect(root, label, found);
        for (View view : found) {
            View target = view;
            // A label's TextView is often not clickable itself, so the search climbs to the
            // nearest clickable ancestor. The first label that has one wins.
            while (target != null && !target.isClickable() && target.getParent() instanceof View parent) {
                target = parent;
            }
            if (target != null && target.isClickable()) {
                return target;
            }
        }
        return null;
    }

    private static void collect(View view, String label, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The match is exact, character for character, after the caller has trimmed the label.
        if (view instanceof TextView text && label.contentEquals(text.getText())) {
            found.add(view);
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), label, found);
            }
        }
    }
}
