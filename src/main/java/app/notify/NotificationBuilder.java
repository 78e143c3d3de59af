/*
 * Collects notification settings on a Notification and in public fields; build then copies them
 * onto a Notification.Builder for the given channel and returns the result. setFlag edits the flag
 * bits that build turns into ongoing, alert-once, auto-cancel and full-screen settings. Fields are
 * read only when build runs, so changes made after one build show up only in the next.
 */
package app.notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ContextWrapper;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

// Builds a platform notification from the collected fields and channel.
public final class NotificationBuilder {
	// Longest text kept by limitText.
	static final int MAX_NOTIFICATION_TEXT_CHARS = 5120;

    public final ContextWrapper context;
	public final ArrayList actions = new ArrayList();
	public final ArrayList wearActions = new ArrayList();
	public final ArrayList invisibleActions = new ArrayList();
	public Bundle extras;
	public CharSequence title;
	public CharSequence text;
	public long timeoutAfter;
	public PendingIntent contentIntent;
	/**
	 * Set to true by the constructor and passed to setAllowSystemGeneratedContextualActions in
	 * build.
	 */
	public final boolean allowSystemContextualActions;
	public boolean showWhen = true;
	public boolean localOnly = false;
	/**
	 * Holds the icon, ticker, vibration, lights, defaults, delete intent, sound and flags that
	 * build copies onto the builder.
	 */
	public final Notification notification = new Notification();
	public String category;
	public final String channelId;
	public final ArrayList people;

	/**
	 * The timestamp is taken once here, so each build from this instance shows the construction
	 * time unless notification.when is changed.
	 */
	public NotificationBuilder(ContextWrapper context, String channelId) {
		this.context = context;
		this.channelId = channelId;
		this.notification.when = System.currentTimeMillis();
		this.notification.audioStreamType = Notification.STREAM_DEFAULT;
		this.people = new ArrayList();
		allowSystemContextualActions = true;
	}

	/**
	 * Caps text at 5120 chars: a 6000-char string comes back as its first 5120 chars, while
	 * shorter strings and null are returned unchanged.
	 */
	public static CharSequence limitText(String value) {
		if (value == null) {
			return null;
		} else if (value.length() > MAX_NOTIFICATION_TEXT_CHARS) {
			return value.subSequence(0, MAX_NOTIFICATION_TEXT_CHARS);
		} else {
			return value;
		}
	}

	public final Notification build() {
		new ArrayList();
		Bundle extrasBuilder = new Bundle();
		Notification.Builder builder = new Notification.Builder(this.context, this.channelId);
		Notification n = this.notification;
		// These flag bits are the ones setFlag writes; FLAG_HIGH_PRIORITY marks full-screen.
		builder.setWhen(this.notification.when)
			.setSmallIcon(n.icon, n.iconLevel)
			.setContent(n.contentView)
			.setTicker(n.tickerText, null)
			.setVibrate(n.vibrate)
			.setLights(n.ledARGB, n.ledOnMS, n.ledOffMS)
			.setOngoing((n.flags & Notification.FLAG_ONGOING_EVENT) != 0)
			.setOnlyAlertOnce((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
			.setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0)
			.setDefaults(n.defaults)
			.setContentTitle(title)
			.setContentText(text)
			.setContentInfo(null)
			.setContentIntent(this.contentIntent)
			.setDeleteIntent(n.deleteIntent)
			.setFullScreenIntent(null, (n.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
			.setNumber(0)
			.setProgress(0, 0, false);
		// The cast selects the Icon overload of setLargeIcon, so no large icon is set.
		builder.setLargeIcon((Icon)null);
		builder.setSubText(null)
			.setUsesChronometer(false)
			.setPriority(Notification.PRIORITY_DEFAULT);

		Iterator action = this.actions.iterator();
		if (action.hasNext()) {
			action.next().getClass();
			throw new ClassCastException();
		}

		if (this.extras != null) {
			extrasBuilder.putAll(this.extras);
		}

		builder.setShowWhen(this.showWhen);
		builder.setLocalOnly(this.localOnly);
		builder.setGroup(null);
		builder.setSortKey(null);
		builder.setGroupSummary(false);
        builder.setCategory(category);
		builder.setColor(Notification.COLOR_DEFAULT);
	    builder.setVisibility(Notification.VISIBILITY_PRIVATE)
			   .setPublicVersion(null);
		builder.setSound(n.sound, n.audioAttributes);
		// Each entry must be a String, or the cast inside the loop fails; an empty list adds
		// nobody.
		if (this.people != null && !this.people.isEmpty()) {
			for (Iterator person = this.people.iterator(); person.hasNext(); builder.addPerson((String) person.next())) ;
		}

		if (this.invisibleActions.size() > 0) {
			if (this.extras == null) {
				this.extras = new Bundle();
			}

			Bundle carExtensions = this.extras.getBundle("android.car.EXTENSIONS");
			if (carExtensions == null) {
				carExtensions = new Bundle();
			}

			Bundle carExtensionsCopy = new Bundle(carExtensions);
			Bundle invisibleActionsBundle = new Bundle();
			if (this.invisibleActions.size() > 0) {
				Integer.toString(0);
				Object first = this.invisibleActions.get(0);
				if (first == null) {
					new Bundle();
					throw null;
				}

                throw new ClassCastException();
			}

			carExtensions.putBundle("invisible_actions", invisibleActionsBundle);
			carExtensionsCopy.putBundle("invisible_actions", invisibleActionsBundle);
			if (this.extras == null) {
				this.extras = new Bundle();
			}

			this.extras.putBundle("android.car.EXTENSIONS", carExtensions);
			extrasBuilder.putBundle("android.car.EXTENSIONS", carExtensionsCopy);
		}

		// Passes this.extras as it stands, which is null when nothing has set it.
		builder.setExtras(this.extras);
		builder.setRemoteInputHistory((CharSequence[])null);
		builder.setBadgeIconType(Notification.BADGE_ICON_NONE);
		builder.setSettingsText(null);
		builder.setShortcutId(null);
		builder.setTimeoutAfter(this.timeoutAfter);
		builder.setGroupAlertBehavior(Notification.GROUP_ALERT_ALL);
		// With a non-empty channel id, the sound, defaults, lights and vibration copied earlier
		// are cleared, leaving those alerts to the channel's own settings; a null or empty id
		// keeps them.
		if(!TextUtils.isEmpty(this.channelId)) {
			builder.setSound(null)
				   .setDefaults(0)
				   .setLights(0, 0, 0)
				   .setVibrate(null);
		}

		Iterator wearAction = this.wearActions.iterator();
		if (wearAction.hasNext()) {
			wearAction.next().getClass();
			throw new ClassCastException();
		}

		builder.setAllowSystemGeneratedContextualActions(this.allowSystemContextualActions);
		builder.setBubbleMetadata(null);
		return builder.build();
	}

	/**
	 * Sets or clears only the bits in mask: flags 0b0110 with mask 0b0010 stays 0b0110 when value
	 * is true and becomes 0b0100 when value is false.
	 */
	public final void setFlag(int mask, boolean value) {
		if (value) {
			this.notification.flags |= mask;
		} else {
			this.notification.flags &= ~mask;
		}

	}
}
