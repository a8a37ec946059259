/*
 * Binds the POI search top screen to a PoiSearchTopViewModel. It maps the inflated views and
 * included layouts into fields, then watches the view model's search word, quick-action map,
 * loading flag and area icon and pushes their values into views and child bindings. Each watched
 * source has a local field id; a change reaches onFieldChange, which sets one bit in mDirtyFlags
 * and lets the framework call executeBindings, and that pass re-reads only the values whose masks
 * match. Clicks on four views come back through onIndexSelected and become view model calls or
 * events.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;

import java.util.EnumMap;

import app.text.DrawableValue;
import app.ui.listitem.SearchInputHandler;
import app.ui.listitem.StatusViewModel;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import listener.IndexClickListener;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import poi.search.top.QuickActionType;
import poi.search.top.PoiSearchTopViewModel;
import poi.search.top.PoiSearchTopViewModel.PoiSearchTopEvent;
import poi.search.top.SearchItemUiModel;
import status.model.ButtonStateViewModel;
import ui.binding.ImageButtonEditBinding;
import ui.binding.MultiSectionLayoutBase;
import ui.binding.ViewStateBindingBase;

public final class PoiSearchWindowBinding extends PoiFragmentSearchTopBinding implements IndexClickListener.IndexClickCallback {
    /**
     * Slot 0, the root, includes three layouts at slots 9 to 11, and slot 6 includes the same
     * button layout seven times at slots 12 to 18; 21 is the size of the array that mapBindings
     * fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
    /**
     * Views found by id rather than by tag: the barrier at slot 19 and the divider at slot 20.
     */
    public static final SparseIntArray viewIds;
    /**
     * Bit map of pending work: 1 search word, 2 included search item, 4 quick-action map, 8
     * loading flag, 16 included search window, 32 area icon, 64 included map item, 128 new view
     * model, 256 full rebind from invalidateAll.
     */
    public long mDirtyFlags;
    public final MultiSectionLayoutBase normalSearchWindow;
    /**
     * The LinearLayout at slot 6, which hosts the seven included button layouts; it is shown when
     * the screen is not in home-office search.
     */
    public final LinearLayout loadingContainer;
    /**
     * These six ViewStateBindingBase fields come from the included button slots 12 to 15, 17 and
     * 18; slot 16 goes to the superclass.
     */
    public final ViewStateBindingBase currentLocationItem;
    public final ViewStateBindingBase homeItem;
    public final ViewStateBindingBase officeItem;
    public final ViewStateBindingBase selvoNexItem;
    public final ViewStateBindingBase addressItem;
    public final ViewStateBindingBase categoryItem;
    public final IndexClickListener categoryClickListener;
    public final IndexClickListener mapClickListener;
    public final IndexClickListener searchClickListener;
    public final IndexClickListener areaClickListener;

    static {
        sIncludes.setIncludes(0, new String[]{"search_window", "loading_layout", "poi_search_item"},
                new int[]{9, 10, 11},
                new int[]{R.layout.search_window, R.layout.loading_layout, R.layout.poi_search_item});
        sIncludes.setIncludes(6, new String[]{"vertical_icon_text_button", "vertical_icon_text_button",
                        "vertical_icon_text_button", "vertical_icon_text_button", "vertical_icon_text_button",
                        "vertical_icon_text_button", "vertical_icon_text_button"},
                new int[]{12, 13, 14, 15, 16, 17, 18},
                new int[]{R.layout.vertical_icon_text_button, R.layout.vertical_icon_text_button,
                        R.layout.vertical_icon_text_button, R.layout.vertical_icon_text_button,
                        R.layout.vertical_icon_text_button, R.layout.vertical_icon_text_button,
                        R.layout.vertical_icon_text_button});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.poi_search_top_item_button_area_barrier, 19);
        viewIds.put(R.id.poi_search_window_bottom_divider, 20);
    }

    /**
     * Fills a 21-slot array with views and included bindings, located by the tags in the layout
     * and the ids in viewIds, and passes it on.
     */
    public PoiSearchWindowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes,
                viewIds));
    }

    private PoiSearchWindowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes eleven of the slots, among them the included search window at 9,
        // the search item at 11 and the button at 16. Their views and bindings are then reached
        // through inherited fields.
        super(bindingComponent, root, (MaterialButton) bindings[3], (MaterialButton) bindings[2],
                (ImageView) bindings[1], (HorizontalScrollView) bindings[5], (ViewStateBindingBase) bindings[16],
                (ImageButtonEditBinding) bindings[9], (TabLayout) bindings[7], (ViewPager) bindings[8],
                (View) bindings[20], (RecyclerView) bindings[4], (SearchItemBaseBinding) bindings[11]);
        // Every bit set here is overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        Barrier barrier = (Barrier) bindings[19];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.normalSearchWindow = (MultiSectionLayoutBase) bindings[10];
        // setContainedBinding links an included binding to this one, so rebinds it requests are
        // scheduled through this parent.
        setContainedBinding(this.normalSearchWindow);
        this.loadingContainer = (LinearLayout) bindings[6];
        // Clears the tag that mapBindings used to locate the view; the same is done for each
        // tagged view below.
        this.loadingContainer.setTag(null);
        this.currentLocationItem = (ViewStateBindingBase) bindings[12];
        setContainedBinding(this.currentLocationItem);
        this.homeItem = (ViewStateBindingBase) bindings[13];
        setContainedBinding(this.homeItem);
        this.officeItem = (ViewStateBindingBase) bindings[14];
        setContainedBinding(this.officeItem);
        this.selvoNexItem = (ViewStateBindingBase) bindings[15];
        setContainedBinding(this.selvoNexItem);
        this.addressItem = (ViewStateBindingBase) bindings[17];
        setContainedBinding(this.addressItem);
        this.categoryItem = (ViewStateBindingBase) bindings[18];
        setContainedBinding(this.categoryItem);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.iconView.setTag(null);
        this.scrollView.setTag(null);
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.footerBinding);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        this.listView.setTag(null);
        setContainedBinding(this.contentBinding);
        // Lets DataBindingUtil find this binding from the root view later.
        root.setTag(R.id.dataBinding, this);
        // onIndexSelected routes by index: 1 emits EmptyEvent, 2 opens the area sheet, 3 invokes
        // the ADDRESS quick action, 4 submits the search. The field name does not decide the
        // action; the view it is attached to in executeBindings does.
        this.categoryClickListener = new IndexClickListener(this, 3);
        this.mapClickListener = new IndexClickListener(this, 4);
        this.searchClickListener = new IndexClickListener(this, 1);
        this.areaClickListener = new IndexClickListener(this, 2);
        // Must follow the listener assignments: invalidateAll sets bit 256, and the first
        // executeBindings attaches these four listeners to their views.
        invalidateAll();
    }

    /**
     * Maps each local field id to the bit its source owns. Ids 0, 2, 3 and 5 are the view model's
     * flow and LiveData values registered in executeBindings; ids 1, 4 and 6 receive included
     * binding objects. A true result tells the framework to schedule a rebind, and unknown ids
     * return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object body, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSearchWord((StateFlow) body, fieldId);
            case 1:
                return onChangePoiSearchTopContentItem((SearchItemBaseBinding) body, fieldId);
            case 2:
                return onChangeViewModelQuickActionMap((LiveData<EnumMap<QuickActionType, ButtonStateViewModel>>) body, fieldId);
            case 3:
                return onChangeViewModelIsLoading((LiveData<Boolean>) body, fieldId);
            case 4:
                return onChangeSearchWindow((ImageButtonEditBinding) body, fieldId);
            case 5:
                return onChangeViewModelAreaCodeFlow((LiveData<DrawableValue>) body, fieldId);
            case 6:
                return onChangeMapItem((ViewStateBindingBase) body, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSearchWord(StateFlow viewModelSearchWord, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets the bit; the same holds for each
        // handler below.
        if (fieldId == 0) {
            // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
            // monitor.
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePoiSearchTopContentItem(SearchItemBaseBinding poiSearchTopContentItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelQuickActionMap(LiveData<EnumMap<QuickActionType, ButtonStateViewModel>> viewModelQuickActionMap, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(LiveData<Boolean> viewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchWindow(ImageButtonEditBinding searchWindow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAreaCodeFlow(LiveData<DrawableValue> viewModelAreaCodeFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMapItem(ViewStateBindingBase mapItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 128 is in every data mask in executeBindings, so a new view model makes every value be
     * re-read, but the listener block under bit 256 is skipped. 45 is the same id that setVariable
     * accepts.
     */
    @Override
    public final void setViewModel(PoiSearchTopViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    /**
     * Each branch reads mViewModel at click time and does nothing while it is null. Case 2 also
     * does nothing when areaState holds no value, so no sheet opens without an area.
     */
    @Override
    public final void onIndexSelected(int index) {
        PoiSearchTopViewModel viewModel;
        switch (index) {
            case 4:
                viewModel = this.mViewModel;
                if ((viewModel != null) ? true : false) {
                    viewModel.submitSearch();
                }
                break;
            case 1:
                viewModel = this.mViewModel;
                if ((viewModel != null) ? true : false) {
                    viewModel.emitEvent(PoiSearchTopEvent.EmptyEvent.INSTANCE);
                }
                break;
            case 3:
                viewModel = this.mViewModel;
                if ((viewModel != null) ? true : false) {
                    viewModel.emitEvent(new PoiSearchTopEvent.InvokeQuickAction(QuickActionType.ADDRESS, false));
                }
                break;
            case 2:
                viewModel = this.mViewModel;
                if ((viewModel != null) ? true : false) {
                    PoiSearchInput.Area area = viewModel.areaState.getValue();
                    if (area != null) {
                        viewModel.emitEvent(new PoiSearchTopEvent.ShowPoiAreaSheet(area));
                    }
                }
                break;
        }
    }

    /**
     * Returns false for any id other than 45, so the caller knows this binding has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((PoiSearchTopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Takes and clears the dirty bits under the lock first, so a change that arrives during
     * binding sets fresh bits and schedules another pass. For example, a loading change alone sets
     * bit 8. Masks 429 and 392 match, so only the loading flag is re-read and only the five
     * visibility setters near the end run.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PoiSearchTopViewModel localViewModel = this.mViewModel;
        ButtonStateViewModel quickActionCategory;
        ButtonStateViewModel quickActionCurrentLocation;
        ButtonStateViewModel quickActionMap;
        ButtonStateViewModel quickActionHome;
        ButtonStateViewModel quickActionSelvoNex;
        ButtonStateViewModel quickActionAddress;
        ButtonStateViewModel quickActionOffice;
        SearchItemUiModel searchItem;
        SearchInputHandler searchBox;
        StatusViewModel loadingStatus;
        boolean homeOfficeSearch;
        boolean normalSearchVisibility;
        boolean loading;
        boolean notLoading;
        Drawable viewModelAreaCodeFlowGetValue;
        // 429 is the union of bits 1, 4, 8, 32, 128 and 256. When none of them is set, every local
        // keeps its default and no setter that uses them runs.
        if ((dirtyFlags & 429) != 0) {
            // 385 is bits 1, 128 and 256: the search word changed, the view model changed or
            // everything was invalidated.
            if ((dirtyFlags & 385) != 0) {
                StateFlow<String> viewModelSearchWord = null;
                if (localViewModel != null) {
                    viewModelSearchWord = localViewModel.getSearchWord();
                }
                // Registers the flow under local field 0 and replaces the earlier registration, so
                // a new word comes back through onFieldChange as bit 1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSearchWord);
                String searchWord = viewModelSearchWord != null ? viewModelSearchWord.getValue() : null;
                // The item reads "search <word>"; no word gives no item.
                searchItem = searchWord != null ? SearchItemUiModel.Companion.create(searchWord) : null;
            } else {
                searchItem = null;
            }
            // 388 is bits 4, 128 and 256. With a map present, the labeled break keeps the seven
            // looked-up entries; a missing map, view model or dirty bit falls through and sets all
            // seven to null.
            quickActions:
            {
                if ((dirtyFlags & 388) != 0) {
                    LiveData viewModelQuickActionMapGetValue = null;
                    if (localViewModel != null) {
                        viewModelQuickActionMapGetValue = localViewModel.getQuickActionMap();
                    }
                    // Local field 2 matches case 2 of onFieldChange, which sets bit 4.
                    updateLiveDataRegistration(2, viewModelQuickActionMapGetValue);
                    EnumMap quickActionMapGetValue = viewModelQuickActionMapGetValue != null
                            ? (EnumMap) viewModelQuickActionMapGetValue.getValue() : null;
                    if (quickActionMapGetValue != null) {
                        // A key absent from the EnumMap yields null, and that button's binding
                        // then receives a null view model.
                        quickActionCategory = (ButtonStateViewModel) quickActionMapGetValue.get(QuickActionType.CATEGORY);
                        quickActionCurrentLocation = (ButtonStateViewModel) quickActionMapGetValue.get(QuickActionType.CURRENT_LOCATION);
                        quickActionMap = (ButtonStateViewModel) quickActionMapGetValue.get(QuickActionType.MAP);
                        quickActionHome = (ButtonStateViewModel) quickActionMapGetValue.get(QuickActionType.MY_HOME);
                        quickActionSelvoNex = (ButtonStateViewModel) quickActionMapGetValue.get(QuickActionType.RAIL_MAP);
                        quickActionAddress = (ButtonStateViewModel) quickActionMapGetValue.get(QuickActionType.ADDRESS);
                        quickActionOffice = (ButtonStateViewModel) quickActionMapGetValue.get(QuickActionType.MY_OFFICE);
                        break quickActions;
                    }
                }
                quickActionOffice = null;
                quickActionSelvoNex = null;
                quickActionAddress = null;
                quickActionCategory = null;
                quickActionCurrentLocation = null;
                quickActionMap = null;
                quickActionHome = null;
            }
            // 384 is bits 128 and 256. These values are plain reads with no registration, so only
            // a new view model or invalidateAll refreshes them.
            if ((dirtyFlags & 384) != 0) {
                if (localViewModel != null) {
                    searchBox = localViewModel.getSearchBox();
                    homeOfficeSearch = localViewModel.isHomeOfficeSearch();
                    loadingStatus = localViewModel.getLoadingState();
                } else {
                    searchBox = null;
                    homeOfficeSearch = false;
                    loadingStatus = null;
                }
                // With no view model, homeOfficeSearch is false and normalSearchVisibility is
                // therefore true.
                normalSearchVisibility = !homeOfficeSearch;
            } else {
                searchBox = null;
                homeOfficeSearch = false;
                loadingStatus = null;
                normalSearchVisibility = false;
            }
            if ((dirtyFlags & 392) != 0) {
                LiveData viewModelIsLoading = null;
                if (localViewModel != null) {
                    viewModelIsLoading = localViewModel.isLoading();
                }
                // Local field 3 routes later loading changes to bit 8.
                updateLiveDataRegistration(3, viewModelIsLoading);
                // safeUnbox turns a missing LiveData or a null value into false, so notLoading is
                // then true.
                loading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
                notLoading = ViewDataBinding.safeUnbox(!loading);
            } else {
                loading = false;
                notLoading = false;
            }
            // 416 is bits 32, 128 and 256.
            if ((dirtyFlags & 416) != 0) {
                LiveData viewModelAreaCodeFlow = null;
                if (localViewModel != null) {
                    viewModelAreaCodeFlow = localViewModel.getAreaIcon();
                }
                // Local field 5 routes later icon changes to bit 32.
                updateLiveDataRegistration(5, viewModelAreaCodeFlow);
                DrawableValue areaCodeFlowGetValue = viewModelAreaCodeFlow != null
                        ? (DrawableValue) viewModelAreaCodeFlow.getValue() : null;
                // The drawable is resolved with the root view's context; a null value leaves it
                // null, and the button then gets a null icon.
                if (areaCodeFlowGetValue != null) {
                    viewModelAreaCodeFlowGetValue = areaCodeFlowGetValue.resolveDrawable(getRoot().getContext());
                } else {
                    viewModelAreaCodeFlowGetValue = null;
                }
            } else {
                viewModelAreaCodeFlowGetValue = null;
            }
        } else {
            homeOfficeSearch = false;
            viewModelAreaCodeFlowGetValue = null;
            searchBox = null;
            quickActionOffice = null;
            quickActionSelvoNex = null;
            quickActionAddress = null;
            notLoading = false;
            loadingStatus = null;
            quickActionCategory = null;
            normalSearchVisibility = false;
            quickActionCurrentLocation = null;
            quickActionMap = null;
            quickActionHome = null;
            loading = false;
            searchItem = null;
        }
        // leftButton and rightButton take opposite visibilities because normalSearchVisibility is
        // the negation of homeOfficeSearch; loadingContainer follows rightButton.
        if ((dirtyFlags & 384) != 0) {
            this.normalSearchWindow.setViewModel(loadingStatus);
            ViewExtensionsKt.setVisible(this.loadingContainer, normalSearchVisibility);
            ViewExtensionsKt.setVisible(this.leftButton, homeOfficeSearch);
            ViewExtensionsKt.setVisible(this.rightButton, normalSearchVisibility);
            this.footerBinding.setModel(searchBox);
        }
        // Six quick actions go to this binding's button bindings, and the MAP entry goes to
        // headerBinding.
        if ((dirtyFlags & 388) != 0) {
            this.currentLocationItem.setViewModel(quickActionCurrentLocation);
            this.homeItem.setViewModel(quickActionHome);
            this.officeItem.setViewModel(quickActionOffice);
            this.selvoNexItem.setViewModel(quickActionSelvoNex);
            this.addressItem.setViewModel(quickActionAddress);
            this.categoryItem.setViewModel(quickActionCategory);
            this.headerBinding.setViewModel(quickActionMap);
        }
        // Within this class only invalidateAll sets bit 256, so the listeners are attached on the
        // first pass and after each full invalidation, not on a plain data change.
        if ((dirtyFlags & 256) != 0) {
            // leftButton triggers the ADDRESS quick action (index 3), rightButton the area sheet
            // (2), iconView the empty event (1), and the search item's root submits the search
            // (4).
            this.leftButton.setOnClickListener(this.categoryClickListener);
            this.rightButton.setOnClickListener(this.areaClickListener);
            this.iconView.setOnClickListener(this.searchClickListener);
            this.contentBinding.getRoot().setOnClickListener(this.mapClickListener);
        }
        if ((dirtyFlags & 416) != 0) {
            this.rightButton.setIcon(viewModelAreaCodeFlowGetValue);
        }
        // While loading, the list and the search item are shown and the scroll view, tabs and
        // pager are hidden; otherwise it is the reverse.
        if ((dirtyFlags & 392) != 0) {
            ViewExtensionsKt.setVisible(this.scrollView, notLoading);
            ViewExtensionsKt.setVisible(this.tabLayout, notLoading);
            ViewExtensionsKt.setVisible(this.viewPager, notLoading);
            ViewExtensionsKt.setVisible(this.listView, loading);
            ViewExtensionsKt.setVisible(this.contentBinding.getRoot(), loading);
        }
        if ((dirtyFlags & 385) != 0) {
            this.contentBinding.setItem(searchItem);
        }
        // Included bindings run their own pending work after this pass, so the models set above
        // reach their views within the same call.
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.normalSearchWindow);
        executeBindingsOn(this.contentBinding);
        executeBindingsOn(this.currentLocationItem);
        executeBindingsOn(this.homeItem);
        executeBindingsOn(this.officeItem);
        executeBindingsOn(this.selvoNexItem);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.addressItem);
        executeBindingsOn(this.categoryItem);
    }

    /**
     * True when this binding has dirty bits or any included binding still has pending work; the
     * lock covers only the read of this binding's own flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.footerBinding.hasPendingBindings() || this.normalSearchWindow.hasPendingBindings()
                || this.contentBinding.hasPendingBindings() || this.currentLocationItem.hasPendingBindings()
                || this.homeItem.hasPendingBindings() || this.officeItem.hasPendingBindings()
                || this.selvoNexItem.hasPendingBindings() || this.headerBinding.hasPendingBindings()
                || this.addressItem.hasPendingBindings() || this.categoryItem.hasPendingBindings();
    }

    /**
     * Assigns 256 rather than adding it; since 256 is part of every mask in executeBindings, no
     * earlier bit is lost. Each included binding is invalidated too, and one requestRebind
     * schedules the pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256;
        }
        this.footerBinding.invalidateAll();
        this.normalSearchWindow.invalidateAll();
        this.contentBinding.invalidateAll();
        this.currentLocationItem.invalidateAll();
        this.homeItem.invalidateAll();
        this.officeItem.invalidateAll();
        this.selvoNexItem.invalidateAll();
        this.headerBinding.invalidateAll();
        this.addressItem.invalidateAll();
        this.categoryItem.invalidateAll();
        requestRebind();
    }

    /**
     * LiveData registered by a binding is observed only with a lifecycle owner, so the owner is
     * passed to each included binding as well as to this one.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.normalSearchWindow.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
        this.currentLocationItem.setLifecycleOwner(lifecycleOwner);
        this.homeItem.setLifecycleOwner(lifecycleOwner);
        this.officeItem.setLifecycleOwner(lifecycleOwner);
        this.selvoNexItem.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.addressItem.setLifecycleOwner(lifecycleOwner);
        this.categoryItem.setLifecycleOwner(lifecycleOwner);
    }
}
