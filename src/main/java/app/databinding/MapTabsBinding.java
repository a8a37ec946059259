/*
 * Concrete binding for a map screen with a bottom sheet, search bar, menu button and tabs, driven
 * by a drawer model, a map-parts model and a MapTopViewModel. Each setter stores its model, sets
 * its own dirty bit and requests a rebind; executeBindings then uses the bits to decide which
 * views to update. The MapTopViewModel's sheet-state flow is registered as observable field 0.
 * Each emission sets bit 1 through onFieldChange and reapplies only the sheet state. Menu and
 * search-bar clicks come back through onIndexSelected, which reads the current models at click
 * time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.uicommon.drawer.DrawerViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapPartsSpace;
import com.sysazo.local.sysazo.uicommon.view.ViewPager2BottomSheetBehavior;

import androidx.annotation.Nullable;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.ui.binding.BottomSheetBindingsKt;
import app.ui.binding.BottomSheetState;
import app.map.control.MapActionListener;
import app.drawer.OnMenuClickContinuationKt;
import app.text.DimensionValue;
import app.text.DrawableValue;
import maptop.MapTopViewModel;
import ui.listeners.IndexClickListener;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;
import text.search.BindingAdapters;

public final class MapTabsBinding extends DrawerMapBinding implements IndexClickListener.IndexSelectionListener {

    /**
     * These views are found by id rather than by binding tag. Each maps to a slot in the
     * mapBindings array: top bar 5, tab layout 6, view pager 7.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Dirty bits: 1 is a sheet-state emission, 2 the drawer model, 4 the map-parts model, 8 the
     * contents model and 16 a full invalidation.
     */
    public long mDirtyFlags = -1L;
    public final IndexClickListener mCallback2;
    public final IndexClickListener mCallback1;

    static {
        viewIdMap.put(R.id.map_top_bar, 5);
        viewIdMap.put(R.id.tab_layout, 6);
        viewIdMap.put(R.id.view_pager, 7);
    }

    public MapTabsBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        // Eight slots are filled: indexes 0 to 4 by tag, and 5 to 7 through viewIdMap.
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 8, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private MapTabsBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        super(paramDataBindingComponent, paramView,
                (ConstraintLayout)paramArrayOfObject[4], (MapPartsSpace)paramArrayOfObject[3], (LinearLayout)paramArrayOfObject[5], (ImageView)paramArrayOfObject[1],
                (TextView)paramArrayOfObject[2], (TabLayout)paramArrayOfObject[6], (ViewPager2)paramArrayOfObject[7]);
        this.bottomSheet.setTag(null);
        this.mapPartsSpace.setTag(null);
        this.menuButton.setTag(null);
        ((CoordinatorLayout)paramArrayOfObject[0]).setTag(null);
        this.searchBar.setTag(null);
        paramView.setTag(R.id.dataBinding, this);
        // Index 1 is the menu button and index 2 is the search bar, matching the listeners set in
        // executeBindings.
        this.mCallback2 = new IndexClickListener(this, 2);
        this.mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setDrawerViewModel(@Nullable DrawerViewModel paramDrawerViewModel) {
        // Bit 2 appears in none of the masks in executeBindings, so a new drawer model updates no
        // view. The model is only used when the menu button is clicked.
        this.drawerViewModel = paramDrawerViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void setMapPartsViewModel(@Nullable MapPartsOperationViewModel paramMapPartsOperationViewModel) {
        this.mapPartsViewModel = paramMapPartsOperationViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setContentsViewModel(@Nullable MapTopViewModel paramMapTopViewModel) {
        this.contentsViewModel2 = paramMapTopViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    /**
     * Index 1 (menu) launches onMenuClick in the drawer model's viewModelScope. Index 2 (search
     * bar) emits a reset event and logs the search-bar tap. A null model makes the click a no-op.
     */
    @Override
    public final void onIndexSelected(int paramInt) {
        if (paramInt != 1) {
            if (paramInt != 2) {
                return;
            }
            MapTopViewModel mapTopViewModel = this.contentsViewModel2;
            if (mapTopViewModel != null) {
                mapTopViewModel.emitEvent(MapTopViewModel.MapTopEvent.ResetEvent.INSTANCE);
                mapTopViewModel.logFirebaseEvent(FirebaseEvent.Event.MapTapSearchBar.INSTANCE);
            }
        } else {
            DrawerViewModel drawerViewModel = this.drawerViewModel;
            if (drawerViewModel != null)
                BuildersKt.launch(ViewModelKt.getViewModelScope(drawerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> OnMenuClickContinuationKt.onMenuClick(drawerViewModel, $completion));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 11, 25 and 45 match the ids each setter passes to notifyPropertyChanged.
        boolean variableSet = true;
        if (11 == variableId) {
            setDrawerViewModel((DrawerViewModel) variable);
        }
        else if (25 == variableId) {
            setMapPartsViewModel((MapPartsOperationViewModel) variable);
        }
        else if (45 == variableId) {
            setContentsViewModel((MapTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized(this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MapPartsOperationViewModel mapPartsOperationViewModel = this.mapPartsViewModel;
        MapTopViewModel mapTopViewModel = this.contentsViewModel2;
        // Mask 0x1c covers bits 4, 8 and 16, so the sheet is rebound when either model changes or
        // on a full invalidation. For example, setContentsViewModel leaves l = 8, and 8 & 0x1c =
        // 8.
        long sheetModelFlags = l & 0x1cL;
        BottomSheetState sheetState;
        ViewPager2BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;
        DimensionValue.ResourceDimension searchIconSize;
        DrawableValue searchIcon;
        MapActionListener mapActionListener;
        if ((l & 0x1dL) != 0L) {
            // Mask 0x19 covers bits 1, 8 and 16. The flow registration is refreshed each time the
            // contents model changes, so a new model's flow takes over slot 0 and its current
            // value is read. A null model registers null.
            if ((l & 0x19L) != 0L) {
                MutableStateFlow sheetStateFlow;
                if (mapTopViewModel != null) {
                    sheetStateFlow = mapTopViewModel.getSheetStateFlow();
                } else {
                    sheetStateFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, sheetStateFlow);
                if (sheetStateFlow != null) {
                    sheetState = (BottomSheetState) sheetStateFlow.getValue();
                } else {
                    sheetState = null;
                }
            } else {
                sheetState = null;
            }
            // Mask 0x18 covers bits 8 and 16. A pure sheet-state emission (l = 1) leaves these
            // values null, and the checks below skip the views that use them.
            if ((l & 0x18L) != 0L && mapTopViewModel != null) {
                bottomSheetCallback = mapTopViewModel.getBottomSheetCallback();
                searchIconSize = mapTopViewModel.getSearchIconSize();
                searchIcon = mapTopViewModel.getSearchIcon();
            } else {
                searchIcon = null;
                bottomSheetCallback = null;
                searchIconSize = null;
            }
            // This is read only when sheetModelFlags is set, so leaving it null for a
            // sheet-state-only change has no effect.
            mapActionListener = sheetModelFlags != 0L && mapTopViewModel != null ? mapTopViewModel.getMapCallback() : null;
        } else {
            mapActionListener = null;
            sheetState = null;
            searchIcon = null;
            bottomSheetCallback = null;
            searchIconSize = null;
        }
        // Trace for l = 1: 1 & 0x18 = 0 skips this block and 1 & 0x19 = 1 applies the sheet state.
        // Every later mask gives zero.
        if ((0x18L & l) != 0L) {
            BottomSheetBindingsKt.addSheetCallback(this.bottomSheet, bottomSheetCallback);
            BindingAdapters.setTitleIcon(this.searchBar, searchIconSize, searchIcon);
        } 
        if ((0x19L & l) != 0L)
            BottomSheetBindingsKt.setSheetState(this.bottomSheet, sheetState);
        // Runs only on a full invalidation, so the 0.375 peek fraction and both click listeners
        // are set once per invalidateAll.
        if ((0x10L & l) != 0L) {
            BottomSheetBindingsKt.setSheetPeek(this.bottomSheet, 0.375F);
            this.menuButton.setOnClickListener(this.mCallback1);
            this.searchBar.setOnClickListener(this.mCallback2);
        } 
        if (sheetModelFlags != 0L)
            BottomSheetBindingsKt.bindSheetToModel(this.bottomSheet, mapPartsOperationViewModel, mapActionListener, null);
        // Mask 0x14 covers bits 4 and 16, so the space listener follows the map-parts model.
        if ((l & 0x14L) != 0L)
            this.mapPartsSpace.setListener(mapPartsOperationViewModel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            boolean bool;
            if (this.mDirtyFlags != 0L) {
                bool = true;
            } else {
                bool = false;
            } 
            return bool;
        } 
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 16 is in every mask executeBindings tests, so one pass after this updates every
            // view.
            this.mDirtyFlags = 16L;
        } 
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the sheet-state flow, is observed; other field ids return false.
        if (localFieldId != 0)
            return false; 
        return onChangeContentsViewModelSheetStateFlow((StateFlow)object, fieldId);
    }

    private boolean onChangeContentsViewModelSheetStateFlow(StateFlow paramStateFlow, int paramInt) {
        // Field id 0 means the whole value changed. Setting bit 1 and returning true makes the
        // library schedule a rebind that reapplies only the sheet state.
        if (paramInt != 0)
            return false; 
        boolean bool = true;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        } 
        return bool;
    }

}
