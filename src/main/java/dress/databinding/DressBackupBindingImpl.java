/*
 * Binding for a layout with no bound variables. It locates the three header views by id, clears
 * the root's binding tag, registers itself on the root and then only tracks whether its first bind
 * is pending. executeBindings writes nothing to any view; it just clears the pending flag so that
 * hasPendingBindings turns false.
 */
package dress.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysazo.local.sysazo.R;

public final class DressBackupBindingImpl extends DressBackupBinding {
    /**
     * Maps each header view id to its slot in the array that mapBindings returns; slot 0 holds the
     * tagged root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // 1 = initial bind pending
    public long pendingFlags = -1;

    static {
        viewIdMap.put(R.id.dress_backup_header_icon, 1);
        viewIdMap.put(R.id.dress_backup_header_title, 2);
        viewIdMap.put(R.id.dress_backup_header_message, 3);
    }

    public DressBackupBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View root) {
        // Four slots: the root plus the three mapped header views, none of which is kept in a
        // field.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 4, null, viewIdMap));
    }

    private DressBackupBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the initial bind as pending, so hasPendingBindings() reports true until executeBindings() runs.
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object value, int bindingId) {
        return false;
    }
}
