/*
 * Binds a layout with a TabLayout and a ViewPager2 inside a root ConstraintLayout, and exposes
 * them as the two views of the base class. It has no variables and no observed fields, so its
 * flags only say whether a pass is pending, and each pass just clears them.
 */
package app.mypage.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;

public final class TabPagerBinding extends TwoViewDataBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The tab strip goes to slot 1 and the pager to slot 2; slot 0 is the root.
        viewIdMap.put(R.id.tab_layout, 1);
        viewIdMap.put(R.id.view_pager, 2);
    }

    public TabPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the tabs and the pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tabs become firstView and the pager becomes secondView.
        super(bindingComponent, root,
              (TabLayout) bindings[1],
              (ViewPager2) bindings[2]);
        // Replaced by 2 in invalidateAll below.
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing bound, a pass only resets the flags.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the nonzero state matters, since hasPendingBindings tests against zero.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so nothing is handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts and ignores any variable id.
        return true;
    }
}
