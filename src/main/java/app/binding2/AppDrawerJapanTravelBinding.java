/*
 * Binding for a drawer layout that has no bound expressions. It maps three views, clears the root
 * tag and registers itself on the root. Rebinding only resets a single dirty bit.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;

import app.mypage.binding.SingleViewDataBinding;

public final class AppDrawerJapanTravelBinding extends SingleViewDataBinding
{

    /**
     * The icon and the link are located by id at indexes 1 and 2, but no field keeps them.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_drawer_japan_travel_induction_icon, 1);
        sViewsWithIds.put(R.id.app_drawer_japan_travel_induction_link, 2);
    }

    public AppDrawerJapanTravelBinding(DataBindingComponent bindingComponent, View view)
    {
        // Three slots: the ConstraintLayout root at 0 plus the two views mapped by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private AppDrawerJapanTravelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        super(bindingComponent, view);
        mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the single dirty bit, so hasPendingBindings reports work until the first
        // executeBindings clears it.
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
}
