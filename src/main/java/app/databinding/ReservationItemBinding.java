/*
 * Concrete binding for a reservation list row. setModel stores a
 * RouteSummaryReservationListItemUiModel, sets dirty bit 1 and requests a rebind. executeBindings
 * then copies the model's margins, icon, tint, texts and visibility onto the row's views. Bit 2
 * marks a full invalidation, and both bits are read and cleared together under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.route.summary2.RouteSummaryReservationListItemUiModel;
import app.text.DimensionValue;
import app.text.ColorValue;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.UtilsKt;
import app.util3.AppUtils;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class ReservationItemBinding extends RouteSummaryReservationListItemBinding {

    /**
     * One view, at slot 5 of the mapBindings array, is found by id. This class passes nothing from
     * that slot to its superclass.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final @NonNull ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.route_summary_reservation_list_item_reservation, 5);
    }

    public ReservationItemBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
        // Six slots are filled: indexes 0 to 4 by binding tag and index 5 by id.
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 6, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private ReservationItemBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView, @NonNull Object[] paramArrayOfObject) {
        super(paramDataBindingComponent, paramView, (ImageView)paramArrayOfObject[4], (ImageView)paramArrayOfObject[1], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[2]);
        this.rootLayout = (ConstraintLayout)paramArrayOfObject[0];
        this.rootLayout.setTag(null);
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.titleText.setTag(null);
        this.descText.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        paramView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setModel(@Nullable RouteSummaryReservationListItemUiModel paramRouteSummaryReservationListItemUiModel) {
        this.model = paramRouteSummaryReservationListItemUiModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        } 
        // Id 40 matches the id that setVariable routes to setModel.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setModel((RouteSummaryReservationListItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized(this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RouteSummaryReservationListItemUiModel routeSummaryReservationListItemUiModel = this.model;
        // Both bits apply the model: a model change gives 1 & 3 = 1, and a full invalidation gives
        // 2 & 3 = 2.
        long modelFlags = l & 3L;
        // Initialised here because the null-model branch below never assigns subtext, and bool is
        // derived from it.
        String subtext = null;
        DimensionValue dimensionValue = null;
        String title;
        ColorValue colorValue;
        int i;
        boolean showExternalIcon;
        boolean bool;
        if (modelFlags != 0L) {
            if (routeSummaryReservationListItemUiModel != null) {
                i = routeSummaryReservationListItemUiModel.moveIconRes;
                dimensionValue = routeSummaryReservationListItemUiModel.marginVertical;
                title = routeSummaryReservationListItemUiModel.title;
                colorValue = routeSummaryReservationListItemUiModel.moveColor;
                subtext = routeSummaryReservationListItemUiModel.subtext;
                showExternalIcon = routeSummaryReservationListItemUiModel.showExternalIcon;
            } else {
                dimensionValue = null;
                title = null;
                colorValue = null;
                i = 0;
                showExternalIcon = false;
            } 
            // titleText is shown only when subtext is non-null. For a null model subtext stays
            // null, so titleText is hidden.
            bool = subtext != null;
        } else {
            title = null;
            colorValue = null;
            i = 0;
            bool = false;
            showExternalIcon = false;
            subtext = null;
        } 
        if (modelFlags != 0L) {
            UtilsKt.setVerticalMargins(this.rootLayout, dimensionValue);
            // iconLeft's visibility follows showExternalIcon, while iconRight takes the icon
            // resource and the tint colour.
            ViewExtensionsKt.setVisible(this.iconLeft, showExternalIcon);
            AppUtils.setImageResourceIfNotNull(this.iconRight, i);
            AppUtils.setImageTint(this.iconRight, colorValue);
            // titleText receives the model's subtext and descText receives the model's title.
            TextViewBindingAdapter.setText(this.titleText, subtext);
            ViewExtensionsKt.setVisible(this.titleText, bool);
            TextViewBindingAdapter.setText(this.descText, title);
        } 
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            boolean bool;
            if (this.mDirtyFlags != 0L) {
                bool = true;
            } else {
                bool = false;
            } 
            return bool;
        } 
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        } 
        requestRebind();
    }

    /**
     * There are no observable fields, so field changes never mark this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
