/*
 * Keeps the click handlers of a banner item's label and icon in step with two data-binding
 * variables. Each setter stores its listener, sets one dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the same lock, then attaches only the
 * listeners whose bit, or the full-rebind bit 4, was set. The constructor calls invalidateAll
 * last, so the first pass binds both views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;

public final class OriginalRouteInductionBannerBinding extends ClickableItemBinding {

    public static final SparseIntArray sViewsWithIds;
    // One bit per variable; 4 requests a full rebind.
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The message view's id maps it to slot 3 of the four-slot array that mapBindings fills;
        // slots 0 to 2 are the tagged views handed to the super constructor.
        sViewsWithIds.put(R.id.original_route_induction_banner_item_message, 3);
    }

    public OriginalRouteInductionBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OriginalRouteInductionBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[1], (ImageView) bindings[2]);
        // The tags mapBindings used to find these views are cleared once the views are held in
        // fields.
        this.container.setTag(null);
        this.label.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        // The listener given here is stored as longClickListener under bit 2, and executeBindings
        // attaches it as the icon's click listener.
        this.longClickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void setLongClickListener(View.OnClickListener clickListener) {
        // Stored as clickListener under bit 1, this listener becomes the label's click listener on
        // the next pass.
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change marks bits or schedules a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (32 == variableId) {
            setLongClickListener((View.OnClickListener) variable);
        }
        else {
            // Returning false tells the caller this binding holds no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and cleared under the lock, so a setter that runs during the pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        View.OnClickListener longClickListener = this.longClickListener;
        // Mask 5 is bit 1 (setLongClickListener) or bit 4 (full rebind); mask 6 below is bit 2
        // (setClickListener) or bit 4.
        if ((dirtyFlags & 5) != 0) {
            this.label.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 6) != 0) {
            this.icon.setOnClickListener(longClickListener);
        }
    }
}
