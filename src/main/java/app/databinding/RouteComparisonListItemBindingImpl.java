/*
 * Binds one route-comparison list row to a RouteComparisonListItemUiModel: availability, route
 * line color, required hours and minutes, fares, a departure and arrival note and a mode-icon
 * child binding. setViewModel marks bit 0x2 and requests a rebind. executeBindings then copies
 * every field from the model in one pass, resolves the background color against the root's Context
 * and sets text, visibility, background and clickability. The included icon-text layout receives
 * its own view model here and is executed at the end of each pass, and lifecycle, invalidation and
 * pending checks are forwarded to it.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.sysazo.R;

import app.util.UtilsKt;
import app.util.ViewBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.route.summary2.RouteComparisonListItemUiModel;
import app.text.ColorValue;
import app.text.UiText;
import ui.binding.ViewStateBindingBase;
import status.model.ButtonStateViewModel;
import text.search.BindingAdapters;

public final class RouteComparisonListItemBindingImpl extends FeatureSummaryBaseBinding {

    /**
     * There are 21 slots: 0 to 14 hold the row's own views, 15 the included icon-text button, and
     * 16 to 20 views found by id that this binding never changes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final TextView mboundView14;
    public final ConstraintLayout mboundView2;

    static {
        sIncludes.setIncludes(0, new String[]{"vertical_icon_text_button"}, new int[]{15}, new int[]{R.layout.vertical_icon_text_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.route_comparison_time_information, 16);
        sViewsWithIds.put(R.id.route_comparison_required_time_flow, 17);
        sViewsWithIds.put(R.id.route_comparison_required_minutes_suffix, 18);
        sViewsWithIds.put(R.id.route_comparison_fare_information, 19);
        sViewsWithIds.put(R.id.route_comparison_total_fare_suffix, 20);
    }

    public RouteComparisonListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private RouteComparisonListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position, so their order must match the superclass constructor's
        // parameters, each cast to the type it expects.
        super(bindingComponent, root
                        , (TextView) bindings[8]
                        , (TextView) bindings[11]
                        , (TextView) bindings[12]
                        , (TextView) bindings[9]
                        , (TextView) bindings[10]
                        , (TextView) bindings[6]
                        , (ImageView) bindings[13]
                        , (View) bindings[1]
                        , (TextView) bindings[3]
                        , (TextView) bindings[4]
                        , (TextView) bindings[5]
                        , (ViewStateBindingBase) bindings[15]
                        , (TextView) bindings[7]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Tags are cleared once mapBindings has used them to find the views.
        this.accountNo.setTag(null);
        this.accountPassword.setTag(null);
        this.caption.setTag(null);
        this.caption1.setTag(null);
        this.caption2.setTag(null);
        this.caption3.setTag(null);
        this.caption4.setTag(null);
        this.caption5.setTag(null);
        this.caption6.setTag(null);
        this.caption7.setTag(null);
        this.caption8.setTag(null);
        ViewDataBinding includedLayout = this.includedLayout;
        // The included binding becomes a child only when mapBindings created it.
        if(includedLayout != null) {
            setContainedBinding(includedLayout);
        }
        this.caption10.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // includedLayout is used without a check, so it must be non-null by the time a lifecycle
        // owner is set.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full rebind and replaces any pending bits; the child is invalidated as
            // well.
            mDirtyFlags = 0x4L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the included layout, and a whole-object change sets 0x1; that bit
                // lies outside the 0x6 mask, so it changes none of this row's views and only leads
                // to the child being executed.
                return onChangeIncludeLayout((ViewStateBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(ViewStateBindingBase IncludeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(RouteComparisonListItemUiModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 marks a new view model; 40 is the id that setVariable accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((RouteComparisonListItemUiModel) variable);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RouteComparisonListItemUiModel viewModel = this.viewModel;
        // 0x6 combines a new view model (0x2) and a full rebind (0x4).
        long viewModelDirty = dirtyFlags & 0x6L;
        UiText viewModelHighwayFareNote = null;
        int viewModelBackgroundColorInt = 0;
        UiText viewModelCarGasFare;
        UiText viewModelHighwayFare;
        ColorValue viewModelRouteLineColor;
        String viewModelRequiredHour;
        boolean viewModelHasHighwayFare;
        boolean viewModelIsTaxi;
        boolean viewModelIsNotEnable;
        boolean highwayFareNoteVisible;
        ButtonStateViewModel viewModelTaxiItem;
        boolean viewModelRequiredHourIsNotNull;
        String viewModelTotalFare;
        boolean viewModelCarGasFareIsNotNull;
        boolean viewModelIsEnable;
        String viewModelRequiredMinutes;

        if (viewModelDirty != 0L) {
                ColorValue viewModelBackgroundColor;
                // With a null model every value is null or false: background color 0, a row that
                // is not clickable, mboundView14 shown and every other optional view hidden.
                if (viewModel != null) {
                    viewModelIsEnable = viewModel.isEnabled;
                    viewModelCarGasFare = viewModel.gasFareText;
                    viewModelHighwayFare = viewModel.highwayFareText;
                    viewModelTotalFare = viewModel.totalFareText;
                    viewModelRouteLineColor = viewModel.routeColor;
                    // viewModelHighwayFareNote holds departureArrivalTimeText and
                    // viewModelHasHighwayFare holds isCar, and the code below uses them under
                    // those names.
                    viewModelHighwayFareNote = viewModel.departureArrivalTimeText;
                    viewModelBackgroundColor = viewModel.backgroundColor;
                    viewModelRequiredHour = viewModel.routeRequiredHour;
                    viewModelRequiredMinutes = viewModel.routeRequiredMinutes;
                    viewModelHasHighwayFare = viewModel.isCar;
                    viewModelIsTaxi = viewModel.isTaxiOrShareCycle;
                    viewModelTaxiItem = viewModel.routeSearchModeIconTextViewModel;
                } else {
                    viewModelTaxiItem = null;
                    viewModelCarGasFare = null;
                    viewModelHighwayFare = null;
                    viewModelTotalFare = null;
                    viewModelRouteLineColor = null;
                    viewModelHighwayFareNote = null;
                    viewModelBackgroundColor = null;
                    viewModelRequiredHour = null;
                    viewModelRequiredMinutes = null;
                    viewModelIsEnable = false;
                    viewModelHasHighwayFare = false;
                    viewModelIsTaxi = false;
                }
                viewModelIsNotEnable = !viewModelIsEnable;
                viewModelCarGasFareIsNotNull = viewModelCarGasFare != null;
                boolean viewModelHighwayFareNoteIsNotNull = viewModelHighwayFareNote != null;
                viewModelRequiredHourIsNotNull = viewModelRequiredHour != null;
                // The background color stays 0 when none is given, and ColorDrawable(0) is fully
                // transparent.
                if (viewModelBackgroundColor != null) {
                    viewModelBackgroundColorInt = viewModelBackgroundColor.resolveColor(getRoot().getContext());
                }
                // The note shows only for car rows that have one: isCar true with a null
                // departureArrivalTimeText gives false, which hides accountPassword and caption
                // while caption1 and caption2 still show.
                highwayFareNoteVisible = viewModelHighwayFareNoteIsNotNull & viewModelHasHighwayFare;
        } else {
                viewModelCarGasFare = null;
                viewModelHighwayFare = null;
                viewModelRouteLineColor = null;
                viewModelRequiredHour = null;
                viewModelRequiredMinutes = null;
                viewModelTotalFare = null;
                viewModelTaxiItem = null;
                viewModelRequiredHourIsNotNull = false;
                viewModelCarGasFareIsNotNull = false;
                viewModelIsEnable = false;
                highwayFareNoteVisible = false;
                viewModelHasHighwayFare = false;
                viewModelIsTaxi = false;
                viewModelIsNotEnable = false;
        }
        if (viewModelDirty != 0L) {
            // The row is clickable only when enabled; enabled shows mboundView2 and caption4, and
            // disabled shows mboundView14 instead.
            this.mboundView0.setBackground(new ColorDrawable(viewModelBackgroundColorInt));
            this.mboundView0.setClickable(viewModelIsEnable);
            UtilsKt.setVisibleOrGone(this.mboundView14, viewModelIsNotEnable);
            UtilsKt.setVisibleOrGone(this.mboundView2, viewModelIsEnable);
            // accountNo appears only for taxi or share-cycle rows.
            UtilsKt.setVisibleOrGone(this.accountNo, viewModelIsTaxi);
            UtilsKt.setVisibleOrGone(this.accountPassword, highwayFareNoteVisible);
            UtilsKt.setVisibleOrGone(this.caption, highwayFareNoteVisible);
            BindingAdapters.setUiText(this.caption, viewModelHighwayFareNote);
            UtilsKt.setVisibleOrGone(this.caption1, viewModelHasHighwayFare);
            UtilsKt.setVisibleOrGone(this.caption2, viewModelHasHighwayFare);
            BindingAdapters.setUiText(this.caption2, viewModelHighwayFare);
            // caption3 shows the gas fare whenever that text is non-null, whatever the value of
            // isCar.
            UtilsKt.setVisibleOrGone(this.caption3, viewModelCarGasFareIsNotNull);
            BindingAdapters.setUiText(this.caption3, viewModelCarGasFare);
            UtilsKt.setVisibleOrGone(this.caption4, viewModelIsEnable);
            // caption5 takes its background from the route color through ViewBindingAdapters.
            ViewBindingAdapters.setBackgroundColorFrom(this.caption5, viewModelRouteLineColor);
            // The hour text and its companion caption7 show only when routeRequiredHour is
            // non-null; minutes and total fare are set with no visibility check.
            TextViewBindingAdapter.setText(this.caption6, viewModelRequiredHour);
            UtilsKt.setVisibleOrGone(this.caption6, viewModelRequiredHourIsNotNull);
            UtilsKt.setVisibleOrGone(this.caption7, viewModelRequiredHourIsNotNull);
            TextViewBindingAdapter.setText(this.caption8, viewModelRequiredMinutes);
            // The mode-icon view model goes to the child, which binds it in executeBindingsOn
            // below.
            includedLayout.setViewModel(viewModelTaxiItem);
            TextViewBindingAdapter.setText(this.caption10, viewModelTotalFare);
        }

            // This runs on every pass, including one where only the child changed (bit 0x1).
            executeBindingsOn(includedLayout);
    }
}
