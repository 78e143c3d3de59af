/*
 * Builds, once at class load, the permission lists the setup flow needs on the running platform
 * version, and reports which of them a context still lacks. The nearby set and its display label
 * are both chosen by the same S check, and requiredPermissions joins the nearby set and the
 * notification set in that order.
 */
package app.setup;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import a.a_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import r6.c_2;

// Runtime permissions requested during setup.
public abstract class PermissionSets {
    public static final List nearbyPermissions;
    public static final c_2 notificationPermissions;
    public static final String permissionGroupLabel;
    public static final ArrayList requiredPermissions;

    static {
        List permissions;
        // From S upward, Bluetooth connect and scan replace fine location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = CollectionsKt.listOf(new String[]{"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"});
        } else {
            permissions = CollectionsKt.listOf("android.permission.ACCESS_FINE_LOCATION");
        }
        nearbyPermissions = permissions;
        c_2 listBuilder = new c_2(10);
        // The notification permission is added only from TIRAMISU upward, so below that nothing is
        // added to this builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listBuilder.add("android.permission.POST_NOTIFICATIONS");
        }
        listBuilder.h();
        listBuilder.f = true;
        notificationPermissions = listBuilder.e > 0 ? listBuilder : c_2.g;
        // For example, on TIRAMISU and later the result is BLUETOOTH_CONNECT, BLUETOOTH_SCAN,
        // POST_NOTIFICATIONS, in that order.
        requiredPermissions = (ArrayList) CollectionsKt.plus(nearbyPermissions, notificationPermissions);
        permissionGroupLabel = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? "Nearby devices" : "Location";
    }

    public static ArrayList missingPermissions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList missing = new ArrayList();
        Iterator it = requiredPermissions.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Any result other than PERMISSION_GRANTED is listed as missing. The result keeps the
            // order of requiredPermissions and is empty when every check passes.
            if (a_2.g(context, (String) next) != PackageManager.PERMISSION_GRANTED) {
                missing.add(next);
            }
        }
        return missing;
    }
}
