/*
 * Concrete binding for a layout whose root is a FrameLayout containing the moreText view; it binds
 * no variables, so its dirty-flag cycle only tracks an initial pass. The constructor maps the
 * views, tags the root with itself and calls invalidateAll, which sets bit 0x1 and requests a
 * rebind. executeBindings then only clears the flags, after which hasPendingBindings reports
 * false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;

public final class MoreTextBindingImpl extends MoreTextBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 in the mapped bindings array is the moreText view; the constructor casts
        // bindings[1] to TextView, so the two must stay in step.
        sViewsWithIds.put(R.id.more_text, 1);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public MoreTextBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings scans the view tree into a two-slot array: slot 0 is the root and slot 1 is
        // the view registered under R.id.more_text.
        this(component, view, mapBindings(component, view, 2, null, sViewsWithIds));
    }
    private MoreTextBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view
            , (TextView) bindings[1]
            );
        // initialize
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
