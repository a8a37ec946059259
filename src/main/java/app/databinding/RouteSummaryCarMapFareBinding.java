/*
 * Fills a car route summary row from a CarRouteSummaryItemUiModel: departure and arrival times,
 * travel time, distance with a car icon, and the normal and highway fares. setRouteData stores the
 * model, marks bit 0 and requests a rebind, while invalidateAll marks bit 1. executeBindings runs
 * the same read-and-apply pass for either bit, so each rebind rewrites every bound view from the
 * current model. Nothing inside the model is observed, so a change there shows only after
 * setRouteData or invalidateAll is called again.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.route.summary2.CarRouteSummaryItemUiModel;
import app.route.summary2.RouteSummaryTimeUiModel;
import app.text.DrawableValue;
import app.text.UiText;
import app.util.UtilsKt;

import com.sysazo.local.sysazo.R;
import text.search.BindingAdapters;

public final class RouteSummaryCarMapFareBinding extends RouteSummaryCarMapFareBindingBase {

    /**
     * The arrow image and the Flow helper carry no bound values. They are found by id into slots 8
     * and 9; the other views are found by binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.departure_arrival_arrow_img, 8);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.route_summary_car_map_fare_flow, 9);
    }

    public RouteSummaryCarMapFareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills ten slots, 0 to 9, with the ConstraintLayout root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private RouteSummaryCarMapFareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Both views are cast from slots 8 and 9 but not kept in any field.
        ImageView departureArrivalArrowImg = (ImageView) bindings[8];
        Flow routeSummaryCarMapFareFlow = (Flow) bindings[9];
        this.arrivalTimeView.setTag(null);
        this.departureTimeView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.timeView.setTag(null);
        this.trafficAmount.setTag(null);
        this.trafficAmountDivider.setTag(null);
        this.trafficAmountHightWayView.setTag(null);
        this.trafficAmountNormalView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone passes the 0b11 test, so the first pass applies the model, or nulls
                // when none is set yet.
                mDirtyFlags = 0b10;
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
    public final void setRouteData(CarRouteSummaryItemUiModel RouteData) {
        this.mRouteData = RouteData;
        synchronized(this) {
            mDirtyFlags |= 0b1;
        }
        // 40 is the variable id that setVariable maps to the route model.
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
        if (40 == variableId) {
            setRouteData((CarRouteSummaryItemUiModel) variable);
        }
        else {
            // Any other id is rejected with false; a value of the wrong type under id 40 fails the
            // cast.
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
        String routeDataUiModelDepartureTime = null;
        boolean normalFeeNotNull = false;
        boolean routeDataUiModelShowHighwaysFee = false;
        DrawableValue routeDataUiModelCarIcon = null;
        UiText routeDataUiModelHighwaysFee = null;
        String routeDataUiModelArrivalTime = null;
        CarRouteSummaryItemUiModel routeData = mRouteData;
        String routeDataUiModelTrafficAmountText = null;
        UiText routeDataUiModelNormalFee = null;
        RouteSummaryTimeUiModel routeDataTime = null;
        UiText routeDataUiModelTime = null;

        // With a null routeData, every string and UiText stays null and showHighwayFare stays
        // false.
        if ((dirtyFlags & 0b11) != 0) {

                if (routeData != null) {
                    // read routeData.distanceText
                    routeDataUiModelTrafficAmountText = routeData.distanceText;
                    // read routeData.highwayFareText
                    routeDataUiModelHighwaysFee = routeData.highwayFareText;
                    // read routeData.normalFareText
                    routeDataUiModelNormalFee = routeData.normalFareText;
                    // read routeData.showHighwayFare
                    routeDataUiModelShowHighwaysFee = routeData.showHighwayFare;
                    // read routeData.carIcon
                    routeDataUiModelCarIcon = routeData.carIcon;
                    // read routeData.timeUiModel
                    routeDataTime = routeData.timeUiModel;
                }
                // read routeData.normalFee != null
                if (routeDataUiModelNormalFee != null) {
                    // normalFeeNotNull drives both the divider and the normal fare view. For
                    // example, a model with a null normalFareText and showHighwayFare true shows
                    // only the highway fare, with no divider.
                    normalFeeNotNull = true;
                }
                // A null timeUiModel leaves the departure, arrival and travel times null, while
                // the distance and fares are still filled.
                if (routeDataTime != null) {
                    // read routeData.time.departureTime
                    routeDataUiModelDepartureTime = routeDataTime.departureTime;
                    // read routeData.timeUiModel.timeMinutes
                    routeDataUiModelTime = routeDataTime.timeMinutes;
                    // read routeData.time.arrivalTime
                    routeDataUiModelArrivalTime = routeDataTime.arrivalTime;
                }
        }
        // Texts are set even on views that are then hidden, so a hidden view still holds the
        // latest value.
        if ((dirtyFlags & 0b11) != 0) {
            TextViewBindingAdapter.setText(this.arrivalTimeView, routeDataUiModelArrivalTime);
            TextViewBindingAdapter.setText(this.departureTimeView, routeDataUiModelDepartureTime);
            BindingAdapters.setUiText(this.timeView, routeDataUiModelTime);
            TextViewBindingAdapter.setText(this.trafficAmount, routeDataUiModelTrafficAmountText);
            // Only the first of the four drawable arguments is given, the car icon; the other
            // three are passed null.
            UtilsKt.setDrawablesFrom(this.trafficAmount, routeDataUiModelCarIcon, null, null, null);
            // The divider is shown only when a normal fare exists, whatever showHighwayFare says.
            UtilsKt.setVisibleOrGone(this.trafficAmountDivider, normalFeeNotNull);
            BindingAdapters.setUiText(this.trafficAmountHightWayView, routeDataUiModelHighwaysFee);
            // Highway fare visibility comes from the model's flag, not from whether
            // highwayFareText is null.
            UtilsKt.setVisibleOrGone(this.trafficAmountHightWayView, routeDataUiModelShowHighwaysFee);
            UtilsKt.setVisibleOrGone(this.trafficAmountNormalView, normalFeeNotNull);
            BindingAdapters.setUiText(this.trafficAmountNormalView, routeDataUiModelNormalFee);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): routeData
        flag 1 (0x2L): null
    flag mapping end*/
}
