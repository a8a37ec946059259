/*
 * Binds the main activity layout, which has a DrawerLayout root. It maps eight views and hands
 * seven of them to the base class fields. No expressions are bound, so executeBindings only clears
 * the dirty bits.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.sysazo.local.sysazo.MainActivityViewModel;
import com.sysazo.local.sysazo.R;

public final class MainActivityBinding extends MainActivityBindingBase
{

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public MainActivityBinding(DataBindingComponent bindingComponent, View view)
    {
        // Eight slots: the DrawerLayout root at 0 and seven views found by id at 1 to 7.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        // Slot to field: 6 bottomNavigation, 0 drawerLayout, 5 (id main_snackbar_anchor_view)
        // coordinatorLayout, 1 (id mapContainer) navHostFragment, 3 mapPartsContainer, 7
        // navigationView, 2 toolbar; slot 4, id nav_host_fragment, is not kept.
        super(bindingComponent, view, (BottomNavigationView)bindings[6], (DrawerLayout)bindings[0], (CoordinatorLayout)bindings[5], (FragmentContainerView)bindings[1], (FragmentContainerView)bindings[3], (NavigationView)bindings[7], (Toolbar)bindings[2]);
        mDirtyFlags = -1L;
        drawerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        // Variable id 45 goes to setViewModel and is reported as handled; any other id returns
        // false.
        if (45 == variableId) {
            setViewModel((MainActivityViewModel) variable);
        } else {
            variableSet = false;
        }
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
            // Marks pending work, so hasPendingBindings is true until the next executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(MainActivityViewModel mainactivityviewmodel)
    {
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    static 
    {
        // Ids map to slots 1 to 7 in the order listed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapContainer, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.map_parts_container, 3);
        sViewsWithIds.put(R.id.nav_host_fragment, 4);
        sViewsWithIds.put(R.id.main_snackbar_anchor_view, 5);
        sViewsWithIds.put(R.id.bottom_navigation, 6);
        sViewsWithIds.put(R.id.navigation_view, 7);
    }
}
