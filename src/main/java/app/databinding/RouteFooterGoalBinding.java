/*
 * Binds the goal row of a route footer to one UI model, writing the goal name and the arrival time
 * text into two text views. setViewModel sets bit 0x1 and invalidateAll sets 0x2. executeBindings
 * clears the flags and writes both texts when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;

import app.route.contents.DraveTiaFooterGoalItemUiModel;
import app.text.UiText;
import androidx.databinding.adapters.TextViewBindingAdapter;
import text.search.BindingAdapters;

@SuppressWarnings("unchecked")
public final class RouteFooterGoalBinding extends PoiSummaryBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views are found by id. Of these, only slot 5 is passed to the base class, as its
        // View argument; slots 1 and 2 supply the two text views.
        sViewsWithIds.put(R.id.route_contents_footer_goal_icon_stand, 3);
        sViewsWithIds.put(R.id.route_contents_footer_goal_title, 4);
        sViewsWithIds.put(R.id.route_contents_footer_goal_title_divider, 5);
        sViewsWithIds.put(R.id.route_contents_footer_goal_disclosure, 6);
    }
    public long mDirtyFlags = -1L;

    public RouteFooterGoalBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private RouteFooterGoalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.routeFooterGoalAfter.setTag(null);
        this.routeFooterGoalBefore.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Mask 0x3 in executeBindings covers it together with
                // a new model.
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
    public final void setViewModel(DraveTiaFooterGoalItemUiModel ViewModel) {
        // A null model is accepted, and the next pass then passes null for both texts.
        this.viewModel = ViewModel;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 40 is the only variable accepted, and it is the id setViewModel notifies.
        if (40 == variableId) {
            setViewModel((DraveTiaFooterGoalItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a model set during this pass
            // triggers another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGoalName = null;
        UiText viewModelArrivalTimeText = null;
        DraveTiaFooterGoalItemUiModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // Both reads need a non-null model. Without one, both values stay null and are
                // still written below.
                if (viewModel != null) {
                    // read viewModel.arrivalTimeText
                    viewModelArrivalTimeText = viewModel.arrivalTimeText;
                    // read viewModel.goalName
                    viewModelGoalName = viewModel.goalName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The arrival time is a UiText and goes through BindingAdapters. The goal name is a
            // String and goes through TextViewBindingAdapter.
            BindingAdapters.setText(this.routeFooterGoalAfter, viewModelArrivalTimeText);
            TextViewBindingAdapter.setText(this.routeFooterGoalBefore, viewModelGoalName);
        }
    }

}
