/*
 * Fills one route detail header row from a RouteDetailHeaderItemUiModel and wires its clicks to a
 * RouteDetailHeaderItem.Listener. The three setters store their value, set a dirty bit and
 * schedule a rebind. executeBindings then copies the header's fields into locals and shows each
 * optional text or icon only when its value is non-null. It also forwards the listener and the
 * function-bar model to the function bar layout. The three included layouts (features, sunshine,
 * function bar) are invalidated, checked for pending work, given the lifecycle owner and rebound
 * together with this binding. Clicks on three views reach onIndexSelected through
 * IndexClickListener instances numbered 1 to 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.route.summary2.PublicTransportRouteFeaturesUiModel;
import app.route.summary2.RouteSunshineUiModel;
import app.route.ui.RouteDetailFunctionBarUiModel;
import app.route.ui.RouteDetailHeaderItem;
import app.route.ui.RouteDetailHeaderItemUiModel;
import app.route.ui.RouteDetailTimeUiModel;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import ui.listeners.IndexClickListener;
import app.util.UtilsKt;
import app.util3.AppUtils;

import com.sysazo.local.sysazo.R;
import text.search.BindingAdapters;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class RouteDetailBindingImpl extends RouteDetailHeaderItemBinding implements IndexClickListener.IndexSelectionListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty binding slots; the three included layouts all hang under the root (slot 0) and
        // their bindings land in slots 14, 15 and 16, in the order the layout names are listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0
            , new String[] {"route_summary_features_view", "route_sunshine_view", "route_detail_function_bar"}
            , new int[] {14, 15, 16}
            , new int[] {R.layout.route_summary_features_view, R.layout.route_sunshine_view, R.layout.route_detail_function_bar});
        // Id-only views get slots 17 to 19; only slot 19 is passed to the superclass, and 17 and
        // 18 are not kept.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.route_detail_header_departure_arrival_arrow_img, 17);
        sViewsWithIds.put(R.id.route_top_barrier, 18);
        sViewsWithIds.put(R.id.route_top_divider, 19);
    }

    /**
     * Bits: 0x1 sunshine include changed, 0x2 features include changed, 0x4 function-bar include
     * changed, 0x8 header, 0x10 listener, 0x20 detail, 0x40 full invalidate. The initial -1 is
     * replaced by the invalidateAll call in the constructor.
     */
    public long dirtyFlags = -1L;
    /**
     * Source ids 1, 2 and 3; executeBindings attaches them to galdeBexButton, freePassText and
     * taxiFareText respectively.
     */
    public final IndexClickListener mCallback1;
    public final IndexClickListener mCallback2;
    public final IndexClickListener mCallback3;

    public RouteDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private RouteDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor and does not follow slot order;
        // for example the features include from slot 14 is the eighth argument and the divider
        // from slot 19 is the last.
        super(bindingComponent, root,
                (TextView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[13]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (ImageView) bindings[7]
                , (IncludedRouteBinding) bindings[14]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (ProgressInfoBinding) bindings[15]
                , (TextView) bindings[4]
                , (RouteSheetBinding) bindings[16]
                , (View) bindings[19]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.taxiFareText.setTag(null);
        this.arrivalTimeText.setTag(null);
        this.fareLabel.setTag(null);
        this.headerTotalFareText.setTag(null);
        this.departureTimeText.setTag(null);
        this.routeTripDate.setTag(null);
        this.galdeBexButton.setTag(null);
        // Each included binding is registered as a child so its rebind requests go through this
        // binding.
        setContainedBinding(this.detailFeatures);
        this.routeTravelTime.setTag(null);
        this.routeStepFree.setTag(null);
        this.cautionLabel.setTag(null);
        this.timeMinutesText.setTag(null);
        this.freePassText.setTag(null);
        setContainedBinding(this.detailProgress);
        this.routeSummaryText.setTag(null);
        setContainedBinding(this.toggleLayoutBinding);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new IndexClickListener(this, 1);
        mCallback2 = new IndexClickListener(this, 2);
        mCallback3 = new IndexClickListener(this, 3);
        // Sets every view on the first pass.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x40, a bit contained in every mask executeBindings tests (0x48,
     * 0x50, 0x60, 0x40). The next pass therefore re-applies the header, listener and detail even
     * if they were never set, passing nulls. Each include is invalidated as well so it rebinds
     * fully.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 64;
        }
        this.detailFeatures.invalidateAll();
        this.detailProgress.invalidateAll();
        this.toggleLayoutBinding.invalidateAll();
        super.requestRebind();
    }

    /**
     * Pending work in any include counts, so a caller waiting on this binding also waits for the
     * features, sunshine and function-bar layouts.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.detailFeatures.hasPendingBindings()) {
            return true;
        }
        if (this.detailProgress.hasPendingBindings()) {
            return true;
        }
        if (this.toggleLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Slots 0 to 2 refer to the included bindings, not to LiveData; returning true sets the
     * matching bit (0x1 sunshine, 0x2 features, 0x4 function bar) and lets the base class request
     * a rebind. Any other slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailProgress((ProgressInfoBinding) object, fieldId);
            case 1 :
                return onChangeDetailFeatures((IncludedRouteBinding) object, fieldId);
            case 2 :
                return onChangeToggleLayout((RouteSheetBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) marks the binding dirty; other property ids are
     * ignored. The two handlers below work the same way.
     */
    private boolean onChangeDetailProgress(ProgressInfoBinding DetailProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailFeatures(IncludedRouteBinding DetailFeatures, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToggleLayout(RouteSheetBinding ToggleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the listener that clicks are sent to and notifies variable id 1; executeBindings also
     * passes it to the function bar's setHeader.
     */
    @Override
    public final void setListener(RouteDetailHeaderItem.Listener Summary) {
        super.listener = Summary;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Function bar content; sets bit 0x20 and notifies variable id 14.
     */
    @Override
    public final void setDetail(RouteDetailFunctionBarUiModel Detail) {
        super.detail = Detail;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Header model; sets bit 0x8 and notifies variable id 40. Setting null hides every optional
     * view on the next pass.
     */
    @Override
    public final void setHeader(RouteDetailHeaderItemUiModel header) {
        super.header = header;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    // 1: commuter pass button, 2: free pass text, 3: taxi fare text
    @Override
    public final void onIndexSelected(int sourceId) {
        // Each case reads the listener at click time, so a listener set after binding still
        // receives clicks; with none set the click is dropped. Case 2 only calls
        // setFreePassVisible(false), and any other sourceId is ignored.
        switch(sourceId) {
            case 1: {
                // summaryState != null
                boolean summaryStateJavaLangObjectNull = false;
                // summaryState
                RouteDetailHeaderItem.Listener summaryState = super.listener;

                summaryStateJavaLangObjectNull = (summaryState) != (null);
                if (summaryStateJavaLangObjectNull) {
                    summaryState.onGaldeBexClick();
                }
                break;
            }
            case 2: {
                // summaryState != null
                boolean summaryStateJavaLangObjectNull = false;
                // summaryState
                RouteDetailHeaderItem.Listener summaryState = super.listener;

                summaryStateJavaLangObjectNull = (summaryState) != (null);
                if (summaryStateJavaLangObjectNull) {
                    summaryState.setFreePassVisible(false);
                }
                break;
            }
            case 3: {
                // summaryState != null
                boolean summaryStateJavaLangObjectNull = false;
                // summaryState
                RouteDetailHeaderItem.Listener summaryState = super.listener;

                summaryStateJavaLangObjectNull = (summaryState) != (null);
                if (summaryStateJavaLangObjectNull) {
                    summaryState.onTaxiFareClick();
                }
                break;
            }
        }
    }

    /**
     * Dispatches by variable id; unknown ids return false without touching the state.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setListener((RouteDetailHeaderItem.Listener) variable);
        }
        else if (14 == variableId) {
            setDetail((RouteDetailFunctionBarUiModel) variable);
        }
        else if (40 == variableId) {
            setHeader((RouteDetailHeaderItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The flags are snapshot and cleared under the lock, so a setter called during this pass sets
     * new bits and triggers another pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RouteDetailHeaderItemUiModel header = super.header;
        RouteDetailHeaderItem.Listener summary = super.listener;
        RouteDetailFunctionBarUiModel detail = super.detail;
        // 0x48 means the header changed or everything was invalidated. Example: after only
        // setListener the flags are 0x10, so this is zero and no header view is touched.
        long headerDirtyFlags = 0x48L & dirtyFlags;
        int headerFarePremiumIcon;
        String headerTripDate;
        String timeDepartureTime;
        RouteSunshineUiModel headerSunshine;
        UiText headerRouteSummary;
        DrawableValue headerFreePassEndIcon;
        boolean headerShowCaution;
        DrawableValue headerFreePassStartIcon;
        boolean hasTimeMinutes;
        boolean hasSunshine;
        boolean hasFreePassText;
        boolean hasRouteSummary;
        boolean hasTravelTime;
        UiText headerTravelTime;
        UiText timeMinutes;
        boolean headerShowGaldeBex;
        UiText headerFreePassText;
        PublicTransportRouteFeaturesUiModel headerFeatures;
        UiText headerTaxiFare;
        boolean hasTotalFare;
        boolean headerShowFunctionBar;
        DrawableValue headerFareIcon;
        ColorValue headerGaldeBexTint;
        String timeArrivalTime;
        boolean headerShowStepFree;
        boolean headerFreePassActivated;
        boolean headerTaxiFareClickable;
        boolean hasTripDate;
        boolean hasFareIcon;
        UiText headerGaldeBexContentDescription;
        boolean hasTaxiFare;
        ColorValue headerFreePassTextColor;
        UiText headerTotalFare;
        // Local names do not follow the header fields they copy: headerTripDate holds
        // header.distanceText, headerTravelTime holds header.transitCount and headerRouteSummary
        // holds header.delayUpdateTime, so match values by the assignment, not by the name.
        if (headerDirtyFlags != 0L) {
            RouteDetailTimeUiModel time;
            if (header != null) {
                headerFreePassTextColor = header.functionBarTint;
                headerShowGaldeBex = header.hasBookmarkIcon;
                headerGaldeBexContentDescription = header.bookmarkTalkBack;
                headerFarePremiumIcon = header.farePremiumIcon;
                headerFreePassActivated = header.showContainsUndefinedFare;
                headerTripDate = header.distanceText;
                headerShowStepFree = header.showEvtaTec;
                headerSunshine = header.sunshine;
                headerFeatures = header.featuresUiModel;
                headerFreePassText = header.freePassAnnotationText;
                headerGaldeBexTint = header.bookmarkIconTint;
                headerFareIcon = header.fareIcon;
                headerRouteSummary = header.delayUpdateTime;
                headerTotalFare = header.amountFareText;
                headerShowFunctionBar = header.showFunctionBar;
                time = header.time;
                headerShowCaution = header.showLoosingTimeCaution;
                headerTaxiFare = header.additionalFareText;
                headerFreePassStartIcon = header.congestionIcon;
                headerTaxiFareClickable = header.additionalFareClickable;
                headerTravelTime = header.transitCount;
                headerFreePassEndIcon = header.functionBarIcon;
            } else {
                // A null header yields null, false and 0 everywhere, which hides every optional
                // view below and hands null models to the features and sunshine includes.
                headerTravelTime = null;
                headerShowFunctionBar = false;
                time = null;
                headerTripDate = null;
                headerShowStepFree = false;
                headerFreePassTextColor = null;
                headerShowGaldeBex = false;
                headerGaldeBexContentDescription = null;
                headerFarePremiumIcon = 0;
                headerFreePassActivated = false;
                headerSunshine = null;
                headerFreePassText = null;
                headerFeatures = null;
                headerFareIcon = null;
                headerRouteSummary = null;
                headerTotalFare = null;
                headerGaldeBexTint = null;
                headerFreePassEndIcon = null;
                headerShowCaution = false;
                headerTaxiFare = null;
                headerFreePassStartIcon = null;
                headerTaxiFareClickable = false;
            }
            // Each has* flag drives one view's visibility, and the view is shown exactly when its
            // value is non-null. Example: amountFareText set and fareIcon null shows
            // headerTotalFareText and hides fareLabel.
            hasTripDate = headerTripDate != null;
            hasSunshine = headerSunshine != null;
            hasFreePassText = headerFreePassText != null;
            hasFareIcon = headerFareIcon != null;
            hasRouteSummary = headerRouteSummary != null;
            hasTotalFare = headerTotalFare != null;
            hasTaxiFare = headerTaxiFare != null;
            hasTravelTime = headerTravelTime != null;
            // time is optional as a whole; when it is null, both time texts are cleared and the
            // minutes text is hidden.
            if (time != null) {
                timeMinutes = time.timeMinutes;
                timeArrivalTime = time.arrivalTime;
                timeDepartureTime = time.departureTime;
            } else {
                timeArrivalTime = null;
                timeDepartureTime = null;
                timeMinutes = null;
            }
            hasTimeMinutes = timeMinutes != null;
        } else {
            headerTaxiFareClickable = false;
            headerFareIcon = null;
            timeDepartureTime = null;
            timeArrivalTime = null;
            headerTaxiFare = null;
            headerTripDate = null;
            hasFareIcon = false;
            headerTotalFare = null;
            hasTotalFare = false;
            hasTaxiFare = false;
            headerFarePremiumIcon = 0;
            hasTripDate = false;
            headerShowFunctionBar = false;
            headerFreePassActivated = false;
            headerFreePassText = null;
            headerFreePassTextColor = null;
            headerShowStepFree = false;
            headerTravelTime = null;
            headerFeatures = null;
            headerGaldeBexTint = null;
            headerShowGaldeBex = false;
            headerGaldeBexContentDescription = null;
            headerSunshine = null;
            headerRouteSummary = null;
            headerFreePassEndIcon = null;
            headerShowCaution = false;
            headerFreePassStartIcon = null;
            hasTimeMinutes = false;
            hasSunshine = false;
            hasFreePassText = false;
            hasRouteSummary = false;
            hasTravelTime = false;
            timeMinutes = null;
        }
        long summaryDirtyFlags = dirtyFlags & 0x50L;
        long detailDirtyFlags = dirtyFlags & 0x60L;
        if (headerDirtyFlags != 0L) {
            // additionalFareClickable controls focus and clickability together: setOnClick
            // attaches mCallback3 and sets clickable from the same flag, so a fare that is not
            // clickable stays passive.
            this.taxiFareText.setFocusable(headerTaxiFareClickable);
            ViewExtensionsKt.setVisible(this.taxiFareText, hasTaxiFare);
            BindingAdapters.setUiText(this.taxiFareText, headerTaxiFare);
            ViewBindingAdapter.setOnClick(this.taxiFareText, this.mCallback3, headerTaxiFareClickable);
            BindingAdapters.setCompoundDrawablesRes(this.taxiFareText, headerFarePremiumIcon, 0, null);
            TextViewBindingAdapter.setText(this.arrivalTimeText, timeArrivalTime);
            ViewExtensionsKt.setVisible(this.fareLabel, hasFareIcon);
            UtilsKt.setDrawablesFrom(this.fareLabel, null, null, headerFareIcon, null);
            ViewExtensionsKt.setVisible(this.headerTotalFareText, hasTotalFare);
            BindingAdapters.setUiText(this.headerTotalFareText, headerTotalFare);
            TextViewBindingAdapter.setText(this.departureTimeText, timeDepartureTime);
            TextViewBindingAdapter.setText(this.routeTripDate, headerTripDate);
            ViewExtensionsKt.setVisible(this.routeTripDate, hasTripDate);
            UtilsKt.setContentDescription(this.galdeBexButton, headerGaldeBexContentDescription);
            ViewExtensionsKt.setVisible(this.galdeBexButton, headerShowGaldeBex);
            AppUtils.setImageTint(this.galdeBexButton, headerGaldeBexTint);
            // The features include receives the model even when it is null; its own bindings run
            // at the end of this method.
            this.detailFeatures.setItem(headerFeatures);
            ViewExtensionsKt.setVisible(this.routeTravelTime, hasTravelTime);
            BindingAdapters.setUiText(this.routeTravelTime, headerTravelTime);
            ViewExtensionsKt.setVisible(this.routeStepFree, headerShowStepFree);
            ViewExtensionsKt.setVisible(this.cautionLabel, headerShowCaution);
            ViewExtensionsKt.setVisible(this.timeMinutesText, hasTimeMinutes);
            BindingAdapters.setUiText(this.timeMinutesText, timeMinutes);
            BindingAdapters.setTextColor(this.freePassText, headerFreePassTextColor);
            ViewExtensionsKt.setVisible(this.freePassText, hasFreePassText);
            BindingAdapters.setUiText(this.freePassText, headerFreePassText);
            // showContainsUndefinedFare sets the free pass text's activated state, not its
            // visibility.
            this.freePassText.setActivated(headerFreePassActivated);
            UtilsKt.setDrawablesFrom(this.freePassText, headerFreePassStartIcon, null, headerFreePassEndIcon, null);
            // The sunshine include is hidden when there is no sunshine model, but it still
            // receives the null model.
            ViewExtensionsKt.setVisible(this.detailProgress.getRoot(), hasSunshine);
            this.detailProgress.setViewModel(headerSunshine);
            ViewExtensionsKt.setVisible(this.routeSummaryText, hasRouteSummary);
            BindingAdapters.setUiText(this.routeSummaryText, headerRouteSummary);
            // Only the function bar's visibility is set here; its inputs come from the listener
            // and detail blocks below.
            ViewExtensionsKt.setVisible(this.toggleLayoutBinding.getRoot(), headerShowFunctionBar);
        }
        // These two listener objects never change, so they are attached only on a full invalidate;
        // the taxi fare listener is set in the header block because its clickability depends on
        // the header.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.galdeBexButton.setOnClickListener(this.mCallback1);
            this.freePassText.setOnClickListener(this.mCallback2);
        }
        if (summaryDirtyFlags != 0L) {
            // 0x50 means a new listener or a full invalidate; the function bar receives the
            // listener through its setHeader.
            this.toggleLayoutBinding.setHeader(summary);
        }
        if (detailDirtyFlags != 0L) {
            this.toggleLayoutBinding.setContent(detail);
        }
        // The includes bind after their inputs were set above, so they show the new values in this
        // same pass.
        executeBindingsOn(this.detailFeatures);
        executeBindingsOn(this.detailProgress);
        executeBindingsOn(this.toggleLayoutBinding);
    }

    /**
     * Forwards the owner to all three includes so any LiveData they observe follows the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.detailFeatures.setLifecycleOwner(lifecycleOwner);
        this.detailProgress.setLifecycleOwner(lifecycleOwner);
        this.toggleLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }
}
