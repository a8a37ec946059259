/*
 * Concrete binding for the goal header: setItem stores the model and marks bit 0x1 dirty,
 * invalidateAll marks bit 0x2, and executeBindings copies and clears the flags under the lock,
 * then writes both texts when either bit was set. Views are located once by mapBindings in the
 * constructor, after which the root is tagged with this instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.route.contents.DraveTiaGoalHeaderItemUiModel;
import app.text.UiText;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.sysazo.local.sysazo.R;
import text.search.BindingAdapters;

/**
 * Binds a DraveTiaGoalHeaderItemUiModel's name into the title view (slot 2) and its arrival
 * time into the subtitle view (slot 1).
 */
public final class DraveTiaSectionGoalBinding extends DialogManager {

    /**
     * Views with ids but no bound data fill slots 3 to 5 of the six-slot array; executeBindings
     * does not write them.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.route_contents_section_goal_icon_stand, 3);
        VIEWS_WITH_IDS.put(R.id.route_contents_section_goal_icon, 4);
        VIEWS_WITH_IDS.put(R.id.route_contents_section_goal_arrival_time_suffix, 5);
    }

    public DraveTiaSectionGoalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private DraveTiaSectionGoalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the title view, slot 1 the subtitle view and slot 0 the root ConstraintLayout.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mTitleView.setTag(null);
        mSubtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItem(@Nullable DraveTiaGoalHeaderItemUiModel data) {
        this.mData = data;
        // The lock guards mDirtyFlags because executeBindings reads and clears it; the bit must be
        // set before requestRebind so the scheduled pass sees it.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setItem((DraveTiaGoalHeaderItemUiModel) variable);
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

        DraveTiaGoalHeaderItemUiModel data = mData;
        // 0x3 covers setItem (0x1) and invalidateAll (0x2); for example the first pass after
        // construction sees 0x2, so changed is 2 and both texts are written.
        long changed = dirtyFlags & 0x3L;
        String dataName = null;
        UiText dataArrivalTime;
        // With a null model both values stay null, so the two views are cleared rather than left
        // showing old text.
        if (changed != 0 && data != null) {
            dataName = data.name;
            dataArrivalTime = data.arrivalTime;
        } else {
            dataArrivalTime = null;
        }

        if (changed != 0) {
            TextViewBindingAdapter.setText(this.mTitleView, dataName);
            BindingAdapters.setUiText(this.mSubtitleView, dataArrivalTime);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
