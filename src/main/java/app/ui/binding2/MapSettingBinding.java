package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

public final class MapSettingBinding extends MapSettingBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root ConstraintLayout; these ids take slots 1 to 3 of the 4 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.map_setting_recycler_view, 3);
    }

    public long mDirtyFlags = -1L;

    public MapSettingBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass constructor.
    private MapSettingBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The divider in slot 2 is what the base class receives as rootView.
        super(bindingComponent, root, (View) bindings[2], (RecyclerView) bindings[3], (Toolbar) bindings[1]);
        final ConstraintLayout mapSettingView = (ConstraintLayout) bindings[0];
        mapSettingView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this binding uses. With no variables to bind, executeBindings()
            // just clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings() pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void updateViews() {
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so no change is ever accepted.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so any id is accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
