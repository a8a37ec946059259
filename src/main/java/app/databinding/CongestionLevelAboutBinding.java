/*
 * Binds a layout that explains congestion levels and has no data variables. The id map locates a
 * header, five level rows and a footer, none of which are kept as fields. The binding tracks only
 * a single dirty bit, so the base class can tell whether a pass is pending. executeBindings does
 * nothing except clear that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;

import app.mypage.binding.SingleViewDataBinding;

public final class CongestionLevelAboutBinding extends SingleViewDataBinding {

    /**
     * Slot numbers for mapBindings. Slot 0 is the root, so the array needs 8 entries, which is the
     * count the constructor requests.
     */
    public static final SparseIntArray VIEW_INDEX_MAP;

    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.node_congestion_level_about_header, 1);
        VIEW_INDEX_MAP.put(R.id.node_congestion_level_1_about, 2);
        VIEW_INDEX_MAP.put(R.id.node_congestion_level_2_about, 3);
        VIEW_INDEX_MAP.put(R.id.node_congestion_level_3_about, 4);
        VIEW_INDEX_MAP.put(R.id.node_congestion_level_4_about, 5);
        VIEW_INDEX_MAP.put(R.id.node_congestion_level_5_about, 6);
        VIEW_INDEX_MAP.put(R.id.node_congestion_level_about_footer, 7);
    }

    public CongestionLevelAboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_INDEX_MAP));
    }

    private CongestionLevelAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);

        // Replaces the all-ones initial flags with 0x1 and schedules a pass that clears them.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
