/*
 * Fills one transport-section row of a route from a plain UI model: times, platforms, line name
 * and colour, fare, seat, congestion icon, action button and an included stop-station layout.
 * setViewModel() or invalidateAll() sets dirty bits and requests a rebind. executeBindings() then
 * takes and clears those bits and copies every model field into locals, using nulls and false when
 * no model is set. It combines some of those locals into visibility flags and pushes all values
 * into the views in one pass. A compact flag swaps the action button and destination for an
 * alternative text and space, and invalidation, pending checks and the lifecycle owner are
 * forwarded to the included binding.
 */
package app.databinding2;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import app.databinding.RouteSectionTransportStopStationViewBinding;
import app.route.ui.RouteMoveSydeLiaUiModel;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.util3.AppUtils;
import app.util.UtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import transportation.originalroute.ui.OriginalRouteMoveSectionTransportUiModel;
import text.search.BindingAdapters;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

/**
 * Binds one transport section of a route. The model's fields are read directly and never observed.
 * Bit 1 (model set) and bit 2 (full rebind) drive every update, and bit 0 comes from the included
 * stop-station binding. Bits 3 to 16 are branch bits set only within executeBindings().
 */
public final class RouteMoveSectionTransportItemBinding extends OriginalRouteMoveSectionTransportBinding {

    /**
     * Tells mapBindings() that root view index 0 holds one included stop-station layout, whose
     * binding fills slot 32 of the 36-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by tag, each with the array slot it fills; slots 33
     * to 35 are filled this way.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, new String[]{"route_section_transport_stop_station_view"}, new int[]{32}, new int[]{R.layout.route_section_transport_stop_station_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transportation_original_route_move_section_transport_item_line_center_guideline, 33);
        sViewsWithIds.put(R.id.transportation_original_route_move_section_transport_item_destination_car_composition_flow, 34);
        sViewsWithIds.put(R.id.transportation_original_route_move_section_transport_item_seat_icon, 35);
    }

    /**
     * Read and zeroed by executeBindings(). Every access is synchronized on this binding, so a bit
     * set during a pass survives for the next one.
     */
    public long mDirtyFlags;
    /**
     * Views from slots 12 to 30 that the superclass does not receive; each one is bound only in
     * executeBindings().
     */
    public final TextView lineColorView;
    public final TextView lineNameView;
    public final ImageView transportIconView;
    public final TextView departureTimeView;
    public final TextView arrivalTimeView;
    public final TextView platformView;
    public final ImageView directionIcon;
    public final TextView stationNameView;
    public final TextView carCompositionView;
    public final ImageView seatIcon;
    public final TextView noticeView;
    public final ImageView stopIcon;
    public final TextView stopNameView;

    /**
     * mapBindings() walks the inflated root once and returns one view or included binding per
     * slot, 36 in all, which the private constructor hands out.
     */
    public RouteMoveSectionTransportItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 36, sIncludes, sViewsWithIds));
    }

    // The views are resolved from the layout before the superclass receives them.
    private RouteMoveSectionTransportItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 32 is the included stop-station binding and reaches the superclass as sydeLiaView;
        // every other argument is a view picked by its slot.
        super(component, root, (FlexboxLayout) bindings[16], (TextView) bindings[9], (FlexboxLayout) bindings[28],
                (FlexboxLayout) bindings[11], (TextView) bindings[8], (TextView) bindings[2],
                (MaterialButton) bindings[7], (FlexboxLayout) bindings[21], (ImageView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[1], (ConstraintLayout) bindings[25],
                (TextView) bindings[26], (TextView) bindings[27], (RouteSectionTransportStopStationViewBinding) bindings[32],
                (TextView) bindings[31], (Space) bindings[10], (TextView) bindings[4], (View) bindings[3]);
        // -1L is overwritten by 4 (bit 2) in invalidateAll(), and mask 6 in executeBindings() accepts it.
        mDirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tags that mapBindings() used to find each view are cleared once the view is held in
        // a field.
        lineColorView = ((TextView) bindings[12]);
        lineColorView.setTag(null);
        lineNameView = ((TextView) bindings[13]);
        lineNameView.setTag(null);
        transportIconView = ((ImageView) bindings[14]);
        transportIconView.setTag(null);
        departureTimeView = ((TextView) bindings[15]);
        departureTimeView.setTag(null);
        arrivalTimeView = ((TextView) bindings[17]);
        arrivalTimeView.setTag(null);
        platformView = ((TextView) bindings[18]);
        platformView.setTag(null);
        directionIcon = ((ImageView) bindings[19]);
        directionIcon.setTag(null);
        stationNameView = ((TextView) bindings[20]);
        stationNameView.setTag(null);
        carCompositionView = ((TextView) bindings[22]);
        carCompositionView.setTag(null);
        seatIcon = ((ImageView) bindings[23]);
        seatIcon.setTag(null);
        noticeView = ((TextView) bindings[24]);
        noticeView.setTag(null);
        stopIcon = ((ImageView) bindings[29]);
        stopIcon.setTag(null);
        stopNameView = ((TextView) bindings[30]);
        stopNameView.setTag(null);
        // Views held by the superclass get the same tag clearing.
        lineDetailLayout.setTag(null);
        trainTypeView.setTag(null);
        stopLayout.setTag(null);
        lineLayout.setTag(null);
        startTimeView.setTag(null);
        subtitleView.setTag(null);
        actionButton.setTag(null);
        carCompositionLayout.setTag(null);
        lineIconView.setTag(null);
        operatorNameView.setTag(null);
        sectionTitleView.setTag(null);
        extraInfoLayout.setTag(null);
        extraInfoTitleView.setTag(null);
        extraInfoBodyView.setTag(null);
        // Makes the included binding a child of this one, so a rebind the child requests is routed
        // through this binding.
        ViewDataBinding sydeLiaBinding = sydeLiaView;
        if (sydeLiaBinding != null) {
            setContainedBinding(sydeLiaBinding);
        }
        destinationView.setTag(null);
        alternativeSpace.setTag(null);
        alternativeTextView.setTag(null);
        lineColorBar.setTag(null);
        // Lets DataBindingUtil.getBinding() find this binding from the root view.
        root.setTag(R.id.dataBinding, this);

        // Sets bit 2 so the first pass fills every view, even before any model is set.
        invalidateAll();
    }

    /**
     * Bit 1 falls in mask 6, so a new model rebinds every view. Changing fields on the same model
     * object shows nothing until it is set again or invalidateAll() runs.
     */
    @Override
    public final void setViewModel(OriginalRouteMoveSectionTransportUiModel viewModel) {
        // The field is assigned before the bit is set, so the rebind that follows reads the new
        // model.
        this.viewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 1L << 1;
        }

        // 40 is the variable id that setVariable() maps to this model; notifying it informs
        // property callbacks on this binding that the model changed.
        notifyPropertyChanged(40);
        // Schedules executeBindings() for the next frame instead of running it now, so several
        // setters before that frame cost one pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 40 is accepted and cast to the model type; any other id returns false and
        // changes nothing, and a value of another class throws ClassCastException.
        if (40 == variableId) {
            setViewModel((OriginalRouteMoveSectionTransportUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and zeroed under the lock, so bits set by another thread while
            // the views are being updated stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // The model is read once into a local; a setViewModel() during this pass affects only the
        // next one.
        OriginalRouteMoveSectionTransportUiModel vm = viewModel;
        // Only bits 1 and 2 count here. A pass caused by bit 0 alone skips this block and every
        // view update below, and only flushes the included binding at the end.
        long modelFlags = dirtyFlags & 6L;

        // Each branch below assigns every one of these locals, so the view updates always read a
        // defined value.
        boolean isTransportIconVisible;
        boolean hasLineName;
        boolean hasExtraInfoTitle;
        boolean hasCarComposition;
        ColorValue.ResourceColor actionButtonIconTint;
        UiText operatorName;
        UiText extraInfoBody;
        UiText alternativeText;
        UiText destination;
        String trainType;
        DrawableValue lineIcon;
        UiText extraInfoTitle;
        boolean hasSectionTitle;
        boolean hasSydeLia;
        boolean hasSubtitle;
        boolean hasTrainType;
        boolean hasNotice;
        boolean isStopNameVisible;
        ColorValue.ResourceColor actionButtonBackground;
        UiText sectionTitle;
        boolean isStationNameVisible;
        ColorValue.ResourceColor actionButtonTextColor;
        Integer stopIconRes;
        UiText platform;
        UiText stopName;
        ColorValue lineColor;
        boolean hasStartTime;
        RouteMoveSydeLiaUiModel sydeLia;
        boolean isPlatformVisible;
        UiText stopIconDescription;
        int strokeColor;
        UiText departureTime;
        String lineName;
        int carCompositionIcon;
        int lineColorValue;
        UiText subtitle;
        UiText carComposition;
        UiText stationName;
        UiText startTime;
        boolean isDepartureTimeVisible;
        boolean isStopIconVisible;
        String notice;
        boolean isNotCompact;
        boolean isCompact;

        if (modelFlags != 0L) {
            // Used only to derive carCompositionIcon and strokeColor, so they stay local to this
            // branch.
            Integer carCompositionIconRes;
            ColorValue.ResourceColor actionButtonStrokeColor;
            if (vm != null) {
                startTime = vm.firstTrainOrBusText;
                sectionTitle = vm.updateTimeText;
                actionButtonTextColor = vm.primaryTint;
                isTransportIconVisible = vm.showFirstTrainOrBus;
                isPlatformVisible = vm.hasDepartureplatformText;
                isStopNameVisible = vm.hasDoorDirectionText;
                actionButtonBackground = vm.backgroundTint;
                isStationNameVisible = vm.hasArrivalPlatformText;
                departureTime = vm.recommendedGetOff;
                isStopIconVisible = vm.hasCongestionIcon;
                sydeLia = vm.sydeLiaUiModel;
                subtitle = vm.durationText;
                isCompact = vm.isEditMemoScreen;
                stopIconDescription = vm.congestionContentDescription;
                actionButtonIconTint = vm.secondaryTint;
                operatorName = vm.distanceText;
                lineName = vm.lineName;
                isDepartureTimeVisible = vm.hasRecommendedGetOff;
                stopIconRes = vm.congestionIcon;
                platform = vm.departurePlatformText;
                extraInfoBody = vm.seatPrice;
                stopName = vm.doorDirectionText;
                alternativeText = vm.departureAndArrivalText;
                destination = vm.destinationText;
                carCompositionIconRes = vm.fareIcon;
                trainType = vm.paymentTimingText;
                lineIcon = vm.lineIcon;
                notice = vm.carComposition;
                extraInfoTitle = vm.seatText;
                carComposition = vm.fareText;
                lineColor = vm.lineColor;
                actionButtonStrokeColor = vm.outlineTint;
                stationName = vm.arrivalPlatformText;
            } else {
                stationName = null;
                subtitle = null;
                lineColor = null;
                actionButtonStrokeColor = null;
                departureTime = null;
                isStopIconVisible = false;
                sydeLia = null;
                isStopNameVisible = false;
                isPlatformVisible = false;
                actionButtonBackground = null;
                startTime = null;
                sectionTitle = null;
                isStationNameVisible = false;
                actionButtonTextColor = null;
                isCompact = false;
                stopIconDescription = null;
                actionButtonIconTint = null;
                operatorName = null;
                lineName = null;
                isDepartureTimeVisible = false;
                stopIconRes = null;
                platform = null;
                extraInfoBody = null;
                stopName = null;
                alternativeText = null;
                destination = null;
                carCompositionIconRes = null;
                trainType = null;
                lineIcon = null;
                notice = null;
                extraInfoTitle = null;
                carComposition = null;
                isTransportIconVisible = false;
            }

            if (modelFlags != 0L) {
                // Bit 4 or 3 records which side of isTransportIconVisible was taken; bits 16/15
                // and 6/5 below do the same for the platform and congestion-icon flags.
                dirtyFlags |= isTransportIconVisible ? 1L << 4 : 1L << 3;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= isPlatformVisible ? 1L << 16 : 1L << 15;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= isStopIconVisible ? 1L << 6 : 1L << 5;
            }

            // Presence checks turn each optional text into a visibility flag; for example, a null
            // durationText hides subtitleView.
            hasStartTime = startTime != null;
            hasSectionTitle = sectionTitle != null;
            hasSydeLia = sydeLia != null;
            hasSubtitle = subtitle != null;
            // The isEditMemoScreen value is inverted once here because several views below show
            // only when it is false.
            isNotCompact = !isCompact;
            hasLineName = lineName != null;
            // safeUnbox maps a null fare icon to 0, and setCompoundDrawablesRes() receives that 0
            // below as the icon id.
            carCompositionIcon = ViewDataBinding.safeUnbox(carCompositionIconRes);
            hasTrainType = trainType != null;
            hasNotice = notice != null;
            hasExtraInfoTitle = extraInfoTitle != null;
            hasCarComposition = carComposition != null;

            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= hasLineName ? 1L << 10 : 1L << 9;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= hasExtraInfoTitle ? 1L << 12 : 1L << 11;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= hasCarComposition ? 1L << 14 : 1L << 13;
            }

            // Colors are resolved against the root view's context. A null color gives 0, which
            // ColorStateList.valueOf() below turns into fully transparent ARGB.
            if (lineColor != null) {
                lineColorValue = lineColor.resolveColor(getRoot().getContext());
            } else {
                lineColorValue = 0;
            }
            if (actionButtonStrokeColor != null) {
                strokeColor = actionButtonStrokeColor.resolveColor(getRoot().getContext());
            } else {
                strokeColor = 0;
            }
        } else {
            // When neither bit 1 nor bit 2 is set, these defaults exist only for definite
            // assignment; none reaches a view, because the later blocks test the same mask.
            lineColorValue = 0;
            stationName = null;
            carComposition = null;
            hasNotice = false;
            lineName = null;
            departureTime = null;
            carCompositionIcon = 0;
            isStopIconVisible = false;
            isStationNameVisible = false;
            notice = null;
            isPlatformVisible = false;
            isDepartureTimeVisible = false;
            platform = null;
            lineColor = null;
            sydeLia = null;
            sectionTitle = null;
            strokeColor = 0;
            actionButtonTextColor = null;
            actionButtonBackground = null;
            subtitle = null;
            startTime = null;
            hasStartTime = false;
            stopName = null;
            isStopNameVisible = false;
            stopIconDescription = null;
            stopIconRes = null;
            isTransportIconVisible = false;
            hasLineName = false;
            hasExtraInfoTitle = false;
            hasCarComposition = false;
            isCompact = false;
            actionButtonIconTint = null;
            operatorName = null;
            extraInfoBody = null;
            alternativeText = null;
            destination = null;
            trainType = null;
            lineIcon = null;
            extraInfoTitle = null;
            hasSectionTitle = false;
            hasSydeLia = false;
            hasSubtitle = false;
            isNotCompact = false;
            hasTrainType = false;
        }

        // Combined flags are derived only when the model part was rebound; otherwise they stay
        // false and go unused, because bindFlags is then zero too.
        long visibilityFlags = dirtyFlags & 6L;
        boolean showStopContent;
        boolean showTransportIcon;
        boolean showExtraInfo;
        boolean showCarComposition;
        boolean showDirectionIcon;
        boolean showLineName;
        if (visibilityFlags != 0L) {
            // Example: showFirstTrainOrBus true with hasRecommendedGetOff false gives false. The
            // transport icon shows only when both are true.
            showTransportIcon = isTransportIconVisible ? isDepartureTimeVisible : false;
            // Stop content counts as present when either the congestion icon or the door-direction
            // text is shown.
            if (isStopIconVisible) {
                showStopContent = true;
            } else {
                showStopContent = isStopNameVisible;
            }
            // The line name, extra info and fare rows each need their value and a non-compact
            // screen, so with isEditMemoScreen true all three hide whatever their values.
            showLineName = hasLineName ? isNotCompact : false;
            showExtraInfo = hasExtraInfoTitle ? isNotCompact : false;
            showCarComposition = hasCarComposition ? isNotCompact : false;
            // The direction icon appears only when both the departure and the arrival platform
            // texts exist.
            showDirectionIcon = isPlatformVisible ? isStationNameVisible : false;
            if (visibilityFlags != 0L) {
                dirtyFlags |= showStopContent ? 1L << 8 : 1L << 7;
            }
        } else {
            showTransportIcon = false;
            showDirectionIcon = false;
            showStopContent = false;
            showLineName = false;
            showExtraInfo = false;
            showCarComposition = false;
        }

        long bindFlags = dirtyFlags & 6L;
        // stopLayout is visible when there is stop content and the screen is not compact. For
        // example, hasCongestionIcon true with isEditMemoScreen true still hides it.
        boolean showStopLayout = (bindFlags != 0L && showStopContent) ? isNotCompact : false;
        if (bindFlags != 0L) {
            // setBackgroundTintList() exists from API 21, so older builds keep the view's own
            // background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                lineColorView.setBackgroundTintList(ColorStateList.valueOf(lineColorValue));
            }
            TextViewBindingAdapter.setText(lineNameView, lineName);
            ViewExtensionsKt.setVisible(transportIconView, showTransportIcon);
            ViewExtensionsKt.setVisible(departureTimeView, isDepartureTimeVisible);
            BindingAdapters.setUiText(departureTimeView, departureTime);
            // arrivalTimeView follows the departure-platform flag; it has no flag of its own.
            ViewExtensionsKt.setVisible(arrivalTimeView, isPlatformVisible);
            ViewExtensionsKt.setVisible(platformView, isPlatformVisible);
            BindingAdapters.setUiText(platformView, platform);
            ViewExtensionsKt.setVisible(directionIcon, showDirectionIcon);
            ViewExtensionsKt.setVisible(stationNameView, isStationNameVisible);
            BindingAdapters.setUiText(stationNameView, stationName);
            BindingAdapters.setUiText(carCompositionView, carComposition);
            BindingAdapters.setCompoundDrawablesRes(carCompositionView, carCompositionIcon, 0, null);
            // seatIcon and noticeView share the notice flag, so they show or hide together.
            ViewExtensionsKt.setVisible(seatIcon, hasNotice);
            TextViewBindingAdapter.setText(noticeView, notice);
            ViewExtensionsKt.setVisible(noticeView, hasNotice);
            // The image is set from the boxed congestion icon id, while the icon's visibility
            // comes separately from hasCongestionIcon.
            AppUtils.setImageResourceIfNotNull(stopIcon, stopIconRes);
            UtilsKt.setContentDescription(stopIcon, stopIconDescription);
            ViewExtensionsKt.setVisible(stopIcon, isStopIconVisible);
            ViewExtensionsKt.setVisible(stopNameView, isStopNameVisible);
            BindingAdapters.setUiText(stopNameView, stopName);
            // lineDetailLayout and lineLayout are both driven by showLineName.
            ViewExtensionsKt.setVisible(lineDetailLayout, showLineName);
            TextViewBindingAdapter.setText(trainTypeView, trainType);
            ViewExtensionsKt.setVisible(trainTypeView, hasTrainType);
            ViewExtensionsKt.setVisible(stopLayout, showStopLayout);
            ViewExtensionsKt.setVisible(lineLayout, showLineName);
            ViewExtensionsKt.setVisible(startTimeView, hasStartTime);
            BindingAdapters.setUiText(startTimeView, startTime);
            ViewExtensionsKt.setVisible(subtitleView, hasSubtitle);
            BindingAdapters.setUiText(subtitleView, subtitle);
            BindingAdapters.setBackgroundTint(actionButton, actionButtonBackground);
            BindingAdapters.setTextColor(actionButton, actionButtonTextColor);
            ViewExtensionsKt.setVisible(actionButton, isNotCompact);
            BindingAdapters.setIconTint(actionButton, actionButtonIconTint);
            // The stroke is set directly on the MaterialButton; a null outline tint gives 0, and
            // so a transparent stroke.
            actionButton.setStrokeColor(ColorStateList.valueOf(strokeColor));
            ViewExtensionsKt.setVisible(carCompositionLayout, showCarComposition);
            AppUtils.setDrawableImage(lineIconView, lineIcon);
            BindingAdapters.setUiText(operatorNameView, operatorName);
            ViewExtensionsKt.setVisible(sectionTitleView, hasSectionTitle);
            BindingAdapters.setUiText(sectionTitleView, sectionTitle);
            ViewExtensionsKt.setVisible(extraInfoLayout, showExtraInfo);
            BindingAdapters.setUiText(extraInfoTitleView, extraInfoTitle);
            BindingAdapters.setUiText(extraInfoBodyView, extraInfoBody);
            // The include's root hides when sydeLiaUiModel is null, yet setItem() still receives
            // that null.
            ViewExtensionsKt.setVisible(sydeLiaView.getRoot(), hasSydeLia);
            sydeLiaView.setItem(sydeLia);
            // isCompact splits the row: actionButton and destinationView show when it is false,
            // alternativeSpace and alternativeTextView when it is true, so exactly one pair is
            // visible.
            ViewExtensionsKt.setVisible(destinationView, isNotCompact);
            BindingAdapters.setUiText(destinationView, destination);
            ViewExtensionsKt.setVisible(alternativeSpace, isCompact);
            ViewExtensionsKt.setVisible(alternativeTextView, isCompact);
            BindingAdapters.setUiText(alternativeTextView, alternativeText);
            BindingAdapters.setBackgroundTint(lineColorBar, lineColor);
        }
        // Runs outside the mask check, so the included layout's pending bindings are flushed on
        // every pass, including passes caused only by bit 0.
        executeBindingsOn(this.sydeLiaView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True when this binding has any dirty bit or the included binding still has work
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.sydeLiaView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * A full rebind sets bit 2 only, then calls invalidateAll() on the included binding.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so pending bits 0 and 1 are dropped; bit 2 lies in
            // mask 6, so the model is still read.
            mDirtyFlags = 1L << 2;
        }
        // The child is invalidated too, so its views refresh in the executeBindingsOn() call at
        // the end of the next pass.
        sydeLiaView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included stop-station binding, is handled; fieldId 0 means all
        // of its properties. Every other combination returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                RouteSectionTransportStopStationViewBinding sydeLiaBinding = (RouteSectionTransportStopStationViewBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Bit 0 lies outside mask 6, so the rebind it prompts only re-runs the
                        // child's bindings.
                        mDirtyFlags |= 1L << 0;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included binding uses the same lifecycle.
        sydeLiaView.setLifecycleOwner(lifecycleOwner);
    }
}
