/*
 * Binds one list row to an AreaRideRecordListLinkUiModel, taking the row text from its title and
 * the icon tint from its lineColor. Nothing is observed, so the row refreshes only after
 * setViewModel or invalidateAll sets a bit in mDirtyFlags and executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import app.util3.AppUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import text.search.BindingAdapters;
import app.moverecord.ui.AreaRideRecordListLinkUiModel;
import app.text.ColorValue;
import app.text.UiText;

public final class RouteAreaRideRecordListLinkItemBinding extends ItemBinding2 {
    /**
     * Bit 1 means a new view model and bit 2 a full bind; executeBindings tests both through mask
     * 3.
     */
    public long mDirtyFlags;
    public final TextView achievementText;
    public static final SparseIntArray sViewsWithIds;
    public RouteAreaRideRecordListLinkItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots with no includes. Slots 6 and 7, the start and end circles, are located by
        // id but not kept as fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private RouteAreaRideRecordListLinkItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 5 are the achievement container and its left and right parts; slot 1 is
        // iconView and slot 2 the text.
        super(bindingComponent, root, (LinearLayout)bindings[3], (View)bindings[4], (View)bindings[5], (ImageView)bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.achievementText = (TextView)bindings[2];
        this.achievementText.setTag((Object)null);
        this.iconView.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        // Queues the first pass with bit 2.
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(AreaRideRecordListLinkUiModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // 40 is the generated id of the viewModel variable, also checked by setVariable.
        this.notifyPropertyChanged(40);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((AreaRideRecordListLinkUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AreaRideRecordListLinkUiModel viewModel = this.mViewModel;
        UiText viewModelATitle = null;
        ColorValue viewModelBColor = null;
        // With a null view model, title and color stay null and both adapters below are still
        // called with null.
        if((dirtyFlags & 3L) != 0L && viewModel != null) {
            viewModelATitle = viewModel.title;
            viewModelBColor = viewModel.lineColor;
        }

        if((dirtyFlags & 3L) != 0L) {
            BindingAdapters.bindText(this.achievementText, viewModelATitle);
            AppUtils.setImageTint(this.iconView, viewModelBColor);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone matches mask 3, so the next pass rebinds both the text and the tint.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change requests a rebind.
        return false;
    }

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.route_area_ride_record_list_link_item_achievement_container, 3);
        viewsWithIds.put(R.id.route_area_ride_record_list_link_item_achievement_container_left, 4);
        viewsWithIds.put(R.id.route_area_ride_record_list_link_item_achievement_container_right, 5);
        viewsWithIds.put(R.id.route_area_ride_record_list_link_item_start_circle, 6);
        viewsWithIds.put(R.id.route_area_ride_record_list_link_item_end_circle, 7);
    }
}
