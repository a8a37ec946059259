/*
 * Binds a row that shows a name between two line segments, coloring them with the previous and
 * next line colors of a RoutePointSectionThroughItemUiModel. setItem sets bit 0x1 and schedules a
 * rebind. executeBindings applies the name and both colors whenever that bit or the full-rebind
 * bit 0x2 is set. The row has no click handling, so the item is its only input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;

import app.route.ui.RoutePointSectionThroughItemUiModel;
import app.text.ColorValue;
import app.util.UtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ThroughLineBinding extends RouteDividerBinding {

    /**
     * Slots 4 and 5 hold views that have ids but no expressions; this table lets mapBindings
     * capture them.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.route_section_through_line_center_guideline, 4);
        sViewsWithIds.put(R.id.route_point_through_unless_transit, 5);
    }

    public long dirtyFlags = -1L;

    public ThroughLineBinding(DataBindingComponent bindingComponent, View root) {
        // The array has six slots: 0 is the root ConstraintLayout, 1 to 3 are the views handed to
        // the base class, and 4 and 5 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout root.
    private ThroughLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (View) bindings[2], (View) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mLabel.setTag(null);
        this.mLegNext.setTag(null);
        this.mLegPrev.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full rebind sets only 0x2, yet the 0x3 mask in executeBindings still refreshes
            // every bound view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void setItem(@Nullable RoutePointSectionThroughItemUiModel Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is accepted; any other id returns false.
        if (40 == variableId) {
            setItem((RoutePointSectionThroughItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ColorValue nextLineColor = null;
        RoutePointSectionThroughItemUiModel mItem = this.mItem;
        ColorValue prevLineColor = null;
        String name = null;

        // A null item leaves the name and both colors null, and these nulls are still passed to
        // the views below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mItem != null) {
                nextLineColor = mItem.nextLineColor;
                name = mItem.name;
                prevLineColor = mItem.prevLineColor;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mLabel, name);
            UtilsKt.setBackgroundColorFrom(this.mLegNext, nextLineColor);
            UtilsKt.setBackgroundColorFrom(this.mLegPrev, prevLineColor);
        }
    }

}
