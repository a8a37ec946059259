/*
 * Binds a route name row that includes an icon_text_small_button layout and a name TextView, and
 * passes the row's BackgroundedTextViewModel to the included button binding. setItem sets bit 2
 * and invalidateAll sets bit 4; when either is set, executeBindings forwards the item to the
 * included binding and then runs that binding's pending work. Invalidation, pending-binding checks
 * and the lifecycle owner are all passed on to the included binding as well.
 */
package app.databinding;

import ui.binding.ImageTextViewBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.sysazo.R;

import status.model.BackgroundedTextViewModel;

public final class RouteNameBindingImpl extends RouteNameBinding {
    /**
     * Three slots cover the root, the included button at 1 and the name view, mapped by id, at 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"icon_text_small_button"}, new int[]{1}, new int[]{R.layout.icon_text_small_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 2);
    }

    public RouteNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RouteNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageTextViewBinding) bindings[1], (TextView) bindings[2]);
        setContainedBinding(this.iconTextSmallButton);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItem(BackgroundedTextViewModel item) {
        this.mItem = item;
        // Bit 2 makes the next pass hand the item to the included button. 18 is the id that
        // setVariable accepts.
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setItem((BackgroundedTextViewModel) variable);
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BackgroundedTextViewModel item = this.mItem;
        // Mask 6 means a new item or an invalidation. Bit 1 alone does not reset the view model,
        // though the included binding still runs its pending work below.
        if ((dirtyFlags & 6L) != 0L) {
            iconTextSmallButton.setViewModel(item);
        }
        executeBindingsOn(iconTextSmallButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included button also counts.
        if (iconTextSmallButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in mask 6, so the next pass rebinds the item, and the included button is
            // invalidated too.
            mDirtyFlags = 4L;
        }
        iconTextSmallButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only localFieldId 0 with fieldId 0 is recorded, as bit 1; everything else reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included button gets the same lifecycle owner.
        iconTextSmallButton.setLifecycleOwner(lifecycleOwner);
    }
}
