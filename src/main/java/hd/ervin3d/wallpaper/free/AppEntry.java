/*
 * Holds one installed app's package info, label, icon, cache and data sizes and its system and
 * selected flags. Each setter returns the entry itself, so calls can be chained. Entries sort with
 * unselected ones first and by package name within each group.
 */
package hd.ervin3d.wallpaper.free;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

public class AppEntry implements Comparable<AppEntry> {
    public PackageInfo packageInfo;
    public String packageName;
    public String label;
    public boolean systemApp;
    public boolean selected;
    /**
     * Stored through setCacheSize and not read by any method here.
     */
    public long cacheSize;
    public long dataSize;
    public Drawable icon;

    public AppEntry setPackageInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
        return this;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getLabel() {
        return this.label;
    }

    public long getDataSize() {
        return this.dataSize;
    }

    public boolean isSystemApp() {
        return this.systemApp;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public AppEntry setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public AppEntry setDataSize(long dataSize) {
        this.dataSize = dataSize;
        return this;
    }

    public AppEntry setLabel(String label) {
        this.label = label;
        return this;
    }

    public Drawable getIcon() {
        return this.icon;
    }

    public AppEntry setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    public AppEntry setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public AppEntry setCacheSize(long cacheSize) {
        this.cacheSize = cacheSize;
        return this;
    }

    /**
     * Two entries with the same selected flag compare by package name, so neither package name may
     * be null. A selected entry against an unselected one gives 1. For example, unselected "b"
     * against selected "a" gives -1, so "b" sorts first.
     */
    @Override
    public int compareTo(AppEntry other) {
        if ((this.isSelected() && other.isSelected()) || (!this.isSelected() && !other.isSelected())) {
            return this.getPackageName().compareTo(other.getPackageName());
        } else if (this.isSelected() && !other.isSelected()) {
            return 1;
        } else {
            // Reached only when this entry is unselected and the other is selected. There the
            // condition is false and the result is -1.
            return (this.isSelected() || !other.isSelected()) ? 0 : -1;
        }
    }
}
