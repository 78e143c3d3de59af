/*
 * entries keeps the steps in declaration order, so a page index equals the ordinal: WELCOME 0,
 * NOTIFICATIONS 3, READY 5.
 */
package app.setup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The onboarding pager's steps, one page each, in page order. */
public enum OnboardingStep {
    WELCOME,
    BLUETOOTH,
    PAIR,
    NOTIFICATIONS,
    AUTO_SYNC,
    READY;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
