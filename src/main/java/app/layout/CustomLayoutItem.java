/*
 * Places one CustomLayoutObject in a layout by its left, top, right and bottom edges, a zIndex, an
 * optional display condition and a layer value.
 */
package app.layout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class CustomLayoutItem {
    @NonNull
    public final CustomLayoutObject object;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int zIndex;
    @Nullable
    public final CustomLayoutCondition condition;
    @Nullable
    public final int layer;

    /**
     * All values are stored as given; no edge ordering or range is checked here, and condition may
     * be null.
     */
    public CustomLayoutItem(@NonNull CustomLayoutObject object, int left, int top, int right, int bottom, int zIndex, @Nullable CustomLayoutCondition condition, @Nullable int layer) {
        this.object = object;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.zIndex = zIndex;
        this.condition = condition;
        this.layer = layer;
    }
}
