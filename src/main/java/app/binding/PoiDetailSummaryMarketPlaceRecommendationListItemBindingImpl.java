/*
 * Concrete binding for a layout made of a single RecyclerView, with no variables. The constructor
 * maps that one view, clears its tag and invalidates. After that, executeBindings has nothing to
 * write and only resets the dirty flags.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class PoiDetailSummaryMarketPlaceRecommendationListItemBindingImpl extends PoiDetailSummaryMarketPlaceRecommendationListItemBinding {

    public long dirtyFlags = -1L;

    public PoiDetailSummaryMarketPlaceRecommendationListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot and no includes or id table: slot 0 is the root RecyclerView itself.
        super(bindingComponent, root, (RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
