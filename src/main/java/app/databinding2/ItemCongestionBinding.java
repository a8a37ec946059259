/*
 * Builds the binding for a congestion row: it finds an icon frame, an icon and a train-number text
 * by view id and passes them to IconItemBinding. It binds no variables, so each rebind cycle only
 * clears its dirty flag. Construction maps the views first, then tags the root and forces one
 * initial pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

public final class ItemCongestionBinding extends IconItemBinding {

    /**
     * Dirty bits for the rebind cycle. The initial -1 is replaced by the constructor's
     * invalidateAll, and only bit 0x1 is ever set afterwards.
     */
    public long pendingFlags = -1;

    public ItemCongestionBinding(DataBindingComponent component, View view) {
        // mapBindings must run before the private constructor because its array supplies the views
        // for the super call.
        this(component, view, mapBindings(component, view));
    }

    private ItemCongestionBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot numbers follow sViewsWithIds: 1 is the icon frame, 2 the icon and 3 the train
        // number. Slot 0 is the root ConstraintLayout.
        super(component, view, (ImageView) bindings[2], (View) bindings[1], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this instance under R.id.dataBinding lets the library's lookup return it for the
        // root instead of creating a second binding.
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty so that hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id is reported as set, although no value is stored.
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flags; the mapped views keep whatever state the layout or other code
            // gave them.
            pendingFlags = 0;
        }
    }

    private static final Object[] mapBindings(DataBindingComponent component, View view) {
        // Four slots cover the root (0) plus the three id-mapped views (1 to 3), and no included
        // layouts are passed.
        return ViewDataBinding.mapBindings(component, view, 0x4, null, sViewsWithIds);
    }

    @Override
    public final boolean onFieldChange(int id, Object obj, int field) {
        // No observables are registered, so there is never a field change to act on.
        return false;
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to the slot index the constructor reads back from the bindings
        // array.
        sViewsWithIds.put(R.id.congestion_icon_frame, 0x1);
        sViewsWithIds.put(R.id.congestion_icon, 0x2);
        sViewsWithIds.put(R.id.train_number, 0x3);
    }
}
