/*
 * Binds a list screen's views to a LanraZoListViewModel and a MapPartsOperationViewModel, and
 * routes clicks back into the view model. Setters and observer callbacks raise bits in dirtyFlags
 * and request a rebind. executeBindings then snapshots the bits, reads only the values those bits
 * cover, re-registers observers on what it reads and updates the views. Layout mode, emptiness and
 * message status are combined in a fixed order, with higher bits recording intermediate results.
 * Three click listeners report through onIndexSelected by index, and the included loading layout
 * is invalidated, rebound and given the lifecycle owner along with this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapPartsSpace;
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoListInputArg;

import app.lanrazo.edit.LanraZoListViewModel;
import app.lanrazo.edit.LanraZoSortButtonClickCoroutineKt;
import app.text.UiText;
import app.ui.listitem.StatusViewModel;
import ui.binding.MultiSectionLayoutBase;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import listener.IndexClickListener;
import kotlin.coroutines.EmptyCoroutineContext;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import text.search.BindingAdapters;

public final class LanraZoListBinding extends MapMainBinding implements IndexClickListener.IndexClickCallback {
    /**
     * Thirteen bound-view slots: slot 0 is the root, the included loading_layout fills slot 10,
     * and the two id-only views take slots 11 and 12. The constructor casts slots by position, so
     * these numbers must stay in step with it.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"loading_layout"}, new int[]{10}, new int[]{R.layout.loading_layout});
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.fab_barrier, 12);
    }

    public final IndexClickListener listToggleListener;
    public final IndexClickListener mapFabListener;
    public final IndexClickListener sortClickListener;
    /**
     * The included layout keeps its own dirty state, so invalidateAll, hasPendingBindings,
     * executeBindings and setLifecycleOwner each forward to it.
     */
    private final MultiSectionLayoutBase loadingLayout;
    // writes the pager's current page back to the view model
    private InverseBindingListener pageChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final int _current = pager.getCurrentItem();
            final LanraZoListViewModel mapState = LanraZoListBinding.this.mapState;
            // With no view model nothing is written. Setting a MutableStateFlow to the value it
            // already holds emits nothing, so echoing back the page that executeBindings just
            // applied does not start another rebind.
            if (mapState != null) {
                final MutableStateFlow mapStateScrollPosition = mapState.scrollPosition;
                if (mapStateScrollPosition != null) {
                    mapStateScrollPosition.setValue(_current);
                }
            }
        }
    };

    private final ImageView iconImage;

    /**
     * Bits 0x1 to 0x10 are the five observed values (scroll position, empty, sort text, status,
     * list mode), 0x20 is the operation view model, 0x40 the map state and 0x80 a full invalidate.
     * The field starts at -1, with every bit set, until the constructor's invalidateAll replaces
     * it with 0x80.
     */
    private long dirtyFlags = -1;

    public LanraZoListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LanraZoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (MapPartsSpace) bindings[1]
                , (ViewPager2) bindings[7]
                , (MaterialButton) bindings[3]
                , (FrameLayout) bindings[2]
                , (RecyclerView) bindings[4]
                , (ExtendedFloatingActionButton) bindings[8]
                , (ExtendedFloatingActionButton) bindings[9]
                , (View) bindings[6]
                , (Toolbar) bindings[11]
        );
        this.mapParts.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingLayout = (MultiSectionLayoutBase) bindings[10];
        // Makes this binding the container of the included one; its pending work is run by
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.loadingLayout);
        this.iconImage = (ImageView) bindings[5];
        this.iconImage.setTag(null);
        this.pager.setTag(null);
        this.button.setTag(null);
        this.frame.setTag(null);
        this.recyclerView.setTag(null);
        this.extendedFab.setTag(null);
        this.secondFab.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        this.mapFabListener = new IndexClickListener(this, 3);
        this.sortClickListener = new IndexClickListener(this, 1);
        this.listToggleListener = new IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them. Every check on the low eight bits in
            // executeBindings includes 0x80, so one full pass refreshes every view, registration
            // and listener.
            dirtyFlags = 0x80L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the registration calls in executeBindings: 0 scroll
        // position, 1 empty, 2 sort text, 3 status, 4 list mode. Only fieldId 0, a change of the
        // value itself, marks a bit and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeMapStateScrollPosition((StateFlow) object, fieldId);
            case 1 :
                return onChangeMapStateIsEmpty((LiveData) object, fieldId);
            case 2 :
                return onChangeMapStateSortButtonText((LiveData) object, fieldId);
            case 3 :
                return onChangeMapStateMessageQueueStatus((LiveData) object, fieldId);
            case 4 :
                return onChangeMapStateIsListMode((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapStateScrollPosition(StateFlow scrollPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapStateIsEmpty(LiveData isEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapStateSortButtonText(LiveData sortButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapStateMessageQueueStatus(LiveData status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapStateIsListMode(LiveData isListMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setMapState((LanraZoListViewModel) variable);
        } else if (25 == variableId) {
            setOperationViewModel((MapPartsOperationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Works in stages. mapState values are read first. List mode then adds derived bits
        // (0x1000/0x2000, 0x4000/0x8000, 0x10000/0x20000) that decide whether emptiness and status
        // are read at all. Emptiness yields hasListItems (0x400/0x800) and status yields
        // isStatusHidden (0x100/0x200), and only after that is canShowMap read. Views are written
        // last, each under the mask of the inputs it uses.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final MapPartsOperationViewModel operationViewModel = this.operationViewModel;
        final LanraZoListViewModel mapState = this.mapState;
        LanraZoListInputArg inputArg = null;
        int currentItem;
        UiText sortButtonText;
        StatusViewModel messageQueue;
        boolean isListMode;
        boolean isNotListMode;
        // 0xdf covers every low bit except 0x20, so a change of only the operation view model
        // skips all mapState reads.
        if ((dirtyFlags & 0xdfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                MutableStateFlow scrollPosition;
                if (mapState != null) {
                    scrollPosition = mapState.scrollPosition;
                } else {
                    scrollPosition = null;
                }
                // Re-registering on each pass moves the observer to the new flow when mapState was
                // replaced. With no view model the flow is null, and safeUnbox turns the missing
                // value into page 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, scrollPosition);
                currentItem = safeUnbox(scrollPosition != null ? (Integer) scrollPosition.getValue() : null);
            } else {
                currentItem = 0;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData sortButtonTextData;
                if (mapState != null) {
                    sortButtonTextData = mapState.getSortTypeText();
                } else {
                    sortButtonTextData = null;
                }
                updateLiveDataRegistration(2, sortButtonTextData);
                if (sortButtonTextData != null) {
                    sortButtonText = (UiText) sortButtonTextData.getValue();
                } else {
                    sortButtonText = null;
                }
            } else {
                sortButtonText = null;
            }
            // messageQueue is a plain field that is not observed, so it is re-read only when
            // mapState is set or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0 && mapState != null) {
                messageQueue = mapState.messageQueue;
            } else {
                messageQueue = null;
            }
            // Example: only isEmpty changed (0x2) while in list mode. 0x2 & 0xda is non-zero, so
            // isListMode is read and bits 0x2000 and 0x20000 are added because 0x2 & 0xd2 is
            // non-zero. 0x8000 is not added, because 0x2 & 0xd8 is zero.
            long listModeFlags = dirtyFlags & 0xdaL;
            if (listModeFlags != 0) {
                LiveData isListModeData;
                if (mapState != null) {
                    isListModeData = mapState.isListMode;
                } else {
                    isListModeData = null;
                }
                updateLiveDataRegistration(4, isListModeData);
                isListMode = safeUnbox(isListModeData != null ? (Boolean) isListModeData.getValue() : null);
                if (listModeFlags != 0) {
                    if (isListMode) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xd8L) != 0) {
                    if (isListMode) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xd2L) != 0) {
                    dirtyFlags |= isListMode ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    isNotListMode = safeUnbox(!isListMode);
                } else {
                    isNotListMode = false;
                }
            } else {
                isListMode = false;
                isNotListMode = false;
            }
        } else {
            sortButtonText = null;
            messageQueue = null;
            currentItem = 0;
            isListMode = false;
            isNotListMode = false;
        }
        boolean isEmpty;
        boolean hasListItems;
        // 0x2000 and 0x20000 are raised only when isListMode is true, so emptiness is observed and
        // read only in list mode.
        if ((dirtyFlags & 0x22000L) != 0) {
            LiveData isEmptyData;
            if (mapState != null) {
                isEmptyData = mapState.isEmpty();
            } else {
                isEmptyData = null;
            }
            updateLiveDataRegistration(1, isEmptyData);
            isEmpty = safeUnbox(isEmptyData != null ? (Boolean) isEmptyData.getValue() : null);
            if ((0x2000L & dirtyFlags) != 0) {
                hasListItems = !isEmpty;
            } else {
                hasListItems = false;
            }
        } else {
            hasListItems = false;
            isEmpty = false;
        }
        LiveData statusData;
        StatusViewModel.Status status;
        boolean isStatusShown;
        boolean isStatusHidden;
        // 0x8000 means list mode together with a status, map-state or full change. A status counts
        // as shown when it is null or of any type other than Hidden.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (mapState != null) {
                messageQueue = mapState.messageQueue;
            }
            if (messageQueue != null) {
                statusData = messageQueue.status;
            } else {
                statusData = null;
            }
            updateLiveDataRegistration(3, statusData);
            if (statusData != null) {
                status = (StatusViewModel.Status) statusData.getValue();
            } else {
                status = null;
            }
            if (status != null) {
                isStatusHidden = status instanceof StatusViewModel.Status.Hidden;
            } else {
                isStatusHidden = false;
            }
            isStatusShown = !isStatusHidden;
        } else {
            statusData = null;
            status = null;
            isStatusHidden = false;
            isStatusShown = false;
        }
        long listItemsFlags = dirtyFlags & 0xdaL;
        // hasListItems ends true only in list mode with a non-empty list. The result is recorded
        // as 0x800 (true) or 0x400 (false) for the steps below.
        if (listItemsFlags != 0) {
            if (!isListMode) {
                hasListItems = false;
            }
            if (listItemsFlags != 0) {
                if (hasListItems) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            hasListItems = false;
        }
        // The divider is shown only in list mode with a status that is not Hidden, and the empty
        // icon only in list mode.
        if ((dirtyFlags & 0xd8L) == 0 || !isListMode) {
            isStatusShown = false;
        }
        if ((dirtyFlags & 0xd2L) == 0 || !isListMode) {
            isEmpty = false;
        }
        // In the isEmpty-only example the status was not read above, because 0xd8 did not match. A
        // non-empty list still needs the status to decide on the frame and map button, so it is
        // read here.
        if ((dirtyFlags & 0x800L) != 0) {
            if (mapState != null) {
                messageQueue = mapState.messageQueue;
            }
            if (messageQueue != null) {
                statusData = messageQueue.status;
            }
            updateLiveDataRegistration(3, statusData);
            if (statusData != null) {
                status = (StatusViewModel.Status) statusData.getValue();
            }
            if (status != null) {
                isStatusHidden = status instanceof StatusViewModel.Status.Hidden;
            }
        }
        long statusFlags = dirtyFlags & 0xdaL;
        // A Hidden status counts only when the list has items. This is recorded as 0x200 (hidden)
        // or 0x100 (otherwise).
        if (statusFlags != 0) {
            if (!hasListItems) {
                isStatusHidden = false;
            }
            if (statusFlags != 0) {
                if (isStatusHidden) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            isStatusHidden = false;
        }
        boolean canShowMap;
        // inputArg is consulted only when a hidden status over a non-empty list could show the map
        // button. Without a view model or an inputArg, canShowMap stays false.
        if ((dirtyFlags & 0x200L) != 0) {
            if (mapState != null) {
                inputArg = mapState.inputArg;
            }
            if (inputArg != null) {
                canShowMap = inputArg.getCanShowMap();
            } else {
                canShowMap = false;
            }
        } else {
            canShowMap = false;
        }
        long mapFabFlags = dirtyFlags & 0xdaL;
        // The map button therefore needs all four of these: list mode, a non-empty list, a Hidden
        // status and inputArg allowing the map.
        if (mapFabFlags == 0 || !isStatusHidden) {
            canShowMap = false;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mapParts.setListener(operationViewModel);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.loadingLayout.setViewModel(messageQueue);
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            ViewExtensionsKt.setVisible(this.iconImage, isEmpty);
        }
        if ((0xc1L & dirtyFlags) != 0) {
            this.pager.setCurrentItem(currentItem);
        }
        // The listeners read mapState when they fire, so attaching them once per full rebind is
        // enough.
        if ((dirtyFlags & 0x80L) != 0) {
            app.ui.binding.ViewPager2BindingsKt.setCurrentItemAttrChanged(this.pager, this.pageChangeListener);
            this.button.setOnClickListener(this.sortClickListener);
            this.extendedFab.setOnClickListener(this.listToggleListener);
            this.secondFab.setOnClickListener(this.mapFabListener);
        }
        // The card layout shows the pager and extendedFab, while the list layout shows the
        // recycler view. Under this mask isNotListMode is always the inverse of isListMode.
        if ((dirtyFlags & 0xd0L) != 0) {
            UtilsKt.setVisibleOrInvisible(this.pager, isNotListMode);
            UtilsKt.setVisibleOrInvisible(this.recyclerView, isListMode);
            UtilsKt.setVisibleOrInvisible(this.extendedFab, isNotListMode);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdapters.setText(this.button, sortButtonText);
        }
        // The frame follows isStatusHidden, which is true only in list mode with items and a
        // Hidden status. The second button also needs canShowMap.
        if (mapFabFlags != 0) {
            ViewExtensionsKt.setVisible(this.frame, isStatusHidden);
            UtilsKt.setVisibleOrInvisible(this.secondFab, canShowMap);
        }
        if ((dirtyFlags & 0xd8L) != 0) {
            ViewExtensionsKt.setVisible(this.divider, isStatusShown);
        }
        // Runs the included layout's bindings after setViewModel above, so it binds the message
        // queue that was just passed in.
        executeBindingsOn(this.loadingLayout);
    }

    @Override
    public void onIndexSelected(int index) {
        // With no view model, every click is ignored. Case 1 acts only when a sort type is set,
        // and it launches the sort handler in viewModelScope so the work follows the view model's
        // lifetime. Cases 2 and 3 only set the layout mode, to LIST or CARD.
        switch(index) {
        case 1: {
                final LanraZoListViewModel mapState = this.mapState;
                if (mapState != null) {
                    final LanraZoSortType mapStateSortTypeGetValue = mapState.getSortType().getValue();
                    if (mapStateSortTypeGetValue != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(mapState), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LanraZoSortButtonClickCoroutineKt.LanraZoSortButtonClickCoroutine(mapState, mapStateSortTypeGetValue, continuation));
                    }
                }
            break; }
        case 2: {
                final LanraZoListViewModel mapStateIsListMode = mapState;
                if (mapStateIsListMode != null) {
                        final PoiSearchResultLayoutMode mapStateSetIsListModeLayoutModeList = PoiSearchResultLayoutMode.LIST;
                        mapStateIsListMode.getLayoutMode().setValue(mapStateSetIsListModeLayoutModeList);
                }
            break; }
        case 3: {
                final LanraZoListViewModel mapStateIsListMode1 = mapState;
                if (mapStateIsListMode1 != null) {
                        final PoiSearchResultLayoutMode mapStateSetIsListModeLayoutModeCard = PoiSearchResultLayoutMode.CARD;
                        mapStateIsListMode1.getLayoutMode().setValue(mapStateSetIsListModeLayoutModeCard);
                }
            break; }
        }
    }

    @Override
    public void setMapState(@Nullable LanraZoListViewModel MapState) {
        this.mapState = MapState;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public void setOperationViewModel(@Nullable MapPartsOperationViewModel OperationViewModel) {
        this.operationViewModel = OperationViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }
}
