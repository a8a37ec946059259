/*
 * Fills the via footer of a route. setViewModel, or setVariable with id 40, stores the model and
 * sets bit 0x1. executeBindings then copies the model's texts, icon and tint into nine views and
 * shows or hides five of the text rows. The visibility flags are computed after the null check, so
 * a missing model hides those five rows at once, while the other views receive null or zero.
 * mDirtyFlags is guarded by the instance lock and is snapshotted and cleared at the start of each
 * pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.local.sysazo.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

/**
 * Binds a DraveTiaFooterViaItemUiModel to the via footer. Each optional text row is visible
 * exactly when its value is non-null.
 */
public final class RouteFooterViaBinding extends RouteContentsFooterViaItemBinding  {

    /**
     * Slots 10 to 12 are views located only by id. The divider in slot 11 is passed on; the
     * barrier and the disclosure are located but not kept.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.route_contents_footer_via_header_barrier, 10);
        sViewsWithIds.put(R.id.route_contents_footer_via_duration_divider, 11);
        sViewsWithIds.put(R.id.route_contents_footer_via_disclosure, 12);
    }
    @NonNull
    public final android.widget.ImageView iconView2;

    public RouteFooterViaBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root, nine bound views in slots 1 to 9, and the three id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private RouteFooterViaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // iconView2 (slot 2) shows the move-type icon, while iconView (slot 1) only receives its
        // tint.
        this.iconView2 = (android.widget.ImageView) bindings[2];
        this.iconView2.setTag(null);
        this.priceText.setTag(null);
        this.stayTimeText.setTag(null);
        this.startText.setTag(null);
        this.iconView.setTag(null);
        this.timeText.setTag(null);
        this.detailText.setTag(null);
        this.nameText.setTag(null);
        this.endText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The mask 0x3 in executeBindings covers it together
                // with the model bit 0x1.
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
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable app.route.contents.DraveTiaFooterViaItemUiModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 40 matches the id accepted by setVariable.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false and leave the model unchanged.
        if (40 == variableId) {
            setViewModel((app.route.contents.DraveTiaFooterViaItemUiModel) variable);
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
        java.lang.String viewModelDistance = null;
        app.text.UiText viewModelLineDestination = null;
        boolean viewModelNodeStepCountVisible = false;
        app.text.UiText viewModelDuration = null;
        java.lang.String viewModelArrivalPointName = null;
        app.text.UiText viewModelDepartureTimeText = null;
        app.text.UiText viewModelNodeStepCount = null;
        app.route.contents.DraveTiaFooterViaItemUiModel viewModel = this.viewModel;
        java.lang.String viewModelPlatformAndGetOff = null;
        app.text.ColorValue viewModelMoveIconStandColor = null;
        boolean viewModelDurationVisible = false;
        boolean viewModelLineDestinationVisible = false;
        int viewModelMoveTypeIcon = 0;
        boolean viewModelPlatformAndGetOffVisible = false;
        boolean viewModelDistanceVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Reads all nine values once. With a null model they keep their defaults, and the
                // non-null checks that follow then make every visibility flag false.
                if (viewModel != null) {
                    // read viewModel.nodeStepCount
                    viewModelNodeStepCount = viewModel.nodeStepCount;
                    // read viewModel.lineDestination
                    viewModelLineDestination = viewModel.lineDestination;
                    // read viewModel.duration
                    viewModelDuration = viewModel.duration;
                    // read viewModel.platformAndGetOff
                    viewModelPlatformAndGetOff = viewModel.platformAndGetOff;
                    // read viewModel.distance
                    viewModelDistance = viewModel.distance;
                    // read viewModel.arrivalPointName
                    viewModelArrivalPointName = viewModel.arrivalPointName;
                    // read viewModel.departureTimeText
                    viewModelDepartureTimeText = viewModel.departureTimeText;
                    // read viewModel.moveIconStandColor
                    viewModelMoveIconStandColor = viewModel.moveIconStandColor;
                    // read viewModel.moveTypeIcon
                    viewModelMoveTypeIcon = viewModel.moveTypeIcon;
                }


                // read viewModel.nodeStepCount != null
                viewModelNodeStepCountVisible = (viewModelNodeStepCount) != (null);
                // read viewModel.lineDestination != null
                viewModelLineDestinationVisible = (viewModelLineDestination) != (null);
                // read viewModel.duration != null
                viewModelDurationVisible = (viewModelDuration) != (null);
                // read viewModel.platformAndGetOff != null
                viewModelPlatformAndGetOffVisible = (viewModelPlatformAndGetOff) != (null);
                // read viewModel.distance != null
                viewModelDistanceVisible = (viewModelDistance) != (null);
        }
        // The texts do not follow the view names: priceText gets departureTimeText, stayTimeText
        // gets distance, startText gets lineDestination, timeText gets duration, detailText gets
        // arrivalPointName, nameText gets platformAndGetOff and endText gets nodeStepCount. The
        // visibility of priceText and detailText is never changed here. Example: a model with a
        // null distance but a set duration hides stayTimeText and shows timeText.
        if ((dirtyFlags & 0x3L) != 0) {

            // The resource id is 0 when the model is null.
            app.util3.AppUtils.setImageResourceIfNotNull(this.iconView2, viewModelMoveTypeIcon);
            text.search.BindingAdapters.setUiText(this.priceText, viewModelDepartureTimeText);
            TextViewBindingAdapter.setText(this.stayTimeText, viewModelDistance);
            ViewExtensionsKt.setVisible(this.stayTimeText, viewModelDistanceVisible);
            ViewExtensionsKt.setVisible(this.startText, viewModelLineDestinationVisible);
            text.search.BindingAdapters.setUiText(this.startText, viewModelLineDestination);
            app.util3.AppUtils.setImageTint(this.iconView, viewModelMoveIconStandColor);
            ViewExtensionsKt.setVisible(this.timeText, viewModelDurationVisible);
            text.search.BindingAdapters.setUiText(this.timeText, viewModelDuration);
            TextViewBindingAdapter.setText(this.detailText, viewModelArrivalPointName);
            TextViewBindingAdapter.setText(this.nameText, viewModelPlatformAndGetOff);
            ViewExtensionsKt.setVisible(this.nameText, viewModelPlatformAndGetOffVisible);
            ViewExtensionsKt.setVisible(this.endText, viewModelNodeStepCountVisible);
            text.search.BindingAdapters.setUiText(this.endText, viewModelNodeStepCount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
