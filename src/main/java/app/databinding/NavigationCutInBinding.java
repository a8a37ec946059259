/*
 * Concrete binding for an image placed in a FrameLayout, with no variables. Slot 0 is the root
 * frame, which this class keeps, and slot 1 is the image, which goes to the base class. A rebind
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;

@SuppressWarnings("unchecked")
public final class NavigationCutInBinding extends ImageOnlyBinding {
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the image is found by id. Together with the root in slot 0, that makes the two
        // slots asked of mapBindings.
        sViewsWithIds.put(R.id.navigation_cut_in_image, 1);
    }
    public long mDirtyFlags = -1L;
    /**
     * The root frame is kept here, while the image is held by the base class.
     */
    public final FrameLayout frameLayout;

    public NavigationCutInBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private NavigationCutInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        // Clears the tag the layout put on the root. The binding itself is stored under
        // R.id.dataBinding on the next line.
        this.frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts any id and stores nothing.
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind, since no expressions depend on variables.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
