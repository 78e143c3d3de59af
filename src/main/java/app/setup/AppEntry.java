/*
 * Immutable value holding a package name, a label and an optional icon, compared and hashed over
 * all three fields.
 */
package app.setup;

import kotlin.jvm.internal.Intrinsics;

import e1.f_2;

public final class AppEntry {
    public final f_2 icon;
    public final String label;
    public final String packageName;

    /**
     * Only label is checked for null; packageName and icon are stored as given.
     */
    public AppEntry(String packageName, String label, f_2 icon) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.packageName = packageName;
        this.label = label;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppEntry)) {
            return false;
        }
        AppEntry appEntry = (AppEntry) obj;
        return Intrinsics.areEqual(this.packageName, appEntry.packageName) && Intrinsics.areEqual(this.label, appEntry.label) && Intrinsics.areEqual(this.icon, appEntry.icon);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (label + packageName*31)*31 + icon, so a label hash of 1, a
        // packageName hash of 2 and no icon give (1 + 62)*31 = 1953.
        int hash = (this.label.hashCode() + this.packageName.hashCode() * 31) * 31;
        return hash + (this.icon == null ? 0 : this.icon.hashCode());
    }

    @Override
    public final String toString() {
        return "AppEntry(packageName=" + this.packageName + ", label=" + this.label + ", icon=" + this.icon + ")";
    }
}
