/*
 * Binds a search-result screen's views to two view models through AndroidX data binding: a
 * map-parts model that only feeds the map space's listener, and a result view model whose LiveData
 * and StateFlow values drive visibility, text, pager positions, bottom-sheet state and floating
 * buttons. Setters and observer callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the object lock, reads just the values
 * whose bits are set, and updates only the views that depend on them. Several visibilities are
 * conjunctions evaluated in stages, where each stage adds a local bit that gates the next read.
 * Clicks arrive as indices through IndexClickListener and go to the result view model, while two
 * ViewPager2 change callbacks write page positions back into it. Five included layout bindings
 * share this binding's lifecycle owner, invalidation, pending-binding check and execution pass.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiTabResponse;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapPartsSpace;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode;
import com.sysazo.local.sysazo.uicommon.view.ViewPager2BottomSheetBehavior;
import listener.IndexClickListener;
import app.spot.tag.SpotTagFilter;
import app.poi.result.PoiSearchResultViewModel;
import app.poi.result.ResultViewMode;
import app.text.UiText;
import text.search.BindingAdapters;
import ui.binding.ImageButtonEditBinding;
import ui.binding.ImagePairBinding;
import ui.binding.MultiSectionLayoutBase;
import app.ui.binding.AnimatedVisibility;
import app.ui.binding.BottomSheetBindingsKt;
import app.ui.binding.BottomSheetState;
import app.ui.listitem.SearchInputHandler;
import app.ui.listitem.StatusViewModel;
import app.util.ViewBindingAdapters;
import search.ui.SearchContentTextIconUiModel;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds the included bindings and the views not passed to the base class, and is the one
 * IndexClickCallback for all eight click listeners built in the constructor, so every click ends
 * in onIndexSelected.
 */
public final class PoiSearchResultBinding extends PoiFragmentSearchResultBinding implements IndexClickListener.IndexClickCallback {

    /**
     * Sized for the 31 view slots that mapBindings fills; the static block records which of those
     * slots are filled by included layouts rather than plain views.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(31);
    /**
     * Maps layout view ids to slots 24 to 30 of the array mapBindings returns; the private
     * constructor casts those slots to their view types, so both places must change together.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Two-way binding for the outer pager: when its page changes, the new index goes into
     * tabPositionState, which executeBindings reads back (mask 0x180800) to set the same pager. It
     * is attached only on the full-rebind pass (bit 0x100000).
     */
    public InverseBindingListener pagerPageChangeCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            int currentItem = PoiSearchResultBinding.this.pager.getCurrentItem();
            PoiSearchResultViewModel viewModel = PoiSearchResultBinding.this.mMapSpaceViewModel;
            // With no result view model bound the change is dropped; nothing is stored and the
            // pager simply keeps the page it shows.
            if (viewModel != null) {
                MutableLiveData tabPositionState = viewModel.tabPositionState;
                if (tabPositionState != null) {
                    tabPositionState.setValue(currentItem);
                }
            }
        }
    };
    /**
     * Same pattern for tabPager, writing into currentTabPosition; executeBindings calls
     * setCurrentItem on tabPager only when the stored position differs from its current item, so a
     * value that came from the pager itself is not set back on it.
     */
    public InverseBindingListener tabPageChangeCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            int currentItem = PoiSearchResultBinding.this.tabPager.getCurrentItem();
            PoiSearchResultViewModel viewModel = PoiSearchResultBinding.this.mMapSpaceViewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> currentTabPosition = viewModel.currentTabPosition;
                if (currentTabPosition != null) {
                    currentTabPosition.setValue(currentItem);
                }
            }
        }
    };
    /**
     * Bits 0 to 17 mark observables registered under the local field id of the same number (id n
     * sets bit n), bit 18 the map-parts model, bit 19 the result model and bit 20 a full rebind.
     * Bits above 20 are set only in the local copy inside executeBindings, where they record which
     * branch of a staged condition was taken. The all-ones start value is overwritten by
     * invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * Two instances of the same included loading layout: the first gets loadingStateHolder and is
     * toggled by the status, the second gets stateHolder.
     */
    public final MultiSectionLayoutBase loadingLayout;
    public final MultiSectionLayoutBase loadingLayoutSecond;
    public final ProgressBar progressBar;
    /**
     * Included search box, bound to the result model's searchBoxState.
     */
    public final ImageButtonEditBinding searchWindow;
    public final ImageView iconView;
    /**
     * Two header chips from the same included layout; the first shows categoryHeader and the
     * second spotTagHeader, and each is swapped with its plain TextView when its model is null.
     */
    public final ImagePairBinding searchContentTextIcon;
    public final ImagePairBinding searchContentTextIconSecond;
    public final TextView textView;
    public final TextView textViewSecond;
    /**
     * Each listener carries a fixed index that onIndexSelected switches on; the digit in each name
     * equals that index.
     */
    public final IndexClickListener clickListener7;
    public final IndexClickListener clickListener3;
    public final IndexClickListener clickListener8;
    public final IndexClickListener clickListener1;
    public final IndexClickListener clickListener5;
    public final IndexClickListener clickListener4;
    public final IndexClickListener clickListener6;
    public final IndexClickListener clickListener2;

    static {
        // Slot 0 (the root) hosts the two loading_layout includes at slots 22 and 23, slot 2 hosts
        // search_window at 19, and slot 4 hosts the two header includes at 20 and 21; these
        // indices must match the casts in the private constructor.
        INCLUDES.setIncludes(0, new String[]{"loading_layout", "loading_layout"}, new int[]{22, 23},
                new int[]{R.layout.loading_layout, R.layout.loading_layout});
        INCLUDES.setIncludes(2, new String[]{"search_window"}, new int[]{19},
                new int[]{R.layout.search_window});
        INCLUDES.setIncludes(4, new String[]{"search_content_text_icon", "search_content_text_icon"}, new int[]{20, 21},
                new int[]{R.layout.search_content_text_icon, R.layout.search_content_text_icon});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.app_bar_layout, 24);
        VIEW_ID_MAP.put(R.id.poi_search_condition, 25);
        VIEW_ID_MAP.put(R.id.fab_barrier, 26);
        VIEW_ID_MAP.put(R.id.poi_search_result_card_or_sheet_barrier, 27);
        VIEW_ID_MAP.put(R.id.poi_search_result_vertical_center_line, 28);
        VIEW_ID_MAP.put(R.id.poi_search_result_bus_stop, 29);
        VIEW_ID_MAP.put(R.id.poi_search_result_bus_recycler, 30);
    }

    /**
     * Walks the inflated view tree once, filling a 31-slot array with views and included bindings,
     * then hands the array to the private constructor.
     */
    public PoiSearchResultBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 31, INCLUDES, VIEW_ID_MAP));
    }

    /**
     * Passes the slots the base class needs to super, then keeps the remaining ones here; every
     * cast index comes from the INCLUDES and VIEW_ID_MAP setup above.
     */
    private PoiSearchResultBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppBarLayout) bindings[24], (ViewPager2) bindings[9],
                (MapPartsSpace) bindings[8], (HorizontalScrollView) bindings[25], (Space) bindings[12],
                (CoordinatorLayout) bindings[14], (TextView) bindings[16], (RecyclerView) bindings[30],
                (ConstraintLayout) bindings[15], (Space) bindings[13],
                (MaterialButton) bindings[7], (View) bindings[28], (TabLayout) bindings[1], (ViewPager2) bindings[17],
                (ExtendedFloatingActionButton) bindings[11], (ExtendedFloatingActionButton) bindings[10]);
        // Views that receive bound values have their tag cleared after mapping, while the root
        // view is tagged with this binding below so the binding can be found from the view.
        this.pager.setTag(null);
        this.mapPartsSpace.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (MultiSectionLayoutBase) bindings[22];
        // Each included binding is registered as contained only when its slot is non-null, which
        // ties its rebinds to this binding.
        if (this.loadingLayout != null) {
            setContainedBinding(this.loadingLayout);
        }
        this.loadingLayoutSecond = (MultiSectionLayoutBase) bindings[23];
        if (this.loadingLayoutSecond != null) {
            setContainedBinding(this.loadingLayoutSecond);
        }
        this.progressBar = (ProgressBar) bindings[18];
        this.progressBar.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        this.searchWindow = (ImageButtonEditBinding) bindings[19];
        if (this.searchWindow != null) {
            setContainedBinding(this.searchWindow);
        }
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        this.searchContentTextIcon = (ImagePairBinding) bindings[20];
        if (this.searchContentTextIcon != null) {
            setContainedBinding(this.searchContentTextIcon);
        }
        this.searchContentTextIconSecond = (ImagePairBinding) bindings[21];
        if (this.searchContentTextIconSecond != null) {
            setContainedBinding(this.searchContentTextIconSecond);
        }
        this.textView = (TextView) bindings[5];
        this.textView.setTag(null);
        this.textViewSecond = (TextView) bindings[6];
        this.textViewSecond.setTag(null);
        this.topSpace.setTag(null);
        this.coordinator.setTag(null);
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.bottomSpace.setTag(null);
        this.actionButton.setTag(null);
        this.tabs.setTag(null);
        this.tabPager.setTag(null);
        this.firstFab.setTag(null);
        this.secondFab.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be retrieved
        // from that view later.
        view.setTag(R.id.dataBinding, this);
        // Index mapping used by the click wiring in executeBindings: 1 icon, 2 first text, 3 first
        // header chip, 4 second text, 5 second header chip, 6 action button, 7 second FAB, 8 first
        // FAB.
        this.clickListener7 = new IndexClickListener(this, 7);
        this.clickListener3 = new IndexClickListener(this, 3);
        this.clickListener8 = new IndexClickListener(this, 8);
        this.clickListener1 = new IndexClickListener(this, 1);
        this.clickListener5 = new IndexClickListener(this, 5);
        this.clickListener4 = new IndexClickListener(this, 4);
        this.clickListener6 = new IndexClickListener(this, 6);
        this.clickListener2 = new IndexClickListener(this, 2);
        // Sets only the full-rebind bit, so the first executeBindings reads every observable and
        // attaches all listeners.
        invalidateAll();
    }

    /**
     * Replacing the map-parts model sets bit 0x40000, which only the mapPartsSpace listener block
     * (mask 0x140000) tests, so no result-model value is reread.
     */
    @Override
    public final void setMapPartsViewModel(MapPartsOperationViewModel model) {
        this.mMapPartsViewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        // Notifies with the same id setVariable maps to this model; requestRebind schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(25);
        requestRebind();
    }

    /**
     * Replacing the result model sets bit 0x80000, which is in every view mask except the listener
     * and map-parts blocks, so all values are reread and every observer registration is moved to
     * the new model's instances.
     */
    @Override
    public final void setMapSpaceViewModel(PoiSearchResultViewModel poiSearchResultViewModel) {
        this.mMapSpaceViewModel = poiSearchResultViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    /**
     * Dispatches a click by the index fixed in its listener; each branch does nothing when no
     * result model is bound. Indices 2 and 3 both request the map view and 4 and 5 both request
     * the list view, so each text and its header chip act alike, whichever of the pair is visible.
     */
    @Override
    public final void onIndexSelected(int index) {
        switch (index) {
            case 1: {
                PoiSearchResultViewModel poiSearchResultViewModel = this.mMapSpaceViewModel;
                if (poiSearchResultViewModel != null) {
                    poiSearchResultViewModel.showSearchAgain();
                }
                break;
            }
            case 2: {
                PoiSearchResultViewModel poiSearchResultViewModel = this.mMapSpaceViewModel;
                if (poiSearchResultViewModel != null) {
                    poiSearchResultViewModel.emitEvent(PoiSearchResultViewModel.UiEvent.ToMap.INSTANCE);
                }
                break;
            }
            case 3: {
                PoiSearchResultViewModel poiSearchResultViewModel = this.mMapSpaceViewModel;
                if (poiSearchResultViewModel != null) {
                    poiSearchResultViewModel.emitEvent(PoiSearchResultViewModel.UiEvent.ToMap.INSTANCE);
                }
                break;
            }
            case 4: {
                PoiSearchResultViewModel poiSearchResultViewModel = this.mMapSpaceViewModel;
                if (poiSearchResultViewModel != null) {
                    poiSearchResultViewModel.emitEvent(PoiSearchResultViewModel.UiEvent.ToList.INSTANCE);
                }
                break;
            }
            case 5: {
                PoiSearchResultViewModel poiSearchResultViewModel = this.mMapSpaceViewModel;
                if (poiSearchResultViewModel != null) {
                    poiSearchResultViewModel.emitEvent(PoiSearchResultViewModel.UiEvent.ToList.INSTANCE);
                }
                break;
            }
            case 6: {
                PoiSearchResultViewModel poiSearchResultViewModel = this.mMapSpaceViewModel;
                if (poiSearchResultViewModel != null) {
                    // Clears hasShownResult first, then searches with the value
                    // updateCenterLocation returns for searchInputLive and the Default center, and
                    // only after that emits the Search event.
                    poiSearchResultViewModel.hasShownResult.setValue(Boolean.FALSE);
                    poiSearchResultViewModel.search(poiSearchResultViewModel.updateCenterLocation(
                            poiSearchResultViewModel.searchInputLive, PoiSearchInput.CenterLocation.Default.INSTANCE));
                    poiSearchResultViewModel.emitEvent(PoiSearchResultViewModel.UiEvent.Search.INSTANCE);
                }
                break;
            }
            case 7: {
                PoiSearchResultViewModel poiSearchResultViewModel = this.mMapSpaceViewModel;
                if (poiSearchResultViewModel != null) {
                    // The second FAB (listener 7) switches to CARD layout; it is the one displayed
                    // when the switch target is TO_MAP.
                    poiSearchResultViewModel.changeLayoutMode(PoiSearchResultLayoutMode.CARD);
                }
                break;
            }
            case 8: {
                PoiSearchResultViewModel poiSearchResultViewModel = this.mMapSpaceViewModel;
                if (poiSearchResultViewModel != null) {
                    // The first FAB (listener 8) switches to LIST layout; it is the one displayed
                    // when the switch target is TO_LIST.
                    poiSearchResultViewModel.changeLayoutMode(PoiSearchResultLayoutMode.LIST);
                }
                break;
            }
            default:
                break;
        }
    }

    // Each bit of mDirtyFlags marks a changed observable; only the views that depend on it are rebound.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the two ids its setters notify; any other id returns false so the caller
        // knows this layout has no such variable.
        boolean variableSet = true;
        if (25 == variableId) {
            setMapPartsViewModel((MapPartsOperationViewModel) variable);
        } else if (45 == variableId) {
            setMapSpaceViewModel((PoiSearchResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Values are gathered into locals first, then applied to views, then the five included
     * bindings run their own pending work. Every local gets a default in each else branch, so it
     * is assigned whichever masks are dirty and the view blocks never read a value from a skipped
     * read.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change arriving while this method
        // runs sets a fresh bit that stays pending for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both models are read once, so a setter running during this pass affects the next pass,
        // not this one.
        MapPartsOperationViewModel mapPartsOperationViewModel = this.mMapPartsViewModel;
        PoiSearchResultViewModel poiSearchResultViewModel = this.mMapSpaceViewModel;
        StatusViewModel.Status uiState = null;
        boolean isListMode;
        boolean hasTabResponse;
        SearchInputHandler searchBoxState;
        int pagerPosition;
        boolean categoryHeaderVisible;
        AnimatedVisibility layoutAndTabVisibility;
        SearchContentTextIconUiModel spotTagHeaderModel;
        UiText resultSummary;
        boolean headerVisible;
        ViewPager2BottomSheetBehavior.Properties bottomSheetProperties;
        PoiSearchInput searchInput;
        boolean isCardMode;
        boolean routeButtonShown;
        boolean statusNotHidden;
        boolean spotTagHeaderVisible;
        BottomSheetState bottomSheetState;
        boolean spotTagHeaderMissing;
        StatusViewModel loadingStateHolder;
        SpotTagFilter categorySearchType;
        ResultViewMode layoutSwitchTarget;
        int rootBackgroundColor;
        boolean isToList;
        SearchContentTextIconUiModel categoryHeaderModel;
        boolean categoryHeaderMissing;
        LiveData layoutSwitchTargetData;
        PoiSearchResultLayoutMode layoutMode;
        LiveData layoutModeData;
        StatusViewModel.Status status;
        LiveData searchInputData;
        LiveData statusData;
        StatusViewModel stateHolder;
        boolean pagerInputEnabled;
        boolean filterVisible;
        int currentTabPosition;
        // 0x1bffff covers bits 0 to 17, 19 and 20 but not bit 18, so a change to the map-parts
        // model alone skips every read of the result model. Example: after invalidateAll the flags
        // are 0x100000, which passes this test and every mask inside it.
        if ((0x1bffffL & dirtyFlags) != 0L) {
            // Mask 0x182003 groups isListSwitchEnabled (bit 0), layoutSwitchTargetData (bit 1) and
            // layoutStatus (bit 13), the inputs of the first FAB's visibility, so any of them
            // changing recomputes the whole chain.
            long layoutSwitchDirty = dirtyFlags & 0x182003L;
            if (layoutSwitchDirty != 0L) {
                if (poiSearchResultViewModel != null) {
                    layoutSwitchTargetData = poiSearchResultViewModel.layoutSwitchTargetData;
                } else {
                    layoutSwitchTargetData = null;
                }
                // Registers the observer for local field id 1 on the current LiveData; its later
                // changes arrive in onFieldChange case 1 and set bit 0x2.
                updateLiveDataRegistration(1, layoutSwitchTargetData);
                if (layoutSwitchTargetData != null) {
                    layoutSwitchTarget = (ResultViewMode) layoutSwitchTargetData.getValue();
                } else {
                    layoutSwitchTarget = null;
                }
                // TO_LIST starts the first FAB chain: bit 0x4000000000 asks for
                // isListSwitchEnabled below, otherwise 0x2000000000 records the other branch and
                // that LiveData is not read for this chain.
                isToList = layoutSwitchTarget == ResultViewMode.TO_LIST;
                if (layoutSwitchDirty != 0L) {
                    if (isToList) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
            } else {
                layoutSwitchTargetData = null;
                layoutSwitchTarget = null;
                isToList = false;
            }
            // Mask 0x180014 joins isFilterVisible (bit 2) and bottomSheetExpandedFlow (bit 4), the
            // two inputs of the bottom space. A true filter flag sets 0x100000000 so the expanded
            // state is read and observed; false skips that read.
            long filterDirty = dirtyFlags & 0x180014L;
            if (filterDirty != 0L) {
                LiveData isFilterVisibleData;
                if (poiSearchResultViewModel != null) {
                    isFilterVisibleData = poiSearchResultViewModel.isFilterVisible;
                } else {
                    isFilterVisibleData = null;
                }
                updateLiveDataRegistration(2, isFilterVisibleData);
                // safeUnbox turns a null LiveData or null value into false, so an unset flag makes
                // the dependent views invisible.
                filterVisible = ViewDataBinding.safeUnbox(
                        isFilterVisibleData != null ? (Boolean) isFilterVisibleData.getValue() : null);
                if (filterDirty != 0L) {
                    if (filterVisible) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            } else {
                filterVisible = false;
            }
            // A null spotTagHeader value shows textViewSecond in place of the second header chip;
            // a non-null one shows the chip with that model.
            if ((dirtyFlags & 0x180008L) != 0L) {
                LiveData spotTagHeaderData;
                if (poiSearchResultViewModel != null) {
                    spotTagHeaderData = poiSearchResultViewModel.spotTagHeader;
                } else {
                    spotTagHeaderData = null;
                }
                updateLiveDataRegistration(3, spotTagHeaderData);
                if (spotTagHeaderData != null) {
                    spotTagHeaderModel = (SearchContentTextIconUiModel) spotTagHeaderData.getValue();
                } else {
                    spotTagHeaderModel = null;
                }
                spotTagHeaderMissing = spotTagHeaderModel == null;
                spotTagHeaderVisible = spotTagHeaderModel != null;
            } else {
                spotTagHeaderModel = null;
                spotTagHeaderMissing = false;
                spotTagHeaderVisible = false;
            }
            // The count label is read as UiText and may be null when the model or its value is
            // absent; it is passed to titleText as it is.
            if ((dirtyFlags & 0x180020L) != 0L) {
                LiveData resultSummaryData;
                if (poiSearchResultViewModel != null) {
                    resultSummaryData = poiSearchResultViewModel.getCountResultLabel();
                } else {
                    resultSummaryData = null;
                }
                updateLiveDataRegistration(5, resultSummaryData);
                if (resultSummaryData != null) {
                    resultSummary = (UiText) resultSummaryData.getValue();
                } else {
                    resultSummary = null;
                }
            } else {
                resultSummary = null;
            }
            // pagerInputEnabled is true only when the search input has no category search type,
            // including when there is no input at all, and it controls swiping on tabPager.
            // Example: a category search gives a non-null type, so tabPager cannot be swiped and
            // the tabs stay hidden.
            if ((dirtyFlags & 0x180040L) != 0L) {
                if (poiSearchResultViewModel != null) {
                    searchInputData = poiSearchResultViewModel.searchInputLive;
                } else {
                    searchInputData = null;
                }
                updateLiveDataRegistration(6, searchInputData);
                if (searchInputData != null) {
                    searchInput = (PoiSearchInput) searchInputData.getValue();
                } else {
                    searchInput = null;
                }
                if (searchInput != null) {
                    categorySearchType = searchInput.getCategorySearchType();
                } else {
                    categorySearchType = null;
                }
                pagerInputEnabled = categorySearchType == null;
            } else {
                searchInputData = null;
                searchInput = null;
                categorySearchType = null;
                pagerInputEnabled = false;
            }
            // Mask 0x182080 pairs layoutModeData (bit 7) with layoutStatus (bit 13) for the
            // progress bar. CARD mode sets 0x10000000000 so the layout status is read; other modes
            // set 0x8000000000 and leave the bar off.
            long layoutModeDirty = dirtyFlags & 0x182080L;
            if (layoutModeDirty != 0L) {
                if (poiSearchResultViewModel != null) {
                    layoutModeData = poiSearchResultViewModel.layoutModeData;
                } else {
                    layoutModeData = null;
                }
                updateLiveDataRegistration(7, layoutModeData);
                if (layoutModeData != null) {
                    layoutMode = (PoiSearchResultLayoutMode) layoutModeData.getValue();
                } else {
                    layoutMode = null;
                }
                isCardMode = layoutMode == PoiSearchResultLayoutMode.CARD;
                if (layoutModeDirty != 0L) {
                    dirtyFlags |= isCardMode ? 0x10000000000L : 0x8000000000L;
                }
                // LIST mode paints the root with color_surface; CARD or a null mode leaves it
                // transparent. The branch bit set here is the same one the later list-mode
                // recomputations set.
                long rootBackgroundDirty = dirtyFlags & 0x180080L;
                if (rootBackgroundDirty != 0L) {
                    isListMode = layoutMode == PoiSearchResultLayoutMode.LIST;
                    if (rootBackgroundDirty != 0L) {
                        if (isListMode) {
                            dirtyFlags |= 0x400000000L;
                        } else {
                            dirtyFlags |= 0x200000000L;
                        }
                    }
                    // The resolved color is applied later as a new ColorDrawable each time mask
                    // 0x180080 is dirty.
                    rootBackgroundColor = ViewDataBinding.getColorFromResource(rootLayout,
                            isListMode ? R.color.color_surface : R.color.transparent);
                } else {
                    isListMode = false;
                    rootBackgroundColor = 0;
                }
            } else {
                layoutMode = null;
                layoutModeData = null;
                isListMode = false;
                rootBackgroundColor = 0;
                isCardMode = false;
            }
            // isHeaderVisible drives only actionButton, the button that reruns the search around
            // the Default center.
            if ((dirtyFlags & 0x180100L) != 0L) {
                LiveData isHeaderVisibleData;
                if (poiSearchResultViewModel != null) {
                    isHeaderVisibleData = poiSearchResultViewModel.isHeaderVisible;
                } else {
                    isHeaderVisibleData = null;
                }
                updateLiveDataRegistration(8, isHeaderVisibleData);
                headerVisible = ViewDataBinding.safeUnbox(
                        isHeaderVisibleData != null ? (Boolean) isHeaderVisibleData.getValue() : null);
            } else {
                headerVisible = false;
            }
            // currentTabPosition is read for tabPager; a null value unboxes to 0, selecting the
            // first page.
            if ((dirtyFlags & 0x180200L) != 0L) {
                LiveData currentTabPositionData;
                if (poiSearchResultViewModel != null) {
                    currentTabPositionData = poiSearchResultViewModel.currentTabPosition;
                } else {
                    currentTabPositionData = null;
                }
                updateLiveDataRegistration(9, currentTabPositionData);
                currentTabPosition = ViewDataBinding.safeUnbox(
                        currentTabPositionData != null ? (Integer) currentTabPositionData.getValue() : null);
            } else {
                currentTabPosition = 0;
            }
            // These three holders are read without registering any observer, so they reach the
            // views only when the whole model is replaced or a full rebind runs, because mask
            // 0x180000 holds just bits 19 and 20.
            if ((dirtyFlags & 0x180000L) != 0L && poiSearchResultViewModel != null) {
                loadingStateHolder = poiSearchResultViewModel.loadingStateHolder;
                searchBoxState = poiSearchResultViewModel.searchBoxState;
                bottomSheetProperties = poiSearchResultViewModel.bottomSheetProperties;
            } else {
                bottomSheetProperties = null;
                loadingStateHolder = null;
                searchBoxState = null;
            }
            // tabPositionState feeds the outer pager; that pager's change callback writes into the
            // same LiveData, closing the two-way loop.
            if ((dirtyFlags & 0x180800L) != 0L) {
                MutableLiveData tabPositionState;
                if (poiSearchResultViewModel != null) {
                    tabPositionState = poiSearchResultViewModel.tabPositionState;
                } else {
                    tabPositionState = null;
                }
                updateLiveDataRegistration(11, tabPositionState);
                pagerPosition = ViewDataBinding.safeUnbox(
                        tabPositionState != null ? (Integer) tabPositionState.getValue() : null);
            } else {
                pagerPosition = 0;
            }
            // The status of stateHolder drives the first loading layout: it is visible unless the
            // status is Hidden. A null status counts as not hidden, so the loading layout shows
            // until a Hidden status arrives.
            if ((dirtyFlags & 0x180400L) != 0L) {
                if (poiSearchResultViewModel != null) {
                    stateHolder = poiSearchResultViewModel.stateHolder;
                } else {
                    stateHolder = null;
                }
                if (stateHolder != null) {
                    statusData = stateHolder.status;
                } else {
                    statusData = null;
                }
                updateLiveDataRegistration(10, statusData);
                if (statusData != null) {
                    status = (StatusViewModel.Status) statusData.getValue();
                } else {
                    status = null;
                }
                boolean hidden;
                if (status != null) {
                    hidden = status instanceof StatusViewModel.Status.Hidden;
                } else {
                    hidden = false;
                }
                statusNotHidden = !hidden;
            } else {
                statusData = null;
                status = null;
                stateHolder = null;
                statusNotHidden = false;
            }
            // Same null versus non-null swap as the spot tag header, here for categoryHeader with
            // textView and the first chip.
            if ((dirtyFlags & 0x181000L) != 0L) {
                LiveData categoryHeaderData;
                if (poiSearchResultViewModel != null) {
                    categoryHeaderData = poiSearchResultViewModel.categoryHeader;
                } else {
                    categoryHeaderData = null;
                }
                updateLiveDataRegistration(12, categoryHeaderData);
                if (categoryHeaderData != null) {
                    categoryHeaderModel = (SearchContentTextIconUiModel) categoryHeaderData.getValue();
                } else {
                    categoryHeaderModel = null;
                }
                categoryHeaderMissing = categoryHeaderModel == null;
                categoryHeaderVisible = categoryHeaderModel != null;
            } else {
                categoryHeaderModel = null;
                categoryHeaderMissing = false;
                categoryHeaderVisible = false;
            }
            // Mask 0x1844c0 is the tabs' input set: searchInput (bit 6), layoutMode (bit 7),
            // status (bit 10) and tabResponse (bit 14). Only whether a tab response exists
            // matters, not its content. A present response sets 0x1000000 to read the status for
            // the tabs and, under the tab pager's mask 0x184480, 0x40000000 to read the layout
            // mode.
            long tabResponseDirty = dirtyFlags & 0x1844c0L;
            if (tabResponseDirty != 0L) {
                LiveData tabResponseData;
                if (poiSearchResultViewModel != null) {
                    tabResponseData = poiSearchResultViewModel.tabResponse;
                } else {
                    tabResponseData = null;
                }
                updateLiveDataRegistration(14, tabResponseData);
                hasTabResponse = (tabResponseData != null ? (PoiTabResponse) tabResponseData.getValue() : null) != null;
                if (tabResponseDirty != 0L) {
                    if (hasTabResponse) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x184480L) != 0L) {
                    if (hasTabResponse) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            } else {
                hasTabResponse = false;
            }
            // layoutAndTabState supplies the AnimatedVisibility later applied to the outer pager.
            if ((dirtyFlags & 0x188000L) != 0L) {
                LiveData layoutAndTabStateData;
                if (poiSearchResultViewModel != null) {
                    layoutAndTabStateData = poiSearchResultViewModel.layoutAndTabState;
                } else {
                    layoutAndTabStateData = null;
                }
                updateLiveDataRegistration(15, layoutAndTabStateData);
                if (layoutAndTabStateData != null) {
                    layoutAndTabVisibility = (AnimatedVisibility) layoutAndTabStateData.getValue();
                } else {
                    layoutAndTabVisibility = null;
                }
            } else {
                layoutAndTabVisibility = null;
            }
            // bottomSheetState is a MutableStateFlow, observed through the StateFlow registration
            // helper under id 16 rather than as LiveData; its value is handed to the content
            // layout's sheet.
            if ((dirtyFlags & 0x190000L) != 0L) {
                MutableStateFlow bottomSheetStateFlow;
                if (poiSearchResultViewModel != null) {
                    bottomSheetStateFlow = poiSearchResultViewModel.bottomSheetState;
                } else {
                    bottomSheetStateFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 16, bottomSheetStateFlow);
                if (bottomSheetStateFlow != null) {
                    bottomSheetState = (BottomSheetState) bottomSheetStateFlow.getValue();
                } else {
                    bottomSheetState = null;
                }
            } else {
                bottomSheetState = null;
            }
            // Mask 0x1a0403 is the second FAB's input set: isListSwitchEnabled (bit 0),
            // layoutSwitchTarget (bit 1), status (bit 10) and showsRouteButton (bit 17). Only a
            // shown route button sets 0x40000000000, which leads to the TO_MAP check below.
            long routeButtonDirty = dirtyFlags & 0x1a0403L;
            if (routeButtonDirty != 0L) {
                LiveData showsRouteButtonData;
                if (poiSearchResultViewModel != null) {
                    showsRouteButtonData = poiSearchResultViewModel.showsRouteButton;
                } else {
                    showsRouteButtonData = null;
                }
                updateLiveDataRegistration(17, showsRouteButtonData);
                routeButtonShown = ViewDataBinding.safeUnbox(
                        showsRouteButtonData != null ? (Boolean) showsRouteButtonData.getValue() : null);
                if (routeButtonDirty != 0L) {
                    if (routeButtonShown) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
            } else {
                routeButtonShown = false;
            }
        } else {
            // With no result-model bit dirty, every local takes its default and every view block
            // below except the map-parts listener is skipped by its own mask.
            categoryHeaderModel = null;
            layoutAndTabVisibility = null;
            bottomSheetProperties = null;
            searchBoxState = null;
            loadingStateHolder = null;
            searchInputData = null;
            layoutModeData = null;
            layoutSwitchTargetData = null;
            layoutSwitchTarget = null;
            layoutMode = null;
            bottomSheetState = null;
            searchInput = null;
            categorySearchType = null;
            resultSummary = null;
            stateHolder = null;
            statusData = null;
            status = null;
            spotTagHeaderModel = null;
            pagerPosition = 0;
            categoryHeaderVisible = false;
            filterVisible = false;
            categoryHeaderMissing = false;
            statusNotHidden = false;
            rootBackgroundColor = 0;
            currentTabPosition = 0;
            headerVisible = false;
            isToList = false;
            routeButtonShown = false;
            isListMode = false;
            isCardMode = false;
            pagerInputEnabled = false;
            spotTagHeaderMissing = false;
            hasTabResponse = false;
            spotTagHeaderVisible = false;
        }
        LiveData<Boolean> listSwitchEnabledData;
        Boolean listSwitchEnabledValue;
        boolean listSwitchEnabled;
        // Second stage of the first FAB: with the target TO_LIST, isListSwitchEnabled is observed
        // under id 0 and unboxed. Example: TO_LIST with the switch enabled gives listSwitchShown
        // true a few steps below.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            if (poiSearchResultViewModel != null) {
                listSwitchEnabledData = poiSearchResultViewModel.isListSwitchEnabled();
            } else {
                listSwitchEnabledData = null;
            }
            updateLiveDataRegistration(0, listSwitchEnabledData);
            if (listSwitchEnabledData != null) {
                listSwitchEnabledValue = listSwitchEnabledData.getValue();
            } else {
                listSwitchEnabledValue = null;
            }
            listSwitchEnabled = ViewDataBinding.safeUnbox(listSwitchEnabledValue);
        } else {
            listSwitchEnabledValue = null;
            listSwitchEnabledData = null;
            listSwitchEnabled = false;
        }
        boolean isToMap;
        // Second stage of the second FAB: with the route button shown, the switch target is
        // registered again under id 1 and tested for TO_MAP, falling back to the value read
        // earlier when the LiveData reference is null.
        if ((dirtyFlags & 0x40000000000L) != 0L) {
            if (poiSearchResultViewModel != null) {
                layoutSwitchTargetData = poiSearchResultViewModel.layoutSwitchTargetData;
            }
            updateLiveDataRegistration(1, layoutSwitchTargetData);
            isToMap = (layoutSwitchTargetData != null
                    ? (ResultViewMode) layoutSwitchTargetData.getValue() : layoutSwitchTarget) == ResultViewMode.TO_MAP;
        } else {
            isToMap = false;
        }
        boolean bottomSheetExpanded;
        // Bottom-space second stage: the expanded flag is read and observed under id 4 only when
        // the filter is visible; otherwise bottomSheetExpanded stays false without a read.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            StateFlow bottomSheetExpandedFlow;
            if (poiSearchResultViewModel != null) {
                bottomSheetExpandedFlow = poiSearchResultViewModel.bottomSheetExpandedFlow;
            } else {
                bottomSheetExpandedFlow = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, bottomSheetExpandedFlow);
            bottomSheetExpanded = ViewDataBinding.safeUnbox(
                    bottomSheetExpandedFlow != null ? (Boolean) bottomSheetExpandedFlow.getValue() : null);
        } else {
            bottomSheetExpanded = false;
        }
        // Tab-pager second stage: with a tab response present, the layout mode is reread to decide
        // list mode, and the background branch bits are set again when mask 0x180080 is dirty.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            if (poiSearchResultViewModel != null) {
                layoutModeData = poiSearchResultViewModel.layoutModeData;
            }
            updateLiveDataRegistration(7, layoutModeData);
            if (layoutModeData != null) {
                layoutMode = (PoiSearchResultLayoutMode) layoutModeData.getValue();
            }
            isListMode = layoutMode == PoiSearchResultLayoutMode.LIST;
            if ((dirtyFlags & 0x180080L) != 0L) {
                if (isListMode) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        }
        boolean isStatusHidden;
        // Tabs second stage: with a tab response present, reads whether the status is Hidden; the
        // tabs can show only while it is.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (poiSearchResultViewModel != null) {
                stateHolder = poiSearchResultViewModel.stateHolder;
            }
            if (stateHolder != null) {
                statusData = stateHolder.status;
            }
            updateLiveDataRegistration(10, statusData);
            if (statusData != null) {
                status = (StatusViewModel.Status) statusData.getValue();
            }
            if (status != null) {
                isStatusHidden = status instanceof StatusViewModel.Status.Hidden;
            } else {
                isStatusHidden = false;
            }
        } else {
            isStatusHidden = false;
        }
        boolean isUiLoading;
        LiveData uiStateData;
        // Progress-bar second stage: in CARD mode, layoutStatus is observed under id 13 and the
        // bar is visible only while that status is Loading.
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            if (poiSearchResultViewModel != null) {
                uiStateData = poiSearchResultViewModel.layoutStatus;
            } else {
                uiStateData = null;
            }
            updateLiveDataRegistration(13, uiStateData);
            if (uiStateData != null) {
                uiState = (StatusViewModel.Status) uiStateData.getValue();
            } else {
                uiState = null;
            }
            if (uiState != null) {
                isUiLoading = uiState instanceof StatusViewModel.Status.Loading;
            } else {
                isUiLoading = false;
            }
        } else {
            uiStateData = null;
            isUiLoading = false;
        }
        // tabsWithHiddenStatus means a tab response is present and the status is Hidden; true sets
        // 0x10000000 to check list mode next.
        long tabsDirty = dirtyFlags & 0x1844c0L;
        boolean tabsWithHiddenStatus;
        if (tabsDirty != 0L) {
            if (hasTabResponse) {
                tabsWithHiddenStatus = isStatusHidden;
            } else {
                tabsWithHiddenStatus = false;
            }
            if (tabsDirty != 0L) {
                dirtyFlags |= tabsWithHiddenStatus ? 0x10000000L : 0x8000000L;
            }
        } else {
            tabsWithHiddenStatus = false;
        }
        // listModeWithTabs means a tab response is present and the mode is LIST; true sets
        // 0x4000000 so the status is read for the tab pager.
        long tabPagerDirty = dirtyFlags & 0x184480L;
        boolean listModeWithTabs;
        if (tabPagerDirty != 0L) {
            if (hasTabResponse) {
                listModeWithTabs = isListMode;
            } else {
                listModeWithTabs = false;
            }
            if (tabPagerDirty != 0L) {
                dirtyFlags |= listModeWithTabs ? 0x4000000L : 0x2000000L;
            }
        } else {
            listModeWithTabs = false;
        }
        boolean bottomSpaceVisible;
        if ((dirtyFlags & 0x180014L) != 0L) {
            // bottomSpaceVisible is filterVisible and bottomSheetExpanded together. Example: a
            // visible filter with a collapsed sheet gives false, so bottomSpace goes invisible
            // while topSpace and coordinator stay visible.
            bottomSpaceVisible = !filterVisible ? false : bottomSheetExpanded;
        } else {
            bottomSpaceVisible = false;
        }
        // listSwitchShown means the target is TO_LIST and the switch is enabled; true sets
        // 0x400000000000 to read layoutStatus for the first FAB.
        long listSwitchDirty = dirtyFlags & 0x182003L;
        boolean listSwitchShown;
        if (listSwitchDirty != 0L) {
            if (isToList) {
                listSwitchShown = listSwitchEnabled;
            } else {
                listSwitchShown = false;
            }
            if (listSwitchDirty != 0L) {
                dirtyFlags |= listSwitchShown ? 0x400000000000L : 0x200000000000L;
            }
        } else {
            listSwitchShown = false;
        }
        // The Loading result above counts only in CARD mode and under its mask; otherwise the
        // progress bar is forced off.
        if ((dirtyFlags & 0x182080L) == 0L || !isCardMode) {
            isUiLoading = false;
        }
        long mapSwitchDirty = dirtyFlags & 0x1a0403L;
        if (mapSwitchDirty != 0L) {
            // isToMap survives only while the route button is shown; true sets 0x100000000000 so
            // isListSwitchEnabled is read for the second FAB.
            if (!routeButtonShown) {
                isToMap = false;
            }
            if (mapSwitchDirty != 0L) {
                dirtyFlags |= isToMap ? 0x100000000000L : 0x80000000000L;
            }
        } else {
            isToMap = false;
        }
        // Uses the LiveData reference captured in the first FAB stage when no model is bound, then
        // registers it under id 0 again.
        if ((dirtyFlags & 0x100000000000L) != 0L) {
            LiveData<Boolean> enabledData = poiSearchResultViewModel != null
                    ? poiSearchResultViewModel.isListSwitchEnabled() : listSwitchEnabledData;
            updateLiveDataRegistration(0, enabledData);
            listSwitchEnabled = ViewDataBinding.safeUnbox(
                    enabledData != null ? enabledData.getValue() : listSwitchEnabledValue);
        }
        // Third tab stage: with a tab response and a Hidden status, the layout mode decides
        // whether the tabs can show.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (poiSearchResultViewModel != null) {
                layoutModeData = poiSearchResultViewModel.layoutModeData;
            }
            updateLiveDataRegistration(7, layoutModeData);
            isListMode = (layoutModeData != null
                    ? (PoiSearchResultLayoutMode) layoutModeData.getValue() : layoutMode) == PoiSearchResultLayoutMode.LIST;
            if ((dirtyFlags & 0x180080L) != 0L) {
                if (isListMode) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        }
        // Third tab-pager stage: list mode with a tab response reads the status; isStatusHidden
        // keeps its earlier value when the status is null.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (poiSearchResultViewModel != null) {
                stateHolder = poiSearchResultViewModel.stateHolder;
            }
            if (stateHolder != null) {
                statusData = stateHolder.status;
            }
            updateLiveDataRegistration(10, statusData);
            if (statusData != null) {
                status = (StatusViewModel.Status) statusData.getValue();
            }
            if (status != null) {
                isStatusHidden = status instanceof StatusViewModel.Status.Hidden;
            }
        }
        boolean firstFabVisible;
        // Third first-FAB stage: reads layoutStatus again and shows the FAB only when it is
        // Hidden. Example: TO_LIST, switch enabled and layoutStatus Hidden give firstFabVisible
        // true; with layoutStatus Loading it stays false.
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            if (poiSearchResultViewModel != null) {
                uiStateData = poiSearchResultViewModel.layoutStatus;
            }
            updateLiveDataRegistration(13, uiStateData);
            StatusViewModel.Status currentUiState = uiStateData != null
                    ? (StatusViewModel.Status) uiStateData.getValue() : uiState;
            if (currentUiState != null) {
                firstFabVisible = currentUiState instanceof StatusViewModel.Status.Hidden;
            } else {
                firstFabVisible = false;
            }
        } else {
            firstFabVisible = false;
        }
        boolean tabPagerVisible;
        // tabPagerVisible requires a tab response, LIST mode and a Hidden status together.
        if ((dirtyFlags & 0x184480L) != 0L && listModeWithTabs) {
            tabPagerVisible = isStatusHidden;
        } else {
            tabPagerVisible = false;
        }
        long tabsShownDirty = dirtyFlags & 0x1844c0L;
        if (tabsShownDirty != 0L) {
            // From here isListMode means tab response, Hidden status and LIST mode together; true
            // sets 0x1000000000 to check the category type.
            if (!tabsWithHiddenStatus) {
                isListMode = false;
            }
            if (tabsShownDirty != 0L) {
                dirtyFlags |= isListMode ? 0x1000000000L : 0x800000000L;
            }
        } else {
            isListMode = false;
        }
        long secondFabDirty = dirtyFlags & 0x1a0403L;
        if (secondFabDirty != 0L) {
            // listSwitchEnabled now also requires the route button and a TO_MAP target; true sets
            // 0x400000 to read the status for the second FAB.
            if (!isToMap) {
                listSwitchEnabled = false;
            }
            if (secondFabDirty != 0L) {
                dirtyFlags |= listSwitchEnabled ? 0x400000L : 0x200000L;
            }
        } else {
            listSwitchEnabled = false;
        }
        long firstFabDirty = dirtyFlags & 0x182003L;
        // Forces the first FAB off unless its chain reached listSwitchShown under a dirty mask.
        if (firstFabDirty == 0L || !listSwitchShown) {
            firstFabVisible = false;
        }
        // Final tab stage: rereads the search input; no category type means the tabs may show.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            if (poiSearchResultViewModel != null) {
                searchInputData = poiSearchResultViewModel.searchInputLive;
            }
            updateLiveDataRegistration(6, searchInputData);
            if (searchInputData != null) {
                searchInput = (PoiSearchInput) searchInputData.getValue();
            }
            pagerInputEnabled = (searchInput != null ? searchInput.getCategorySearchType() : categorySearchType) == null;
        }
        // Final second-FAB stage: a Hidden status completes the condition; a null status keeps
        // isStatusHidden from earlier stages.
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (poiSearchResultViewModel != null) {
                stateHolder = poiSearchResultViewModel.stateHolder;
            }
            if (stateHolder != null) {
                statusData = stateHolder.status;
            }
            updateLiveDataRegistration(10, statusData);
            StatusViewModel.Status currentStatus = statusData != null
                    ? (StatusViewModel.Status) statusData.getValue() : status;
            if (currentStatus != null) {
                isStatusHidden = currentStatus instanceof StatusViewModel.Status.Hidden;
            }
        }
        long secondFabBindDirty = dirtyFlags & 0x1a0403L;
        // secondFabVisible requires route button shown, target TO_MAP, switch enabled and status
        // Hidden. Example: a TO_LIST target alone is enough to keep the second FAB off.
        boolean secondFabVisible = secondFabBindDirty != 0L ? (!listSwitchEnabled ? false : isStatusHidden) : false;
        long tabsBindDirty = dirtyFlags & 0x1844c0L;
        boolean tabsShown;
        if (tabsBindDirty != 0L) {
            // tabsShown requires a tab response, a Hidden status, LIST mode and no category type.
            tabsShown = isListMode ? pagerInputEnabled : false;
        } else {
            tabsShown = false;
        }
        if ((dirtyFlags & 0x180800L) != 0L) {
            // Sets the outer pager from tabPositionState directly, without comparing against its
            // current page as the tabPager block does.
            this.pager.setCurrentItem(pagerPosition);
        }
        // Only the full-rebind bit attaches the two page-change callbacks and the eight click
        // listeners; since the listeners read the model field when fired, replacing the model
        // needs no rewiring.
        if ((dirtyFlags & 0x100000L) != 0L) {
            app.ui.binding.ViewPager2BindingsKt.setCurrentItemAttrChanged(this.pager, this.pagerPageChangeCallback);
            iconView.setOnClickListener(clickListener1);
            searchContentTextIcon.getRoot().setOnClickListener(clickListener3);
            searchContentTextIconSecond.getRoot().setOnClickListener(clickListener5);
            textView.setOnClickListener(clickListener2);
            textViewSecond.setOnClickListener(clickListener4);
            actionButton.setOnClickListener(clickListener6);
            app.ui.binding.ViewPager2BindingsKt.setCurrentItemAttrChanged(tabPager, this.tabPageChangeCallback);
            firstFab.setOnClickListener(clickListener8);
            secondFab.setOnClickListener(clickListener7);
        }
        if ((dirtyFlags & 0x188000L) != 0L) {
            ViewBindingAdapters.setAnimatedVisibility(this.pager, layoutAndTabVisibility);
        }
        // Mask 0x140000 means the map-parts model was replaced or a full rebind runs; a null model
        // is passed through as the listener.
        if ((dirtyFlags & 0x140000L) != 0L) {
            mapPartsSpace.setListener(mapPartsOperationViewModel);
        }
        if ((dirtyFlags & 0x180080L) != 0L) {
            rootLayout.setBackground(new ColorDrawable(rootBackgroundColor));
        }
        // Toggles only the first loading layout; the second one's root visibility is not set here.
        if ((dirtyFlags & 0x180400L) != 0L) {
            ViewBindingAdapters.setVisible(loadingLayout.getRoot(), statusNotHidden);
        }
        // Runs when the result model is replaced or on a full rebind. loadingLayout gets
        // loadingStateHolder, while loadingLayoutSecond gets stateHolder, whose status controls
        // the first layout's visibility above.
        if ((dirtyFlags & 0x180000L) != 0L) {
            loadingLayout.setViewModel(loadingStateHolder);
            loadingLayoutSecond.setViewModel(stateHolder);
            searchWindow.setModel(searchBoxState);
            BottomSheetBindingsKt.setBottomSheetProperties(contentLayout, bottomSheetProperties);
        }
        // The bar's visibility combines CARD mode with a Loading layout status, as computed in the
        // staged steps above.
        if ((dirtyFlags & 0x182080L) != 0L) {
            ViewBindingAdapters.setVisible(progressBar, isUiLoading);
        }
        // The first chip receives its model even when it is null and hidden, while textView is
        // shown in its place.
        if ((dirtyFlags & 0x181000L) != 0L) {
            ViewBindingAdapters.setVisible(searchContentTextIcon.getRoot(), categoryHeaderVisible);
            searchContentTextIcon.setItem(categoryHeaderModel);
            ViewBindingAdapters.setVisible(textView, categoryHeaderMissing);
        }
        if ((dirtyFlags & 0x180008L) != 0L) {
            ViewBindingAdapters.setVisible(searchContentTextIconSecond.getRoot(), spotTagHeaderVisible);
            searchContentTextIconSecond.setItem(spotTagHeaderModel);
            ViewBindingAdapters.setVisible(textViewSecond, spotTagHeaderMissing);
        }
        // topSpace and coordinator follow isFilterVisible alone; mask 0x180004 leaves out the
        // expanded flag, which only affects bottomSpace.
        if ((0x180004L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(this.topSpace, filterVisible);
            ViewBindingAdapters.setVisible(this.coordinator, filterVisible);
        }
        if ((dirtyFlags & 0x180020L) != 0L) {
            BindingAdapters.setUiText(titleText, resultSummary);
        }
        // Reapplies the sheet state whenever the flow emits (bit 0x10000), the model is replaced
        // or a full rebind runs.
        if ((0x190000L & dirtyFlags) != 0L) {
            BottomSheetBindingsKt.setSheetState(contentLayout, bottomSheetState);
        }
        if ((dirtyFlags & 0x180014L) != 0L) {
            ViewBindingAdapters.setVisible(bottomSpace, bottomSpaceVisible);
        }
        if ((dirtyFlags & 0x180100L) != 0L) {
            ViewBindingAdapters.setVisible(actionButton, headerVisible);
        }
        // The tabs are animated in or out through an AnimatedVisibility built from tabsShown,
        // while tabPager uses setDisplayed instead.
        if (tabsBindDirty != 0L) {
            TabLayout tabLayout = tabs;
            ViewBindingAdapters.setAnimatedVisibility(tabLayout, new AnimatedVisibility(tabsShown, true));
        }
        if ((dirtyFlags & 0x184480L) != 0L) {
            ViewBindingAdapters.setDisplayed(tabPager, tabPagerVisible);
        }
        // Swiping on tabPager is locked while the search input carries a category search type.
        if ((dirtyFlags & 0x180040L) != 0L) {
            ViewPager2 viewPager = tabPager;
            viewPager.setUserInputEnabled(pagerInputEnabled);
        }
        if ((dirtyFlags & 0x180200L) != 0L) {
            ViewPager2 viewPager2 = tabPager;
            // The comparison keeps a position that came from the pager's own callback from being
            // set back on it; the jump is made without smooth scrolling.
            if (viewPager2.getCurrentItem() != currentTabPosition) {
                viewPager2.setCurrentItem(currentTabPosition, false);
            }
        }
        // The first FAB goes through setExtendedFabVisible, while the second below uses
        // setDisplayed.
        if (firstFabDirty != 0L) {
            ViewBindingAdapters.setExtendedFabVisible(firstFab, firstFabVisible);
        }
        if (secondFabBindDirty != 0L) {
            ViewBindingAdapters.setDisplayed(secondFab, secondFabVisible);
        }
        // Included bindings run after this binding's views are updated, so each applies the models
        // just handed to it in this same pass.
        executeBindingsOn(searchWindow);
        executeBindingsOn(searchContentTextIcon);
        executeBindingsOn(searchContentTextIconSecond);
        executeBindingsOn(loadingLayout);
        executeBindingsOn(loadingLayoutSecond);
    }

    /**
     * Reports work pending if this binding has any dirty bit or any of the five included bindings
     * has its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (searchWindow.hasPendingBindings()) {
            return true;
        }
        if (searchContentTextIcon.hasPendingBindings()) {
            return true;
        }
        if (searchContentTextIconSecond.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayoutSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites rather than ORs the flags with the full-rebind bit, which passes the
     * value-reading test and every view block's mask, then invalidates the included bindings and
     * schedules one rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100000L;
        }
        searchWindow.invalidateAll();
        searchContentTextIcon.invalidateAll();
        searchContentTextIconSecond.invalidateAll();
        loadingLayout.invalidateAll();
        loadingLayoutSecond.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId is the id under which the observable was registered in executeBindings, and
     * fieldId 0 signals a new value. Each id sets its matching bit, id n setting bit n, and
     * returning true lets the library schedule a rebind; any other fieldId returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        switch (localFieldId) {
            case 0: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Ids 4 and 16 are StateFlows (bottomSheetExpandedFlow and bottomSheetState) but
            // follow the same bit rule as the LiveData ids.
            case 4: {
                StateFlow stateFlow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 7: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 8: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 9: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 10: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 11: {
                LiveData liveData11 = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 12: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 13: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 14: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 15: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 16: {
                StateFlow stateFlow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 17: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // executeBindings registers only ids 0 to 17, so any other id is reported as not
            // handled.
            default:
                return false;
        }
    }

    /**
     * Passes the owner on to all five included bindings, so their LiveData observations follow the
     * same lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchWindow.setLifecycleOwner(lifecycleOwner);
        searchContentTextIcon.setLifecycleOwner(lifecycleOwner);
        searchContentTextIconSecond.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
        loadingLayoutSecond.setLifecycleOwner(lifecycleOwner);
    }
}
