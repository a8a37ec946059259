/*
 * Builds one binding from an inflated view. mapBindings walks the layout and fills an array at the
 * slots given in sViewsWithIds, and the private constructor casts each slot into one of the seven
 * view fields. setVariable accepts nothing and onFieldChange ignores every change, so the
 * dirty-flag cycle only sets and clears a flag: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;

/**
 * Binds the route summary pager screen (route_fragment_route_summary_pager): the tab area with its
 * tabs, the pager of route pages, the floating button, and the bottom bar and footer that the map
 * padding is measured from. The layout declares no variables, so nothing is rebound.
 */
public final class RouteFragmentRouteSummaryPagerBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root and the id-only views take slots 1 to 7, so mapBindings is given a
        // size of 8.
        sViewsWithIds.put(R.id.route_summary_pager_tab_area, 1);
        sViewsWithIds.put(R.id.route_summary_pager_tab_layout, 2);
        sViewsWithIds.put(R.id.route_summary_pager_view_pager, 3);
        sViewsWithIds.put(R.id.route_summary_fab, 4);
        sViewsWithIds.put(R.id.route_summary_pager_container, 5);
        sViewsWithIds.put(R.id.route_summary_pager_bottom_bar, 6);
        sViewsWithIds.put(R.id.route_summary_pager_footer_view, 7);
    }
    /**
     * The flag starts at -1, with all bits set, so the binding counts as pending from creation.
     * The constructor's invalidateAll then narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout routeSummaryPagerTabArea;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final MaterialButton routeSummaryFab;
    public final View container;
    public final View bottomBar;
    public final View footerView;

    public RouteFragmentRouteSummaryPagerBinding(DataBindingComponent bindingComponent, View root) {
        // The null means there are no included layouts for mapBindings to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private RouteFragmentRouteSummaryPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each index must match the slot given in sViewsWithIds. If one changes without the other,
        // the wrong view is cast, which throws ClassCastException for the typed fields.
        this.routeSummaryPagerTabArea = (ConstraintLayout) bindings[1];
        this.tabLayout = (TabLayout) bindings[2];
        this.viewPager = (ViewPager2) bindings[3];
        this.routeSummaryFab = (MaterialButton) bindings[4];
        this.container = (View) bindings[5];
        this.bottomBar = (View) bindings[6];
        this.footerView = (View) bindings[7];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first binding pass, which only clears the flag.
        invalidateAll();
    }

    public static RouteFragmentRouteSummaryPagerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public final void invalidateAll() {
        // The flag is guarded by this lock, so that invalidateAll, hasPendingBindings and
        // executeBindings see a consistent value across threads.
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
        // Returns false for every id, because the layout declares no variables.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observable change ever triggers a rebind.
        return false;
    }
}
