/*
 * Binds a NodeSearchTopViewModel to a search screen that has a header item row, an included search
 * box, tabs with a pager, a result list and a bottom button bar. Each observed source and each
 * setter sets one bit in mDirtyFlags. executeBindings takes a snapshot of those bits, rereads only
 * the model values the set bits need, updates view visibility and passes models to the two
 * included bindings. Taps go through IndexClickListener instances that each carry an index, and
 * onIndexSelected turns that index into a view-model call.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;

import app.ui.listitem.SearchInputHandler;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import listener.IndexClickListener;
import poi.search.top.NodeSearchTopViewModel;
import poi.search.top.SearchItemUiModel;
import poi.search.top.ShowAllPoiSearchResultContinuationKt;
import ui.binding.ImageButtonEditBinding;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class NodeSearchTopBinding extends TabPagerBinding implements IndexClickListener.IndexClickCallback {

    /**
     * The 13 slots match the numBindings given to mapBindings, and the static block fills slots 8
     * and 9 with included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    /**
     * Maps view ids to binding slots for views that carry an id but no binding expression, filled
     * in the static block at the end of the class.
     */
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout bottomContainer;

    /**
     * Each listener calls back into onIndexSelected with its own index: 1 for the image, 2 for the
     * second button, 3 for the header row and 4 for the first button.
     */
    @NonNull
    public final IndexClickListener headerClick, imageClick, firstButtonClick, secondButtonClick;

    /**
     * Bit map: 0x1 selected-node StateFlow, 0x2 search-available LiveData, 0x4 header include, 0x8
     * search-box include, 0x10 searching LiveData, 0x20 the data variable, 0x40 full invalidation;
     * 0x80 and 0x100 are branch bits that only exist inside executeBindings. The constructor
     * replaces the initial -1 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public NodeSearchTopBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-entry array by layout tag, include
        // and id, which the private constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13/*numBindings*/, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass.
    private NodeSearchTopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slot 7 as the first button, slot 4 as the second button, 11 as the
        // divider, 10 as the tabs, 12 as the pager, 5 as the list, 9 as the header include and 8
        // as the search-box include.
        super(bindingComponent, root,
                (MaterialButton) bindings[7],
                (MaterialButton) bindings[4],
                (View) bindings[11],
                (TabLayout) bindings[10],
                (ViewPager2) bindings[12],
                (RecyclerView) bindings[5],
                (SearchItemBaseBinding) bindings[9],
                (ImageButtonEditBinding) bindings[8]);

        final CoordinatorLayout container = (CoordinatorLayout) bindings[0];
        // The layout tags were needed only to find these views during mapping, so they are cleared
        // afterwards.
        container.setTag(null);
        final LinearLayout buttonContainer = (LinearLayout) bindings[1];
        buttonContainer.setTag(null);
        final ImageView ib = (ImageView) bindings[2];
        this.imageView = ib;
        ib.setTag(null);
        final ConstraintLayout pp = (ConstraintLayout) bindings[3];
        pp.setTag(null);
        final LinearLayout toolbar = (LinearLayout) bindings[6];
        this.bottomContainer = toolbar;
        this.bottomContainer.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.recyclerView.setTag(null);
        final SearchItemBaseBinding b = this.headerBinding;
        if (b != null) {
            // Links the included binding to this one, so that its rebinds are driven from this
            // binding's executeBindings.
            setContainedBinding(b);
        }
        final ImageButtonEditBinding n = this.loadingBinding;
        if (n != null) {
            setContainedBinding(n);
        }

        // Tagging the root lets DataBindingUtil find this binding again from the view.
        root.setTag(R.id.dataBinding, this);
        headerClick = new IndexClickListener(this, 3);
        imageClick = new IndexClickListener(this, 1);
        firstButtonClick = new IndexClickListener(this, 4);
        secondButtonClick = new IndexClickListener(this, 2);
        // Marks everything dirty so the first executeBindings pass sets every view and listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x40 instead of OR-ing is enough, because 0x40 is part of every mask that
            // executeBindings tests for model values and listeners.
            mDirtyFlags = 0x40L;
        }
        loadingBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to the register calls in executeBindings: 0 is the
        // selected-node StateFlow, 1 is search-available and 4 is searching. A fieldId other than
        // 0 is not a change of the value itself, so it is ignored and false is returned.
        switch (localFieldId) {
            case 0: {
                return onChangeDataSearchItem((StateFlow) object, fieldId);
            }
            case 1: {
                return onChangeDataIsSearchAvailable((LiveData) object, fieldId);
            }
            case 2: {
                return onChangeHeaderBinding((SearchItemBaseBinding) object, fieldId);
            }
            case 3: {
                return onChangeLoadingBinding((ImageButtonEditBinding) object, fieldId);
            }
            case 4: {
                return onChangeDataIsSearch((LiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeDataSearchItem(StateFlow object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataIsSearchAvailable(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderBinding(SearchItemBaseBinding SearchItemBaseBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingBinding(ImageButtonEditBinding ImageButtonEditBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataIsSearch(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setData(@Nullable NodeSearchTopViewModel Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setData((NodeSearchTopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NodeSearchTopViewModel data = this.mData;
        Boolean dataIsSearchAvailableStateOutValue;
        boolean dataIsSearch2;
        boolean dataIsSearch;
        SearchItemUiModel dataSearchItem;
        SearchInputHandler dataSearchBox;
        LiveData dataIsSearchAvailableStateOut;
        boolean dataIsSearchAvailable;

        // 0x73 is the union of every bit read below; when none is set, all locals keep their
        // defaults and no model getter runs.
        if ((dirtyFlags & 0x73L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                StateFlow dataSearchItemText;
                if (data != null) {
                    dataSearchItemText = data.getSelectedNodeStateOut();
                } else {
                    dataSearchItemText = null;
                }
                // Moves the slot 0 observer to the current flow, so a new view model replaces the
                // old subscription.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, dataSearchItemText);
                if (dataSearchItemText != null) {
                    dataSearchItem = (SearchItemUiModel) dataSearchItemText.getValue();
                } else {
                    dataSearchItem = null;
                }
            } else {
                dataSearchItem = null;
            }

            if ((dirtyFlags & 0x62L) != 0) {
                if (data != null) {
                    dataIsSearchAvailableStateOut = data.isSearchAvailableStateOut();
                } else {
                    dataIsSearchAvailableStateOut = null;
                }
                updateLiveDataRegistration(1, dataIsSearchAvailableStateOut);
                if (dataIsSearchAvailableStateOut != null) {
                    dataIsSearchAvailableStateOutValue = (Boolean) dataIsSearchAvailableStateOut.getValue();
                } else {
                    dataIsSearchAvailableStateOutValue = null;
                }
                // safeUnbox maps a null Boolean, from a missing model or an unset LiveData, to
                // false.
                dataIsSearchAvailable = ViewDataBinding.safeUnbox(dataIsSearchAvailableStateOutValue);
            } else {
                dataIsSearchAvailableStateOut = null;
                dataIsSearchAvailableStateOutValue = null;
                dataIsSearchAvailable = false;
            }

            // The search box and the free-word flag are plain getters with no observer, so they
            // are reread only on a new model or a full invalidation.
            if ((dirtyFlags & 0x60L) != 0 && data != null) {
                dataSearchBox = data.getSearchBox();
                dataIsSearch2 = data.isFreeWordSearch();
            } else {
                dataSearchBox = null;
                dataIsSearch2 = false;
            }

            long searchingDirtyFlags = dirtyFlags & 0x72L;
            if (searchingDirtyFlags != 0) {
                LiveData dataIsSearchingStateOut;
                if (data != null) {
                    dataIsSearchingStateOut = data.isSearchingStateOut();
                } else {
                    dataIsSearchingStateOut = null;
                }
                updateLiveDataRegistration(4, dataIsSearchingStateOut);
                dataIsSearch = ViewDataBinding.safeUnbox(dataIsSearchingStateOut != null
                        ? (Boolean) dataIsSearchingStateOut.getValue() : null);
                if (searchingDirtyFlags != 0) {
                    if (dataIsSearch) {
                        // Chooses a branch bit: 0x100 when searching and 0x80 otherwise. Only
                        // 0x100 leads to the search-available check below.
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                dataIsSearch = false;
            }
        } else {
            dataSearchBox = null;
            dataIsSearch = false;
            dataSearchItem = null;
            dataIsSearchAvailableStateOut = null;
            dataIsSearch2 = false;
            dataIsSearchAvailableStateOutValue = null;
            dataIsSearchAvailable = false;
        }
        // The result list is shown only while searching and no search is available.
        boolean dataIsSearchTrue;
        // Example: searching true and search-available false gives true, so the list shows.
        // Searching true and available true hides it. Searching false never sets 0x100, so the
        // value stays false.
        if ((dirtyFlags & 0x100L) != 0) {
            if (data != null) {
                dataIsSearchAvailableStateOut = data.isSearchAvailableStateOut();
            }
            // Registers slot 1 again and falls back to the value read earlier when there is no
            // LiveData.
            updateLiveDataRegistration(1, dataIsSearchAvailableStateOut);
            dataIsSearchAvailable = ViewDataBinding.safeUnbox(dataIsSearchAvailableStateOut != null
                    ? (Boolean) dataIsSearchAvailableStateOut.getValue() : dataIsSearchAvailableStateOutValue);
            dataIsSearchTrue = !dataIsSearchAvailable;
        } else {
            dataIsSearchTrue = false;
        }
        long searchingDirtyFlags = 0x72L & dirtyFlags;
        // Without a searching-related bit, or while not searching, the list flag is forced to
        // false.
        if (searchingDirtyFlags == 0 || !dataIsSearch) {
            dataIsSearchTrue = false;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener objects never change, so they are attached only on a full invalidation.
            this.imageView.setOnClickListener(this.imageClick);
            this.firstButton.setOnClickListener(this.firstButtonClick);
            this.secondButton.setOnClickListener(this.secondButtonClick);
            this.headerBinding.getRoot().setOnClickListener(this.headerClick);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ViewExtensionsKt.setVisible(this.bottomContainer, dataIsSearchAvailable);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ViewExtensionsKt.setVisible(this.secondButton, dataIsSearch2);
            // The search-box handler is handed to the included search_window binding.
            this.loadingBinding.setModel(dataSearchBox);
        }
        if (searchingDirtyFlags != 0) {
            ViewExtensionsKt.setVisible(this.recyclerView, dataIsSearchTrue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The header row is visible only while the searching LiveData holds true.
            ViewExtensionsKt.setVisible(this.headerBinding.getRoot(), dataIsSearch);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The header include receives the StateFlow's current item, or null when there is no
            // model.
            this.headerBinding.setItem(dataSearchItem);
        }
        // The includes run their own pending bindings after this pass has given them their models.
        executeBindingsOn(this.loadingBinding);
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final void onIndexSelected(int index) {
        int selfHashNumber = 1;
        NodeSearchTopViewModel viewModel1;

        switch (index) {
            case 1: {
                viewModel1 = this.mData;
                // selfHashNumber is always 1, so this test passes exactly when a model is bound.
                if ((viewModel1 == null ? 0 : selfHashNumber) != 0) {
                    viewModel1.emitEvent(NodeSearchTopViewModel.UiEvent.Dismiss.INSTANCE);
                }
                break;
            }
            case 2: {
                viewModel1 = this.mData;
                if ((viewModel1 == null ? 0 : selfHashNumber) != 0) {
                    viewModel1.emitEvent(NodeSearchTopViewModel.UiEvent.Submit.INSTANCE);
                    viewModel1.analyticsEventUseCase.logFirebaseEvent(FirebaseEvent.Event.NodeSearchTopTapSearchFromSelvoNex.INSTANCE);
                }
                break;
            }
            case 3: {
                viewModel1 = this.mData;
                if ((viewModel1 == null ? 0 : selfHashNumber) != 0) {
                    viewModel1.nodeSearch();
                }
                break;
            }
            case 4: {
                viewModel1 = this.mData;
                if ((viewModel1 == null ? 0 : selfHashNumber) != 0) {
                    String textValue = (String) viewModel1.getSearchBox().text.getValue();
                    // Empty text passes through; only a null LiveData value makes the tap throw
                    // IllegalArgumentException.
                    if (textValue == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }

                    // The query combines the typed text with the area and center location of the
                    // screen's search input, and passes null as the fourth argument.
                    PoiSearchInput input = new PoiSearchInput(textValue,
                            viewModel1.searchInput.getArea(),
                            viewModel1.searchInput.getCenterLocation(),
                            null);
                    final NodeSearchTopViewModel target = viewModel1;
                    // Runs in the view model's scope, so the work is tied to that view model's
                    // lifetime and starts at once with CoroutineStart.DEFAULT.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(target), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShowAllPoiSearchResultContinuationKt.showAllPoiSearchResult(target, input, continuation));
                }
                break;
            }
        }
    }

    static {
        // Slot 1 includes search_window into slot 8, cast to ImageButtonEditBinding. Slot 3
        // includes poi_search_item into slot 9, cast to SearchItemBaseBinding.
        sIncludes.setIncludes(1, new String[] {"search_window"},
                new int[] {8}, new int[] {R.layout.search_window});
        sIncludes.setIncludes(3, new String[] {"poi_search_item"},
                new int[] {9}, new int[] {R.layout.poi_search_item});
        // Slots 10 to 12 are found by id because they have no binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.node_search_top_tab_layout, 10);
        sViewsWithIds.put(R.id.node_search_top_tab_bottom_divider, 11);
        sViewsWithIds.put(R.id.node_search_top_view_pager, 12);
    }
}
