/*
 * Binds a row from a WalkRouteSummaryItemUiModel and its nested RouteSummaryTimeUiModel: departure
 * and arrival times, duration, calories, distance and step text. Two dividers are shown according
 * to which optional texts exist. setViewModel sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings refreshes all views when either bit is set. There are no click handlers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;

import app.route.summary2.RouteSummaryTimeUiModel;
import app.route.summary2.WalkRouteSummaryItemUiModel;
import app.text.UiText;
import androidx.databinding.adapters.TextViewBindingAdapter;
import text.search.BindingAdapters;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class WalkSummaryBinding extends RouteSummaryWalkMapItemBinding {

    /**
     * Slots 9 and 10 hold views that have ids but no expressions, so mapBindings captures them
     * from this table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.departure_arrival_arrow_img, 9);
        sViewsWithIds.put(R.id.route_summary_walk_map_description_flow, 10);
    }

    public long dirtyFlags = -1L;

    public WalkSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // The array has eleven slots: 0 is the root ConstraintLayout, 1 to 8 are the views handed
        // to the base class, and 9 and 10 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout root.
    private WalkSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[8],
                (View) bindings[7],
                (TextView) bindings[6],
                (View) bindings[5]);

        this.mLabel1.setTag(null);
        this.mLabel2.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.mDivider1.setTag(null);
        this.mboundView6.setTag(null);
        this.mDivider2.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void setViewModel(@Nullable WalkRouteSummaryItemUiModel ViewModel) {
        // The model is stored in the inherited mViewModel field that executeBindings reads; the
        // 0x1 bit alone is enough to refresh every view.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is accepted; any other id returns false.
        if (40 == variableId) {
            setViewModel((WalkRouteSummaryItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WalkRouteSummaryItemUiModel mViewModel = this.mViewModel;
        UiText stepText = null;
        RouteSummaryTimeUiModel timeUiModel = null;
        String arrivalTime = null;
        String distanceText = null;
        boolean divider2Visible = false;
        boolean calorieText2Visible = false;
        boolean divider1Visible = false;
        String departureTime = null;
        UiText calorieText = null;
        UiText timeMinutes = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (mViewModel != null) {
                stepText = mViewModel.stepText;
                calorieText = mViewModel.calorieText;
                timeUiModel = mViewModel.timeUiModel;
                distanceText = mViewModel.distanceText;
            }
            // Calories and distance are optional: each flag is true only when its text is
            // non-null, and with a null model both flags are false.
            calorieText2Visible = calorieText != null;
            divider2Visible = distanceText != null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (calorieText2Visible) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // A model without a timeUiModel leaves the arrival, departure and duration texts null.
            if (timeUiModel != null) {
                arrivalTime = timeUiModel.arrivalTime;
                departureTime = timeUiModel.departureTime;
                timeMinutes = timeUiModel.timeMinutes;
            }
            // mDivider2 needs both calories and distance. For example, calories present and
            // distance absent shows mboundView4 but hides both dividers, while both present shows
            // both dividers.
            divider1Visible = divider2Visible && calorieText2Visible;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The arrival time goes to mLabel1 and the departure time goes to mLabel2.
            TextViewBindingAdapter.setText(this.mLabel1, arrivalTime);
            TextViewBindingAdapter.setText(this.mLabel2, departureTime);
            BindingAdapters.setUiText(this.mboundView3, timeMinutes);
            ViewExtensionsKt.setVisible(this.mboundView4, calorieText2Visible);
            BindingAdapters.setUiText(this.mboundView4, calorieText);
            // The distance text has no visibility flag of its own and is set even when null.
            TextViewBindingAdapter.setText(this.mboundView5, distanceText);
            // mDivider1 follows distance alone, while mDivider2 follows the combined flag computed
            // above.
            ViewExtensionsKt.setVisible(this.mDivider1, divider2Visible);
            BindingAdapters.setUiText(this.mboundView6, stepText);
            ViewExtensionsKt.setVisible(this.mDivider2, divider1Visible);
        }
    }

}
