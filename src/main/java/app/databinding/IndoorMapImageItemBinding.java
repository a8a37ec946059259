/*
 * Wraps a single image in a frame for an indoor map page item. The image view from slot 1 goes to
 * the superclass, and the frame from slot 0 stays here. No variables are bound, so executeBindings
 * only clears the one dirty bit set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;

public final class IndoorMapImageItemBinding extends ImageBinding {

    public final FrameLayout containerLayout;

    /**
     * Slot 1 is the image. Slot 0, the root, needs no entry, which is why two slots are requested.
     */
    public static final SparseIntArray VIEW_INDEX_MAP;

    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.route_detail_indoor_map_image_page_item_image, 1);
    }

    public IndoorMapImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_INDEX_MAP));
    }

    private IndoorMapImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view under this id must be an ImageView, or this cast throws.
        super(bindingComponent, root, (ImageView) bindings[1]);
        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing a value.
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
            // Non-zero from construction until the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
