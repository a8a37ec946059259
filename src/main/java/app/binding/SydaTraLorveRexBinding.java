/*
 * Binds a screen to a SydaTraLorveRexViewModel (item) and a MapPartsOperationViewModel
 * (viewModel). The screen has a title header, a ViewPager2, a second list, map parts, two toggle
 * buttons and two included loading layouts. The item's display mode StateFlow decides which
 * loading layout and toggle controls are shown. Its scroll position StateFlow drives the pager,
 * and pageChangeCallback writes the pager's page back into that flow. StateFlow emissions, the
 * setters and invalidateAll set bits in dirtyFlags, which executeBindings reads and clears,
 * refreshing only the matching views; header and toggle clicks come back through onIndexSelected
 * by source id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapPartsSpace;

import java.util.Set;

import listener.IndexClickListener;
import lorverex.SydaTraLorveRexViewModel;
import app.ui.listitem.StatusViewModel;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import ui.binding.MultiSectionLayoutBase;
import kotlinx.coroutines.flow.StateFlow;

public final class SydaTraLorveRexBinding extends PoiFragmentMyVisitDailyVisitingsBinding implements IndexClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots in total; the two loading_layout includes sit under the root (slot 0) and are
        // stored in slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
            , new String[] {"loading_layout", "loading_layout"}
            , new int[] {7, 8}
            , new int[] {R.layout.loading_layout, R.layout.loading_layout});
        // Views with ids but no expressions: toolbar 9, filtering label container 10, header
        // labels list 11 and header divider 12. Only 11 and 12 go to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.my_visit_daily_visitings_filtering_label_container, 10);
        sViewsWithIds.put(R.id.my_visit_daily_visitings_header_labels_recycler, 11);
        sViewsWithIds.put(R.id.my_visit_daily_visitings_header_divider, 12);
    }

    // views
    public final MultiSectionLayoutBase firstState;
    public final MultiSectionLayoutBase secondState;
    public final MapPartsSpace mapPartsBinding;
    public final MaterialButton mapToggleButton;
    public final MaterialButton listToggleButton;
    // listeners
    public final IndexClickListener listToggleClickListener;
    public final IndexClickListener headerClickListener;
    public final IndexClickListener mapToggleClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener pageChangeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the pager's current page back into item.pageIndex
            int currentItem = SydaTraLorveRexBinding.this.pager.getCurrentItem();
            SydaTraLorveRexViewModel item = SydaTraLorveRexBinding.this.item;
            // Nothing is written while no item is set or its scroll position flow is null.
            if (item != null) {
                MutableStateFlow pageIndex = item.getScrollPositionState();
                if (pageIndex != null) {
                    // Setting the flow marks bit 0x2 through observation slot 1, so the next
                    // executeBindings passes that page index back to pager.setCurrentItem.
                    pageIndex.setValue(currentItem);
                }
            }
        }
    };

    public SydaTraLorveRexBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SydaTraLorveRexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the pager, 1 the title view, 12 the divider, 11 the header labels list and 5
        // the second list.
        super(bindingComponent, root, (ViewPager2) bindings[4]
            , (TextView) bindings[1]
            , (View) bindings[12]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[5]
            );
        // firstState (slot 7) and secondState (slot 8) are the included loading layouts, each
        // registered as a child so it rebinds along with this binding.
        this.firstState = (MultiSectionLayoutBase) bindings[7];
        setContainedBinding(this.firstState);
        this.secondState = (MultiSectionLayoutBase) bindings[8];
        setContainedBinding(this.secondState);
        // Slots 2, 3 and 6 hold the map parts view, the map toggle button and the list toggle
        // button.
        this.mapPartsBinding = (MapPartsSpace) bindings[2];
        this.mapPartsBinding.setTag(null);
        this.mapToggleButton = (MaterialButton) bindings[3];
        this.mapToggleButton.setTag(null);
        this.listToggleButton = (MaterialButton) bindings[6];
        this.listToggleButton.setTag(null);
        this.pager.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.secondList.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it.
        this.setRootTag(root);
        // listeners
        this.listToggleClickListener = new IndexClickListener(this, 3);
        this.headerClickListener = new IndexClickListener(this, 1);
        this.mapToggleClickListener = new IndexClickListener(this, 2);
        // Called last so every listener exists before the first full pass attaches them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests (0x1b, 0x19, 0x18, 0x1a, 0x10,
                // 0x14), so assigning it forces a complete refresh including listener setup.
                dirtyFlags = 0x10L;
        }
        // Each included layout keeps its own flags and is invalidated separately.
        firstState.invalidateAll();
        secondState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, since executeBindings also runs both.
        if (firstState.hasPendingBindings()) {
            return true;
        }
        if (secondState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observation slot: 0 for the display mode flow and 1 for the scroll
        // position flow, both registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return ObservableIsExpanded((StateFlow) object, fieldId);
            case 1 :
                return StateFlowText((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean ObservableIsExpanded(StateFlow ObservableIsExpanded, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id returns false and no rebind is requested.
        switch (fieldId) {
            // the whole object changed
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean StateFlowText(StateFlow StateFlowText, int fieldId) {
        // Marks bit 0x2, which only the page index block and the pager update test, so a page
        // change leaves visibility alone.
        switch (fieldId) {
            // the whole object changed
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 45 sets the item and id 25 sets the map parts view model; any other id returns false.
        if (45 == variableId) {
            setItem((SydaTraLorveRexViewModel) variable);
        } else if (25 == variableId) {
            setViewModel((MapPartsOperationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock so changes arriving during the pass set bits again
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SydaTraLorveRexViewModel item = this.item;
        int stateFlowTextDataPageIndex = 0;
        StatusViewModel itemListStateHolder = null;
        MutableStateFlow pageIndexData = null;
        StatusViewModel itemMapStateHolder = null;
        StateFlow stateFlowText = null;
        SydaTraLorveRexViewModel.DisplayMode stateFlowTextDataValue = null;
        MapPartsOperationViewModel viewModelMapPartsViewModel = this.viewModel;
        boolean stateFlowTextDataIsMap = false;
        boolean stateFlowTextDataIsList = false;
        InverseBindingListener pageCallback = null;

            // Read on every pass but used only when bit 0x10 attaches it to the pager.
            pageCallback = this.pageChangeCallback;
        // 0x1b is every bit except 0x4, so a viewModel change alone skips all item reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 combines display mode 0x1, item 0x8 and full refresh 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.displayMode
                        stateFlowText = item.getDisplayMode();
                    }
                    // Points slot 0 at the current item's display mode flow. A null item registers
                    // null, so the previous flow stops triggering rebinds.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlowText);


                    if (stateFlowText != null) {
                        // read item.displayMode.value
                        stateFlowTextDataValue = (SydaTraLorveRexViewModel.DisplayMode) stateFlowText.getValue();
                    }
                    // A null mode leaves both flags false, so every visibility call below receives
                    // false.
                    if (stateFlowTextDataValue != null) {
                        // read item.displayMode.value == LIST
                        stateFlowTextDataIsList = stateFlowTextDataValue == SydaTraLorveRexViewModel.DisplayMode.LIST;
                        // read item.displayMode.value == MAP
                        stateFlowTextDataIsMap = stateFlowTextDataValue == SydaTraLorveRexViewModel.DisplayMode.MAP;
                    }
            }
            // 0x18: the state holders are read again only when the item changes or everything is
            // invalidated, never on StateFlow emissions.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (item != null) {
                        // read item.mapStateHolder
                        itemMapStateHolder = item.getMapStateHolder();
                        // read item.listStateHolder
                        itemListStateHolder = item.getListStateHolder();
                    }
            }
            // 0x1a combines page index 0x2, item 0x8 and full refresh 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read item.pageIndex
                        pageIndexData = item.getScrollPositionState();
                    }
                    // Slot 1 follows the scroll position flow, and its emissions come back as
                    // localFieldId 1. safeUnbox then turns a null flow or value into page 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, pageIndexData);
                    // read item.pageIndex.value
                    stateFlowTextDataPageIndex = ViewDataBinding.safeUnbox(pageIndexData != null ? (Integer) pageIndexData.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The list state holder goes to firstState and the map state holder to secondState,
            // matching the LIST and MAP visibility below.
            this.firstState.setViewModel(itemListStateHolder);
            this.secondState.setViewModel(itemMapStateHolder);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The click listeners and the inverse page callback are attached only on full-refresh
            // passes, because only invalidateAll sets bit 0x10.
            this.mapToggleButton.setOnClickListener(this.mapToggleClickListener);
            this.listToggleButton.setOnClickListener(this.listToggleClickListener);
            app.ui.binding.ViewPager2BindingsKt.setCurrentItemAttrChanged(this.pager, pageCallback);
            this.titleView.setOnClickListener(this.headerClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // For example, a flow value of 3 moves the pager to page 3; a missing item or flow
            // gives 0.
            this.pager.setCurrentItem(stateFlowTextDataPageIndex);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // LIST shows firstState, listToggleButton and secondList; MAP shows secondState and
            // mapToggleButton. Both flags are never true together, since the value equals at most
            // one constant.
            ViewExtensionsKt.setVisible(this.firstState.getRoot(), stateFlowTextDataIsList);
            ViewExtensionsKt.setVisible(this.secondState.getRoot(), stateFlowTextDataIsMap);
            UtilsKt.animateScaleVisibility(this.mapToggleButton, stateFlowTextDataIsMap);
            UtilsKt.animateSlideVisibility(this.listToggleButton, stateFlowTextDataIsList);
            UtilsKt.animateSlideVisibility(this.secondList, stateFlowTextDataIsList);
        }
        // Runs the includes' own pending bindings after their view models were set above.
        executeBindingsOn(firstState);
        executeBindingsOn(secondState);
        // 0x14: the map parts listener changes only with viewModel or a full refresh; item
        // emissions never reach it.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mapPartsBinding.listener = viewModelMapPartsViewModel;
        }
    }
    @Override
    public final void onIndexSelected(int sourceId) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        SydaTraLorveRexViewModel item2 = null;



        // Header clicks emit ShowFilteringEdit carrying the item's current division filter set;
        // with no item nothing is emitted.
        if (sourceId == 1) {
                item2 = this.item;
                itemJavaLangObjectNull = (item2) != (null);
                if (itemJavaLangObjectNull) {
                    // read new ShowFilteringEdit(item.divisionFilterState.value)
                    item2.emitEvent(new SydaTraLorveRexViewModel.SydaTraLorveRexEvent.ShowFilteringEdit((Set) item2.getDivisionFilterState().getValue()));
                }
        }
        else if (sourceId == 2) {
                // Map toggle (2) and list toggle (3) both call toggleDisplayMode; the new mode
                // returns through the display mode flow as bit 0x1.
                item2 = this.item;
                itemJavaLangObjectNull = (item2) != (null);
                if (itemJavaLangObjectNull) {
                    item2.toggleDisplayMode();
                }
        }
        else if (sourceId == 3) {
                item2 = this.item;
                itemJavaLangObjectNull = (item2) != (null);
                if (itemJavaLangObjectNull) {
                    item2.toggleDisplayMode();
                }
        }
    }
    @Override
    public final void setItem(SydaTraLorveRexViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x8 is in every item-dependent mask, so the next pass rereads all item values
            // and registers both flows again.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(MapPartsOperationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is tested only by the 0x14 mask, so just the map parts listener is
            // refreshed.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to both includes so they observe their own data with the same owner.
        firstState.setLifecycleOwner(lifecycleOwner);
        secondState.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.displayMode
        flag 1 (0x2L): item.pageIndex
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/

    public static SydaTraLorveRexBinding bind(View view) {
        // Gets, or creates, the binding for a view inflated from this layout through
        // DataBindingUtil.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
