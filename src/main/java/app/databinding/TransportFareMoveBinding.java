/*
 * Binds one row of a fare breakdown list. A RouteTransportFareMoveItemUiModel supplies texts,
 * icons, a line colour and flags that show or hide the fare-range and seat-range markers, and a
 * TrainChargeSelectListener receives taps on the content container. Bit 0x1 marks a new item
 * model, 0x2 a new listener and 0x4 full invalidation. executeBindings copies every item field to
 * its view when 0x1 or 0x4 is set, and attaches the click callback only on invalidation. A tap
 * reaches onIndexSelected, which hands the item's action source to the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import text.search.BindingAdapters;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;
import app.util3.AppUtils;
import ui.listeners.IndexClickListener;
import app.route.fare.TrainChargeSelectListener;
import app.route.ui.RouteTransportFareMoveItemUiModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class TransportFareMoveBinding extends RouteTransportFareMoveItemBinding implements IndexClickListener.IndexSelectionListener {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Views known only by id take slots 17 to 19, after the tagged slots 0 to 16, which makes
        // the 20 slots passed to mapBindings.
        viewIdMap.put(R.id.route_transport_fare_move_fare_range_label_top_margin, 17);
        viewIdMap.put(R.id.route_transport_fare_move_seat_range_icon, 18);
        viewIdMap.put(R.id.route_transport_fare_move_seat_range_label_bottom_margin, 19);
    }
    public final TextView undefinedFareText;
    public final IndexClickListener clickCallback;

    public TransportFareMoveBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdMap));
    }
    private TransportFareMoveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in that slot, and the argument order must match the
        // parent constructor's parameters, or views end up in the wrong fields.
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (ImageView) bindings[9]
            , (TextView) bindings[13]
            , (View) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (View) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[11]
            , (ConstraintLayout) bindings[14]
            , (View) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (ImageView) bindings[10]
            , (View) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 12 is held by this class rather than by the parent.
        this.undefinedFareText = (TextView) bindings[12];
        this.undefinedFareText.setTag(null);
        this.accessoryText.setTag(null);
        this.arrowIcon.setTag(null);
        this.caption.setTag(null);
        this.bottomDivider.setTag(null);
        this.icon.setTag(null);
        this.badgeIcon.setTag(null);
        this.separator.setTag(null);
        this.detailText.setTag(null);
        this.subIcon.setTag(null);
        this.contentContainer.setTag(null);
        this.middleDivider.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.trailingIcon.setTag(null);
        this.topDivider.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created once and reused for every tap; it gets this binding as its selection listener
        // and the id 1.
        clickCallback = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Besides matching the 0x5 mask, so all item fields are rebound, 0x4 is the only
                // bit that attaches the click callback.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 takes the listener and id 40 the item model; other ids are refused with false.
        if (1 == variableId) {
            setRouteData((TrainChargeSelectListener) variable);
        }
        else if (40 == variableId) {
            setStationData((RouteTransportFareMoveItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setRouteData(TrainChargeSelectListener routeData) {
        this.routeData = routeData;
        synchronized(this) {
            // 0x2 falls in no mask in executeBindings, so a new listener changes no view;
            // onIndexSelected reads routeData when the tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setStationData(RouteTransportFareMoveItemUiModel stationData) {
        this.stationData = stationData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults are what the views get: every flag false and every
        // text, icon and colour null.
        boolean stationDataIsUndefined = false;
        UiText stationDataSeatName = null;
        boolean stationDataInFareRange = false;
        UiText stationDataSeatPrice = null;
        boolean stationDataIsWalk = false;
        String stationDataDistance = null;
        boolean stationDataInSeatRange = false;
        boolean stationDataIsEndFareRange = false;
        DrawableValue stationDataLineIcon = null;
        boolean stationDataIsEndSeatRange = false;
        boolean stationDataIsStartFareRange = false;
        ColorValue stationDataLineColor = null;
        boolean stationDataIsStartSeatRange = false;
        boolean stationDataIsNotWalk = false;
        UiText stationDataName = null;
        UiText stationDataFare = null;
        RouteTransportFareMoveItemUiModel stationData = this.stationData;

        if ((dirtyFlags & 0x5L) != 0) {
                if (stationData != null) {
                    stationDataIsWalk = stationData.isWalk;
                    stationDataInFareRange = stationData.inFareRange;
                    stationDataIsUndefined = stationData.isUndefined;
                    stationDataIsEndSeatRange = stationData.isEndSeatRange;
                    stationDataSeatName = stationData.seatName;
                    stationDataSeatPrice = stationData.seatPrice;
                    stationDataName = stationData.name;
                    stationDataDistance = stationData.distance;
                    stationDataInSeatRange = stationData.inSeatRange;
                    stationDataIsEndFareRange = stationData.isEndFareRange;
                    stationDataLineIcon = stationData.lineIcon;
                    stationDataIsStartFareRange = stationData.isStartFareRange;
                    stationDataIsStartSeatRange = stationData.isStartSeatRange;
                    stationDataLineColor = stationData.lineColor;
                    stationDataFare = stationData.fare;
                }
                // Derived even for a null model, so isWalk false then gives isNotWalk true for the
                // separator.
                stationDataIsNotWalk = !stationDataIsWalk;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewExtensionsKt.setVisible(this.undefinedFareText, stationDataIsUndefined);
            TextViewBindingAdapter.setText(this.accessoryText, stationDataDistance);
            // Fare-range flags drive the arrow (end), caption and icon (start) and bottom divider
            // (inside); seat-range flags drive subIcon, contentContainer, trailingIcon and
            // middleDivider the same way.
            ViewExtensionsKt.setVisible(this.arrowIcon, stationDataIsEndFareRange);
            ViewExtensionsKt.setVisible(this.caption, stationDataIsStartFareRange);
            BindingAdapters.setUiText(this.caption, stationDataFare);
            ViewExtensionsKt.setVisible(this.bottomDivider, stationDataInFareRange);
            ViewExtensionsKt.setVisible(this.icon, stationDataIsStartFareRange);
            AppUtils.setDrawableImage(this.badgeIcon, stationDataLineIcon);
            UtilsKt.setBackgroundColorFrom(this.separator, stationDataLineColor);
            // The separator gets isNotWalk while topDivider gets isWalk, so the two always receive
            // opposite values.
            UtilsKt.setVisibleOrInvisible(this.separator, stationDataIsNotWalk);
            BindingAdapters.setUiText(this.detailText, stationDataName);
            ViewExtensionsKt.setVisible(this.subIcon, stationDataIsEndSeatRange);
            ViewExtensionsKt.setVisible(this.contentContainer, stationDataIsStartSeatRange);
            ViewExtensionsKt.setVisible(this.middleDivider, stationDataInSeatRange);
            BindingAdapters.setUiText(this.subtitleText, stationDataSeatName);
            BindingAdapters.setUiText(this.titleText, stationDataSeatPrice);
            ViewExtensionsKt.setVisible(this.trailingIcon, stationDataIsStartSeatRange);
            ViewExtensionsKt.setVisible(this.topDivider, stationDataIsWalk);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on invalidation, which the constructor triggers, so the same callback stays
            // in place across model changes.
            this.contentContainer.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void onIndexSelected(int sourceId) {
        // Both fields are read when the tap happens, so the latest model and listener are used.
        TrainChargeSelectListener routeData = this.routeData;
        RouteTransportFareMoveItemUiModel stationData = this.stationData;
        // A tap does nothing if the listener or model is null, or if the item has no action
        // source.
        if (routeData != null && stationData != null) {
            RouteTransportFareMoveItemUiModel.RouteTransportFareMoveItemCompanion.ActionSource stationDataActionSource = stationData.actionSource;
            if (stationDataActionSource != null) {
                // Passes the section index, the train charge choice, the taxi fare divisor choice
                // and the taxi fare, all from the action source.
                routeData.onChargeSelected(stationDataActionSource.sectionIndex, stationDataActionSource.trainChargeSelection, stationDataActionSource.taxiFareDivisorSelection, stationDataActionSource.taxiFare);
            }
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
