/*
 * Binds the station-selection pager screen: a root ConstraintLayout with an app bar, a toolbar, a
 * tab layout and a ViewPager2. No variables are bound, so the dirty bits only record that a first
 * pass is due, and executeBindings merely clears them. The tab layout and pager are handed to the
 * base class, and nothing here connects them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;

public final class RouteMoveRecordEditPagerBinding extends RouteFragmentMoveRecordEditSelectStationPagerBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 holds the tagged
     * root.
     */
    public static final SparseIntArray SELECT_STATION_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        SELECT_STATION_IDS.put(R.id.route_move_record_edit_select_station_pager_app_bar, 1);
        SELECT_STATION_IDS.put(R.id.toolbar, 2);
        SELECT_STATION_IDS.put(R.id.route_move_record_edit_select_station_pager_tab_layout, 3);
        SELECT_STATION_IDS.put(R.id.route_move_record_edit_select_station_pager_view_pager, 4);
    }

    public RouteMoveRecordEditPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are used: the root plus the four ids above. Only slots 3 and 4 reach the base
        // class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, SELECT_STATION_IDS));
    }

    private RouteMoveRecordEditPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TabLayout) bindings[3], (ViewPager2) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables there are no views to write, so clearing the bits is all a rebind
            // does.
            dirtyFlags = 0b0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0b1 only marks work as pending, so hasPendingBindings answers true until the
            // next executeBindings.
            dirtyFlags = 0b1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so nothing here ever triggers a rebind.
        return false;
    }
}
