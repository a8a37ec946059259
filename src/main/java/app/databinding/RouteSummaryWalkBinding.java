/*
 * Concrete binding for a walking route summary row that copies texts and visibility flags from a
 * WalkRouteSummaryItemUiModel onto the views mapped in the constructor and hands the sunshine
 * model to an included binding. setInfoModel marks bit 0x2 and invalidateAll bit 0x4;
 * executeBindings takes and clears the flags under the lock, reads the model only when either bit
 * is set, and then always runs the included binding. The include's own changes mark bit 0x1, which
 * triggers only that nested pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.route.summary2.RouteSummaryTimeUiModel;
import app.route.summary2.RouteSunshineUiModel;
import app.route.summary2.WalkRouteSummaryItemUiModel;
import app.text.UiText;
import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import text.search.BindingAdapters;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class RouteSummaryWalkBinding extends RouteInfoBinding {

    /**
     * Sixteen slots: slot 0 is the root ConstraintLayout, which includes route_sunshine_view at
     * slot 13, and slots 14 and 15 are id-only views set up below.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * All bits are set at first, then replaced by 0x4 in the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        INCLUDES.setIncludes(0, new String[]{"route_sunshine_view"}, new int[]{13}, new int[]{R.layout.route_sunshine_view});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.departure_arrival_arrow_img, 14);
        VIEWS_WITH_IDS.put(R.id.route_summary_walk_list_description_flow, 15);
    }

    public RouteSummaryWalkBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEWS_WITH_IDS));
    }

    private RouteSummaryWalkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order fixes which view becomes which parent field; slot 13 is cast to
        // ProgressInfoBinding and slot 1 to the ImageView.
        super(bindingComponent, root, (TextView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2],
                (TextView) bindings[6], (TextView) bindings[10], (View) bindings[9],
                (MaterialButton) bindings[12], (TextView) bindings[11], (TextView) bindings[8],
                (View) bindings[7], (ProgressInfoBinding) bindings[13], (ImageView) bindings[1]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.divider.setTag(null);
        this.actionButton.setTag(null);
        this.noteText.setTag(null);
        this.footerText.setTag(null);
        this.separator.setTag(null);
        // Registering the include as contained routes its rebind requests through this binding.
        setContainedBinding(this.header);
        this.iconView.setTag(null);
        // Tagging root with this binding lets DataBindingUtil return it for the same view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setInfoModel(@Nullable WalkRouteSummaryItemUiModel infoModel) {
        this.infoModel = infoModel;
        synchronized (this) {
            // Set under the lock before requestRebind so the scheduled pass sees the change; 40 is
            // the id setVariable routes to this setter.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setInfoModel((WalkRouteSummaryItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen together, so a change arriving mid-pass sets a fresh bit and
        // schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WalkRouteSummaryItemUiModel item = infoModel;
        boolean showPriorityTagIcon = false;
        boolean showNavigationGuide = false;
        boolean showModeSearchButton = false;
        String routeName = null;
        UiText stepText = null;
        UiText calorieText = null;
        String distanceText = null;
        boolean showNotShowSectionEnds = false;
        RouteSunshineUiModel sunshineItemUiModel = null;
        boolean hasStep = false;
        UiText timeMinutesText = null;
        String arrivalTimeAndTotalTime = null;
        String departureTimeAndFirstStationWithTransportType = null;
        boolean hasCalorieValue = false;
        boolean hasDistanceValue = false;
        boolean hasSunshine = false;
        boolean hasSomeValue = false;

        // 0x6 covers setInfoModel (0x2) and invalidateAll (0x4); with a null model or null
        // timeUiModel the affected texts stay null and flags false, so those views are cleared and
        // hidden.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                showPriorityTagIcon = item.showPrIcon;
                showNavigationGuide = item.showNavigationButton;
                showModeSearchButton = item.showAdditionalRouteTitle;
                routeName = item.routeTitle;
                stepText = item.stepText;
                calorieText = item.calorieText;
                RouteSummaryTimeUiModel timeUiModel = item.timeUiModel;
                distanceText = item.distanceText;
                showNotShowSectionEnds = item.showPriority;
                sunshineItemUiModel = item.sunshineUiModel;
                if (timeUiModel != null) {
                    timeMinutesText = timeUiModel.timeMinutes;
                    arrivalTimeAndTotalTime = timeUiModel.arrivalTime;
                    departureTimeAndFirstStationWithTransportType = timeUiModel.departureTime;
                }
            }

            // Presence flags come from null checks only, so an empty but non-null distanceText
            // still counts as present.
            hasStep = stepText != null;
            hasCalorieValue = calorieText != null;
            hasDistanceValue = distanceText != null;
            hasSunshine = sunshineItemUiModel != null;

            if ((dirtyFlags & 0x6L) != 0) {
                // Records whether a calorie text exists, 0x10 when present and 0x8 when absent, in
                // the local copy only.
                dirtyFlags |= hasCalorieValue ? 0x10L : 0x8L;
            }
        }

        // With the next step this makes separator visible only when distance and calorie are both
        // present: calorie null leaves it false, calorie set with distance null gives false, both
        // set gives true.
        if ((dirtyFlags & 0x10L) != 0) {
            hasSomeValue = hasDistanceValue;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            hasSomeValue &= hasCalorieValue;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, arrivalTimeAndTotalTime);
            TextViewBindingAdapter.setText(this.subtitleText, departureTimeAndFirstStationWithTransportType);
            BindingAdapters.setUiText(this.labelText, timeMinutesText);
            // valueText and noteText both show routeTitle but use different visibility flags,
            // showAdditionalRouteTitle and showPriority.
            TextViewBindingAdapter.setText(this.valueText, routeName);
            ViewExtensionsKt.setVisible(this.valueText, showModeSearchButton);
            ViewExtensionsKt.setVisible(this.dateText, hasCalorieValue);
            BindingAdapters.setUiText(this.dateText, calorieText);
            TextViewBindingAdapter.setText(this.timeText, distanceText);
            ViewExtensionsKt.setVisible(this.divider, hasDistanceValue);
            ViewExtensionsKt.setVisible(this.actionButton, showNavigationGuide);
            TextViewBindingAdapter.setText(this.noteText, routeName);
            ViewExtensionsKt.setVisible(this.noteText, showNotShowSectionEnds);
            ViewExtensionsKt.setVisible(this.footerText, hasStep);
            BindingAdapters.setUiText(this.footerText, stepText);
            ViewExtensionsKt.setVisible(this.separator, hasSomeValue);
            ViewExtensionsKt.setVisible(this.header.getRoot(), hasSunshine);
            // The sunshine model goes to the include while the include's root visibility follows
            // whether that model is non-null.
            this.header.setViewModel(sunshineItemUiModel);
            ViewExtensionsKt.setVisible(this.iconView, showPriorityTagIcon);
        }
        // Placed outside the 0x6 check so an include-only change (bit 0x1) still executes the
        // nested binding.
        executeBindingsOn(header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent is still pending when the include has work.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing and invalidates the include so both rebind fully.
            mDirtyFlags = 4L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include; its whole-object change (fieldId 0) marks 0x1, and any
        // other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ProgressInfoBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ProgressInfoBinding header, int fieldId) {
        boolean handled = false;
        if (fieldId != 0) {
            return handled;
        }
        {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        }
        handled = true;
        return handled;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes LiveData with the same lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }
}
