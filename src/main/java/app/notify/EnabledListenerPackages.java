/*
 * Reads the secure setting that lists enabled notification listeners and returns the package names
 * in it. The raw string is cached and reparsed only when it changes. The lock keeps lastSetting
 * and packageCache in step, so the set returned always belongs to the last string parsed.
 */
package app.notify;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;

import java.util.HashSet;
import java.util.Set;

/** Utility class to get list of notification listener packages with a cache of the parsed setting.*/

public final class EnabledListenerPackages {
	public static final Object lock = new Object();
	public static String lastSetting;
	public static HashSet packageCache = new HashSet();
	public final NotificationManager notificationManager;

	public EnabledListenerPackages(Context context) {
		this.notificationManager = (NotificationManager)context.getSystemService("notification");
	}

	public static Set getEnabledListenerPackages(Context context) {
		String key = "enabled_notification_listeners";
		String pkgSetting = Settings.Secure.getString(context.getContentResolver(), key);
		HashSet packages;
		// A null setting or a string equal to the last one keeps the current cache, which starts
		// empty; for example "com.a/.Svc:com.b/com.b.L" parses to {com.a, com.b}, and entries
		// unflattenFromString rejects are dropped.
		synchronized(lock) {
			if (pkgSetting != null && !pkgSetting.equals(lastSetting)) {
				String[] components = pkgSetting.split(":", -1);
				HashSet parsed = new HashSet(components.length);
				for (String component : components) {
					ComponentName name = ComponentName.unflattenFromString(component);
					if (name != null) {
						parsed.add(name.getPackageName());
					}
				}

				// A new set is assigned instead of editing the old one, so a set returned earlier
				// does not change when the setting is reparsed.
				packageCache = parsed;
				lastSetting = pkgSetting;
			}

			packages = packageCache;
		}
		return packages;
	}

}
