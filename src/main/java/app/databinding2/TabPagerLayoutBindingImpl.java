/*
 * Looks up the toolbar, tab layout, divider and ViewPager2 of a coordinator-rooted layout and
 * binds nothing onto them. The only dirty bit is 1, set by invalidateAll. executeBindings just
 * clears it, so hasPendingBindings turns false after one pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;

public final class TabPagerLayoutBindingImpl extends TabPagerLayoutBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Views found by id land in slots 1 to 4. The root is slot 0 and is found by its tag.
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.tab_layout, 2);
        sparseIntArray.put(R.id.tab_bottom_divider, 3);
        sparseIntArray.put(R.id.view_pager, 4);
    }

    public TabPagerLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, VIEWS_WITH_IDS));
    }

    private TabPagerLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (View) objArr[3], (TabLayout) objArr[2], (Toolbar) objArr[1], (ViewPager2) objArr[4]);
        // All bits stay set until invalidateAll below sets the single bit 1.
        this.dirtyFlags = -1;
        ((CoordinatorLayout) objArr[0]).setTag((Object) null);
        // Lets DataBindingUtil find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so this always returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so a pass only clears the flags.
            this.dirtyFlags = 0;
        }
    }
}
