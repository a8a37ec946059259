/*
 * Binds a car route summary item to times, a route title, distance, fares, a navigation button and
 * an icon. setViewModel or invalidateAll records a dirty bit and requests a rebind.
 * executeBindings then reads the model and its nested time model and applies text, drawable and
 * visibility to each view in one pass. No listeners or observables are involved.
 */
package app.databinding;

import android.util.SparseIntArray;
import app.util.UtilsKt;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.route.summary2.CarRouteSummaryItemUiModel;
import app.route.summary2.RouteSummaryTimeUiModel;
import app.text.DrawableValue;
import app.text.UiText;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import text.search.BindingAdapters;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class RouteSummaryCarBindingImpl extends RouteSummaryCarListItemBinding {

    /**
     * Slots 12 and 13 hold the arrow image and the fare flow, which mapBindings finds by id rather
     * than by tag.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.departure_arrival_arrow_img, 12);
        viewIndexMap.put(R.id.route_summary_car_list_fare_flow, 13);
    }

    /**
     * Bit 1 is a new view model and bit 2 a full invalidation, and both are checked together with
     * mask 3.
     */
    public long dirtyFlags = -1;

    public RouteSummaryCarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIndexMap));
    }

    private RouteSummaryCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] values) {
        // Slots 1 to 11 go to the base class in its own parameter order, not in slot order. Slots
        // 12 and 13 are not passed on.
        super(bindingComponent, root, (TextView) values[4], (TextView) values[3],
                (TextView) values[5], (TextView) values[2], (TextView) values[9], (View) values[7],
                (TextView) values[8], (MaterialButton) values[11], (TextView) values[6],
                (TextView) values[10], (ImageView) values[1]);
        ((ConstraintLayout) values[0]).setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.divider.setTag(null);
        this.sixthText.setTag(null);
        this.actionButton.setTag(null);
        this.seventhText.setTag(null);
        this.eighthText.setTag(null);
        this.iconView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Property id 40 is the one setVariable routes here, and the rebind request defers all view
     * work to executeBindings.
     */
    @Override
    public final void setViewModel(CarRouteSummaryItemUiModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((CarRouteSummaryItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a setViewModel that races with this pass
        // marks a fresh bit for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CarRouteSummaryItemUiModel model = this.viewModel;

        boolean hasIcon = false;
        boolean hasActionButton = false;
        boolean hasRouteLabel = false;
        boolean hasSecondRouteLabel = false;
        boolean hasSubText = false;
        boolean hasFareText = false;
        String routeLabelText = null;
        String distanceText = null;
        DrawableValue distanceDrawable = null;
        UiText subText = null;
        UiText fareText = null;
        String departureTimeText = null;
        String arrivalTimeText = null;
        UiText timeText = null;
        // Everything below stays null or false when the model is null, so every flagged view gets
        // setVisible(false) and every text gets null.
        if ((dirtyFlags & 3L) != 0) {
            RouteSummaryTimeUiModel tempUiModel = null;
            if (model != null) {
                hasIcon = model.showPrIcon;
                hasActionButton = model.showNavigationButton;
                subText = model.highwayFareText;
                hasRouteLabel = model.showPriority;
                routeLabelText = model.routeTitle;
                tempUiModel = model.timeUiModel;
                distanceText = model.distanceText;
                hasSecondRouteLabel = model.showAdditionalRouteTitle;
                fareText = model.normalFareText;
                hasSubText = model.showHighwayFare;
                distanceDrawable = model.carIcon;
            }
            // The time texts need a second null check: a model without timeUiModel leaves arrival,
            // departure and minutes null while its other fields still bind.
            if (tempUiModel != null) {
                timeText = tempUiModel.timeMinutes;
                arrivalTimeText = tempUiModel.arrivalTime;
                departureTimeText = tempUiModel.departureTime;
            }
            // Fare visibility is derived rather than read. A model whose normalFareText is null
            // hides both the divider and seventhText, whatever its other flags say.
            hasFareText = (fareText != null);
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, arrivalTimeText);
            TextViewBindingAdapter.setText(this.secondText, departureTimeText);
            BindingAdapters.setUiText(this.thirdText, timeText);
            // routeTitle feeds both fourthText and eighthText. showPriority and
            // showAdditionalRouteTitle decide separately which is visible, so both, one or neither
            // can show.
            TextViewBindingAdapter.setText(this.fourthText, routeLabelText);
            ViewExtensionsKt.setVisible(this.fourthText, hasRouteLabel);
            TextViewBindingAdapter.setText(this.fifthText, distanceText);
            // Only the first drawable position gets carIcon, and the other three are passed null.
            UtilsKt.setDrawablesFrom(this.fifthText, distanceDrawable, null, null, null);
            ViewExtensionsKt.setVisible(this.divider, hasFareText);
            ViewExtensionsKt.setVisible(this.sixthText, hasSubText);
            BindingAdapters.setUiText(this.sixthText, subText);
            // Only the visibility of actionButton is bound, and no click listener is attached in
            // this class.
            ViewExtensionsKt.setVisible(this.actionButton, hasActionButton);
            ViewExtensionsKt.setVisible(this.seventhText, hasFareText);
            BindingAdapters.setUiText(this.seventhText, fareText);
            TextViewBindingAdapter.setText(this.eighthText, routeLabelText);
            ViewExtensionsKt.setVisible(this.eighthText, hasSecondRouteLabel);
            ViewExtensionsKt.setVisible(this.iconView, hasIcon);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes are never handled.
        return false;
    }
}
