/*
 * Binds a ValdeVanAndHistoryViewModel to a layout with an app bar, a tab layout, a view pager and
 * a toolbar, and controls only the toolbar's visibility. setTabs sets bit 2, an emission of the
 * observed show-toolbar StateFlow sets bit 1 through onFieldChange, and invalidateAll sets bit 4.
 * On any of these bits, executeBindings re-registers the flow as local field 0 and shows the
 * toolbar only when its current value is true.
 */
package app.databinding;

import android.util.SparseIntArray;
import kotlinx.coroutines.flow.StateFlow;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;

import route.top.ValdeVanAndHistoryViewModel;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class RouteTabsBindingImpl extends TabsBinding {
    public long pendingFlags = -1;
    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.route_bookmark_and_history_app_bar, 2);
        viewIndexById.put(R.id.route_bookmark_and_history_tab_layout, 3);
        viewIndexById.put(R.id.route_bookmark_and_history_view_pager, 4);
    }

    public RouteTabsBindingImpl(DataBindingComponent component, View view) {
        // Five slots. The root (0) and the toolbar (1) are found without the id map; the app bar
        // (2), tabs (3) and pager (4) are found by id.
        this(component, view, ViewDataBinding.mapBindings(component,
                view, 5, null, viewIndexById));
    }

    private RouteTabsBindingImpl(DataBindingComponent component, View view, Object[] r) {
        super(
                component,
                view,
                (TabLayout) r[3],
                (ViewPager) r[4],
                (Toolbar) r[1]
        );
        AppBarLayout app_bar = (AppBarLayout) r[2];
        ((ConstraintLayout) r[0]).setTag(null);
        toolbar.setTag(null);


        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setTabs(ValdeVanAndHistoryViewModel viewModel) {
        this.tabsData = viewModel;
        synchronized (this) {
            pendingFlags |= 2;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setTabs((ValdeVanAndHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long flag;
        synchronized (this) {
            flag = pendingFlags;
            pendingFlags = 0;
        }

        ValdeVanAndHistoryViewModel viewModel = tabsData;
        StateFlow showToolbarStateFlow = null;
        boolean visible = false;

        // The mask 7 covers all three bits. For example, a flow emission sets only bit 1, and 1 &
        // 7 = 1, so the toolbar visibility is re-evaluated.
        if ((flag & 7) != 0) {
            if (viewModel != null) {
                showToolbarStateFlow = viewModel.getShowToolbarStateFlow();
            }

            // Replaces the StateFlow watched as local field 0; passing null stops watching the
            // previous flow. Emissions are collected only while a lifecycle owner is set.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, showToolbarStateFlow);

            // safeUnbox turns null into false. A TRUE value shows the toolbar, while a null view
            // model, flow or value hides it.
            visible = safeUnbox(showToolbarStateFlow != null ? (Boolean) showToolbarStateFlow.getValue() : null);
        }

        if ((flag & 7) != 0) {
            ViewExtensionsKt.setVisible(toolbar, visible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 4, which is enough to make executeBindings recompute
            // the visibility.
            pendingFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only the StateFlow is registered, under local field 0; other ids report no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTabsDataShowToolbarStateFlow((StateFlow) observable, fieldId);
    }

    private boolean onChangeTabsDataShowToolbarStateFlow(StateFlow tabsBinding, int fieldId) {
        boolean refreshNeeded = false;
        // Only fieldId 0 sets bit 1 and requests a refresh.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 1;
            }
            refreshNeeded = true;
        }
        return refreshNeeded;
    }

}
