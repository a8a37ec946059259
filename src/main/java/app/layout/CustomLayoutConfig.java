/*
 * Describes a custom layout: its width and height, the positioned items in objects and the
 * LayoutEntry list in clicks, with a toString that prints all four.
 */
package app.layout;

import android.support.annotation.NonNull;

import java.util.List;

public final class CustomLayoutConfig {
    public final int width;
    public final int height;

    @NonNull
    public final List<CustomLayoutItem> objects;
    @NonNull
    public final List<LayoutEntry> clicks;

    /**
     * Stores both lists by reference, so later changes to the caller's lists show through here.
     */
    public CustomLayoutConfig(int width, int height, @NonNull List<CustomLayoutItem> objects, @NonNull List<LayoutEntry> clicks) {
        this.width = width;
        this.height = height;
        this.objects = objects;
        this.clicks = clicks;
    }

    @Override
    public final String toString() {
        return "CustomLayoutConfig{" +
                "width=" + width +
                ", height=" + height +
                ", objects=" + objects +
                ", clicks=" + clicks +
                '}';
    }
}
