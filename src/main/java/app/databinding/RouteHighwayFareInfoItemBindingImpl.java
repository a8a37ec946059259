/*
 * Binds one highway toll row: the model's title, subtext and fareText UiText values go into three
 * TextViews through BindingAdapters.setUiText. setTripItemModel or invalidateAll marks a dirty bit
 * and requests a rebind, and executeBindings later takes and clears the bits and writes all three
 * views together.
 */
package app.databinding;

import android.view.View;
import text.search.BindingAdapters;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.route.ui.RouteHighwayTollInfoItemUiModel;
import app.text.UiText;

public final class RouteHighwayFareInfoItemBindingImpl extends TripItemBinding {

    public RouteHighwayFareInfoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects four view slots from the layout, with no included layouts and no
        // extra id table; slot 0 is the root ConstraintLayout and slots 1 to 3 feed the superclass
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private RouteHighwayFareInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first pass write all three views, with null
        // UiText values if no model has been set yet.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, so the all-ones initial value is replaced by bit
                // 1, which executeBindings treats like a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setTripItemModel(RouteHighwayTollInfoItemUiModel TripItemModel) {
        this.tripItemModel = TripItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observables, so nothing but setTripItemModel or invalidateAll
        // can mark it dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setTripItemModel((RouteHighwayTollInfoItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RouteHighwayTollInfoItemUiModel tripItemModel = this.tripItemModel;
        UiText tripItemModelLabel = null;
        UiText tripItemModelContent = null;
        UiText tripItemModelValue = null;

        // Mask 0x3 covers the model bit and the refresh bit, so either one re-reads all three
        // fields; with a null model every view gets a null UiText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (tripItemModel != null) {
                    tripItemModelLabel = tripItemModel.subtext;
                    tripItemModelContent = tripItemModel.title;
                    tripItemModelValue = tripItemModel.fareText;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdapters.setUiText(this.titleText, tripItemModelContent);
                BindingAdapters.setUiText(this.subtitleText, tripItemModelLabel);
                BindingAdapters.setUiText(this.valueText, tripItemModelValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tripItemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
