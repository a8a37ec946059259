/*
 * Binds a route detail pager screen to a RouteDetailPagerViewModel held as tabModel: a ViewPager2,
 * an action button, an included toolbar button, a loading layout and an ad banner. setTabModel,
 * observed LiveData changes arriving through onFieldChange, and invalidateAll set dirty bits;
 * executeBindings takes and clears them, re-registers the LiveData it reads, writes views and
 * child variables, then runs the three children. Pager position is two-way: currentPosition moves
 * the pager, and mboundView62 writes page changes back. Clicks on the toolbar and action button
 * reach onIndexSelected through IndexClickListener indices 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.analytics.RouteSelectedLogEvent;

import java.util.List;

import app.ad.banner.AdBannerUiModel;
import text.search.BindingAdapters;
import ui.binding.AdBannerBindingBase;
import ui.binding.MultiSectionLayoutBase;
import ui.binding.TextButtonBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import ui.listeners.IndexClickListener;
import app.ui.solmeza.SolmeZaListOpenButtonUiModel;
import app.route.detail.RouteDetailPagerViewModel;
import app.ui.listitem.StatusViewModel;
import app.text.DimensionValue;
import app.text.UiText;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SolmeZaTabBinding extends SydaTraLabelBinding implements IndexClickListener.IndexSelectionListener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root includes ad_banner_layout into slot 7, slot 1 includes loading_layout into slot
        // 5, and slot 3 includes route_clip_list_open_button_view into slot 6; ten slots in all.
        sIncludes.setIncludes(0, new String[]{"ad_banner_layout"}, new int[]{7}, new int[]{R.layout.ad_banner_layout});
        sIncludes.setIncludes(1, new String[]{"loading_layout"}, new int[]{5}, new int[]{R.layout.loading_layout});
        sIncludes.setIncludes(3, new String[]{"route_clip_list_open_button_view"}, new int[]{6},
                new int[]{R.layout.route_clip_list_open_button_view});
        // Ids without bound expressions are captured into slots 8 and 9 so the tab layout can be
        // handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
    }

    // Writes the pager's current item back to tabModel.currentPosition
    public InverseBindingListener mboundView62 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // With no tabModel or no currentPosition LiveData the page change is dropped;
            // otherwise the value written here comes back to this binding through slot 4.
            int currentItem = viewPager.getCurrentItem();
            // localize variables for thread safety
            RouteDetailPagerViewModel tabModel = SolmeZaTabBinding.this.tabModel;
            if (tabModel != null) {
                MutableLiveData<Integer> tabModelCurrentPosition = tabModel.getCurrentPosition();
                if (tabModelCurrentPosition != null) {
                    tabModelCurrentPosition.setValue(currentItem);
                }
            }
        }
    };
    public final AdBannerBindingBase adBannerBinding;
    public final MultiSectionLayoutBase mboundView61;
    public final LinearLayout mboundView3;
    public final IndexClickListener mCallback1;
    public final IndexClickListener mCallback2;

    public SolmeZaTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SolmeZaTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 4, 9 and 2 supply the toolbar binding, the action button, the tab layout and
        // the pager.
        super(bindingComponent, root, (TextButtonBinding) bindings[6], (MaterialButton) bindings[4],
                (TabLayout) bindings[9], (ViewPager2) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.adBannerBinding = (AdBannerBindingBase) bindings[7];
        // Each included binding is registered as contained and then forwarded to in invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings.
        setContainedBinding(this.adBannerBinding);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.mboundView61 = (MultiSectionLayoutBase) bindings[5];
        setContainedBinding(this.mboundView61);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // toolbar arrives through the super constructor as slot 6, so it is only registered
        // here, not assigned.
        setContainedBinding(this.toolbar);
        this.actionButton.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexClickListener(this, 2);
        mCallback2 = new IndexClickListener(this, 1);
        // Starting fully dirty makes the first pass attach the listeners and read every tabModel
        // value, all null or default while tabModel is unset.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 8 is the full-refresh bit and is in every mask tested in executeBindings.
                mDirtyFlags = 0x100L;
        }
        // All three children are invalidated as well, since they are executed at the end of this
        // binding's pass.
        mboundView61.invalidateAll();
        toolbar.invalidateAll();
        adBannerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work keeps this binding pending too.
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (adBannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setTabModel(RouteDetailPagerViewModel TabModel) {
        this.tabModel = TabModel;
        synchronized(this) {
            // Bit 7 (0x80) is in every tabModel mask, so a new model re-reads all of its values;
            // 45 is the property id setVariable routes here.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Children share the lifecycle owner, so LiveData they observe follows the same lifecycle
        // as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        adBannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings, and slot 0
        // is toolbar. Each handler sets the bit of the same number; for example, slot 4 sets
        // 0x10. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView51((TextButtonBinding) object, fieldId);
            case 1 :
                return onChangeTabModelAdBannerHeight((LiveData<DimensionValue>) object, fieldId);
            case 2 :
                return onChangeTabModelIsAdBannerVisible((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeTabModelAdConfig((LiveData<AdBannerUiModel>) object, fieldId);
            case 4 :
                return onChangeTabModelCurrentPosition((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeTabModelOpenButtonModel((LiveData<SolmeZaListOpenButtonUiModel>) object, fieldId);
            case 6 :
                return onChangeTabModelRouteList((LiveData<?>) object, fieldId);
        }
        return false;
    }
    /**
     * As in each handler below, only fieldId 0, a change of the whole value, sets the bit.
     */
    private boolean onChangeMboundView51(TextButtonBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabModelAdBannerHeight(LiveData<DimensionValue> TabModelAdBannerHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabModelIsAdBannerVisible(LiveData<Boolean> TabModelIsAdBannerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabModelAdConfig(LiveData<AdBannerUiModel> TabModelAdConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabModelCurrentPosition(MutableLiveData<Integer> TabModelCurrentPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabModelOpenButtonModel(LiveData<SolmeZaListOpenButtonUiModel> TabModelOpenButtonModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabModelRouteList(LiveData<?> TabModelRouteList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setTabModel((RouteDetailPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RouteDetailPagerViewModel tabModel = this.tabModel;
        DimensionValue tabModelAdBannerHeightGetValue = null;
        boolean tabModelIsAdBannerVisibleGetValue = false;
        AdBannerUiModel tabModelAdConfigGetValue = null;
        int tabModelCurrentPositionGetValue = 0;
        SolmeZaListOpenButtonUiModel tabModelOpenButtonModelGetValue = null;
        UiText.Resource tabModelFabLabel = null;
        StatusViewModel tabModelRoutes = null;
        boolean tabModelRouteListNotNull = false;

        // 0x1fe covers bits 1 to 8. Bit 0 alone (toolbar) needs nothing read from tabModel,
        // only the child pass at the end.
        if ((dirtyFlags & 0x1feL) != 0) {
            // Each nested mask is one stream's own bit plus bits 7 and 8; for example 0x182
            // re-reads the ad banner height when it emits, when tabModel is replaced, or on a full
            // refresh.
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<DimensionValue> tabModelAdBannerHeight = null;
                if (tabModel != null) {
                    tabModelAdBannerHeight = tabModel.getAdBannerHeightLive();
                }
                // Registering before reading, even with null, moves the observer in slot 1 off any
                // stream from a replaced model, so only the current model's changes mark this
                // binding dirty.
                updateLiveDataRegistration(1, tabModelAdBannerHeight);
                if (tabModelAdBannerHeight != null) {
                    tabModelAdBannerHeightGetValue = tabModelAdBannerHeight.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<Boolean> tabModelIsAdBannerVisible = null;
                if (tabModel != null) {
                    tabModelIsAdBannerVisible = tabModel.isAdBannerVisible;
                }
                updateLiveDataRegistration(2, tabModelIsAdBannerVisible);
                Boolean tabModelIsAdBannerVisibleValue = null;
                if (tabModelIsAdBannerVisible != null) {
                    tabModelIsAdBannerVisibleValue = tabModelIsAdBannerVisible.getValue();
                }
                // A null LiveData or value unboxes to false and hides the ad banner.
                tabModelIsAdBannerVisibleGetValue = safeUnbox(tabModelIsAdBannerVisibleValue);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<AdBannerUiModel> tabModelAdConfig = null;
                if (tabModel != null) {
                    tabModelAdConfig = tabModel.getBanners();
                }
                updateLiveDataRegistration(3, tabModelAdConfig);
                if (tabModelAdConfig != null) {
                    tabModelAdConfigGetValue = tabModelAdConfig.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                MutableLiveData<Integer> tabModelCurrentPosition = null;
                if (tabModel != null) {
                    tabModelCurrentPosition = tabModel.getCurrentPosition();
                }
                updateLiveDataRegistration(4, tabModelCurrentPosition);
                Integer tabModelCurrentPositionValue = null;
                if (tabModelCurrentPosition != null) {
                    tabModelCurrentPositionValue = tabModelCurrentPosition.getValue();
                }
                // A null position unboxes to 0, so the pager is moved to the first page.
                tabModelCurrentPositionGetValue = safeUnbox(tabModelCurrentPositionValue);
            }
            // The FAB label and search job are plain getters, not observed, so they change only
            // with a new tabModel or a full refresh.
            if ((dirtyFlags & 0x180L) != 0) {
                if (tabModel != null) {
                    tabModelFabLabel = tabModel.getFabLabel();
                    tabModelRoutes = tabModel.getSearchJob();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<SolmeZaListOpenButtonUiModel> tabModelOpenButtonModel = null;
                if (tabModel != null) {
                    tabModelOpenButtonModel = tabModel.getButtonUiModel();
                }
                updateLiveDataRegistration(5, tabModelOpenButtonModel);
                if (tabModelOpenButtonModel != null) {
                    tabModelOpenButtonModelGetValue = tabModelOpenButtonModel.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<? extends List<?>> tabModelRouteList = null;
                if (tabModel != null) {
                    tabModelRouteList = tabModel.getRoutes();
                }
                updateLiveDataRegistration(6, tabModelRouteList);
                List<?> tabModelRouteListGetValue = null;
                if (tabModelRouteList != null) {
                    tabModelRouteListGetValue = tabModelRouteList.getValue();
                }
                // Only null counts as absent: an empty route list still shows the action button.
                tabModelRouteListNotNull = tabModelRouteListGetValue != null;
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {
                BindingAdapters.setVisible(this.adBannerBinding.getRoot(), tabModelIsAdBannerVisibleGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
                // The view model itself is handed to the banner as its ad listener.
                this.adBannerBinding.setAdListener(tabModel);
                this.mboundView61.setViewModel(tabModelRoutes);
                BindingAdapters.setUiText(this.actionButton, tabModelFabLabel);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                this.adBannerBinding.setAdConfig(tabModelAdConfigGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                // The bottom margin of mboundView3 follows the banner height, and gets null when
                // there is no model or value.
                app.util.UtilsKt.setBottomMargin(this.mboundView3, tabModelAdBannerHeightGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                this.toolbar.setViewModel(tabModelOpenButtonModelGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // These listeners never change, so they are attached only on a full refresh.
                this.toolbar.setOnClickListener(mCallback2);
                this.actionButton.setOnClickListener(mCallback1);
                // Hooks mboundView62 to the pager so page changes are written back to
                // currentPosition.
                app.ui.binding.ViewPager2BindingsKt.setCurrentItemAttrChanged(this.viewPager, mboundView62);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                BindingAdapters.setVisible(this.actionButton, tabModelRouteListNotNull);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                // move the pager to tabModel.currentPosition without animation
                ViewPager2 viewPager = this.viewPager;
                // Comparing first means the echo of a page change written back by mboundView62
                // finds the pager already on that page and does not set it again.
                if (viewPager.getCurrentItem() != tabModelCurrentPositionGetValue) {
                    viewPager.setCurrentItem(tabModelCurrentPositionGetValue, false);
                }
        }
        // Children run after this binding has handed them their new values, so each sees them in
        // the same pass.
        executeBindingsOn(this.mboundView61);
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.adBannerBinding);
    }

    @Override
    public final void onIndexSelected(int index) {
        // Index 2 comes from mCallback1 on mboundView52, and index 1 from mCallback2 on
        // toolbar. Any other index does nothing, and so does a null tabModel.
        switch(index) {
            // Order: the map button handler runs, the tap is logged as a Firebase event, then the
            // route is reported as selected with MAP.
            case 2: {
                // localize variables for thread safety
                RouteDetailPagerViewModel tabModel = this.tabModel;
                if (tabModel != null) {
                    app.route.detail.OnMapButtonClickContinuationKt.onMapButtonClick(tabModel);
                    tabModel.analyticsEventUseCase.logFirebaseEvent(FirebaseEvent.Event.RouteDetailTapEntireRouteMap.INSTANCE);
                    tabModel.sendSelectedRoute(RouteSelectedLogEvent.MAP);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                RouteDetailPagerViewModel tabModel = this.tabModel;
                if (tabModel != null) {
                    // Index 1, from the toolbar, starts a new route search.
                    tabModel.startRouteSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): tabModel.adBannerHeight
        flag 2 (0x4L): tabModel.isAdBannerVisible
        flag 3 (0x8L): tabModel.getAdConfig()
        flag 4 (0x10L): tabModel.currentPosition
        flag 5 (0x20L): tabModel.getSolmeZaListOpenButtonUiModel()
        flag 6 (0x40L): tabModel.routeList
        flag 7 (0x80L): tabModel
        flag 8 (0x100L): null
    flag mapping end*/
}
