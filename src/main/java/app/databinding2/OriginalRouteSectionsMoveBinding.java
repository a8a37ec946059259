/*
 * Maps a LinearLayout with three image views, found by the pre line, move icon and post line ids,
 * into ImageViewsBinding. It binds no variables, so its binding pass does nothing beyond clearing
 * the dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

public final class OriginalRouteSectionsMoveBinding extends ImageViewsBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.transportation_original_route_sections_move_pre_line, 1);
        viewIdMap.put(R.id.transportation_original_route_sections_move_icon, 2);
        viewIdMap.put(R.id.transportation_original_route_sections_move_post_line, 3);
    }

    public long dirtyFlags = -1L;

    public OriginalRouteSectionsMoveBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private OriginalRouteSectionsMoveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots 2, 3 and 1 in that order, which are the icon, the post line
        // and the pre line as set in viewIdMap.
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This call sets the flags to 0x1, so one empty pass is requested after creation.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound here. Clearing the flags makes hasPendingBindings report false
            // until invalidateAll sets 0x1 again.
            dirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
