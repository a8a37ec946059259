/*
 * Binding for a CoordinatorLayout root that exposes its toolbar. Nothing is bound, so rebinding
 * only clears the one dirty bit that invalidateAll sets.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;

public final class ToolbarBinding extends ToolbarBindingBase
{

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ToolbarBinding(DataBindingComponent bindingComponent, View view)
    {
        // Three slots: the root at 0, the toolbar at 1, and the nav_host_fragment view at 2, which
        // is found by id but not stored.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        super(bindingComponent, view, (Toolbar)bindings[1]);
        mDirtyFlags = -1L;
        ((CoordinatorLayout)bindings[0]).setTag(null);
        // Registers the binding on the root, so it can be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        // Leaves bit 1 pending until the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nav_host_fragment, 2);
    }
}
