/*
 * Binds a building-search result panel: a list, included header and footer layouts, and a
 * building-induction card, all driven by one PoiSearchResultListViewModel. Two StateFlows from the
 * model, for induction visibility and for loading, are registered as observable local fields 0 and
 * 1. Each emission returns through onFieldChange, sets a dirty bit and requests a rebind.
 * executeBindings turns the bits into visibility changes, passes model values to the header and
 * footer, and then runs the child bindings. Card clicks arrive through two IndexClickListener
 * instances and are routed by index in onIndexSelected.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import listener.IndexClickListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.poi.result.BuildingSearchInductionCloseCoroutineKt;
import app.poi.result.EmitEventCoroutineKt;
import app.poi.result.PoiSearchResultListViewModel;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import com.sysazo.local.sysazo.R;
import status.model.DialogViewModel;
import ui.binding.ItemBaseBinding;
import ui.binding.ToolbarBaseBinding;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchResultBuildingBinding extends ListPanelBinding implements IndexClickListener.IndexClickCallback {

    /**
     * Child binding of the included induction-item layout. It is declared here rather than in the
     * superclass, so this class alone invalidates it, rebinds it and supplies its listeners.
     */
    @NonNull
    public final PoiSearchInductionItemBinding inductionBinding;
    /**
     * Bits: 0x1 the induction flow emitted, 0x2 the loading flow emitted, 0x4 the footer changed,
     * 0x8 the header changed, 0x10 the item was set and 0x20 a full invalidation. Bits 0x40 and
     * 0x80 are set only on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public SearchResultBuildingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, with included layouts taken from INCLUDES: 0 is the root, 1 recyclerView, 2
        // header, 3 footer and 4 the induction card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, null));
    }

    private SearchResultBuildingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ToolbarBaseBinding) bindings[2], (RecyclerView) bindings[1], (ItemBaseBinding) bindings[3]);
        // Attaches each child to this binding, so the child's own rebind requests are forwarded
        // here.
        setContainedBinding(this.header);
        ((ConstraintLayout) bindings[0]).setTag(null);
        inductionBinding = (PoiSearchInductionItemBinding) bindings[4];
        setContainedBinding(inductionBinding);
        recyclerView.setTag(null);
        setContainedBinding(this.footer);

        setRootTag(root);
        // listeners
        mRetryListener = new IndexClickListener(this, 2);
        // The index given to each listener is the sourceId that onIndexSelected switches on: 1 for
        // mCloseListener and 2 for mRetryListener.
        mCloseListener = new IndexClickListener(this, 1);
        // Called after the listeners exist, since the 0x20 pass hands them to inductionBinding.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child also counts, because executeBindings drives the children.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (inductionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so the first pass redraws the whole panel.
        header.invalidateAll();
        footer.invalidateAll();
        inductionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the StateFlows registered in executeBindings; ids 2 and 3 are the footer
        // and header child bindings. A true return makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItemIsBuildingInductionVisible((StateFlow) object, fieldId);
            case 1:
                return onChangeItemIsLoading((StateFlow) object, fieldId);
            case 2:
                return onChangeFooter((ItemBaseBinding) object, fieldId);
            case 3:
                return onChangeHeader((ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemIsBuildingInductionVisible(StateFlow ItemIsBuildingInductionVisible, int fieldId) {
        // Only fieldId 0 sets the bit; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemIsLoading(StateFlow ItemIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooter(ItemBaseBinding Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarBaseBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The children share the owner, so their observers follow the same lifecycle as this
        // panel's flows.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        inductionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 45 routes to setItem; every other id is rejected.
        if (45 == variableId) {
            setItem((PoiSearchResultListViewModel) variable);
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
            mDirtyFlags = 0L;
        }

        PoiSearchResultListViewModel item = this.item;
        // Mask 0x33 covers the item bit, full invalidation and both flow bits. Any of them means
        // the induction flow must be read again.
        long itemDirtyFlags = dirtyFlags & 0x33L;
        boolean itemIsLoadingInverse = false;
        DialogViewModel itemSearchInfo;
        boolean itemIsBuildingInductionVisibleValue;
        Boolean itemIsLoadingValue;
        app.ui.listitem.MessageHolder itemUiModel;
        StateFlow<Boolean> ItemIsLoading;
        boolean itemIsLoadingTrue;
        if (itemDirtyFlags != 0L) {
            // The header and footer models are read only when the item changed or everything was
            // invalidated. A flow emission alone leaves them null, and they are not applied in
            // that case.
            if ((dirtyFlags & 0x30L) != 0L && item != null) {
                itemUiModel = item.searchCallbacks;
                itemSearchInfo = item.searchParams;
            } else {
                itemUiModel = null;
                itemSearchInfo = null;
            }
            StateFlow<Boolean> ItemIsBuildingInductionVisible;
            if (item != null) {
                ItemIsBuildingInductionVisible = item.getBuildingInductionVisible();
            } else {
                ItemIsBuildingInductionVisible = null;
            }
            // Re-registering with the current flow swaps the observer on local field 0 to the new
            // item's flow, or drops it when the flow is null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ItemIsBuildingInductionVisible);
            // safeUnbox turns a null value, or a missing flow, into false.
            itemIsBuildingInductionVisibleValue = safeUnbox(ItemIsBuildingInductionVisible != null
                    ? ItemIsBuildingInductionVisible.getValue() : null);
            // Sets 0x80 when the induction flag is true and 0x40 otherwise. The loading flow is
            // then read again further down, even if its own bit was clean.
            if (itemDirtyFlags != 0L) {
                if (itemIsBuildingInductionVisibleValue) {
                    dirtyFlags |= 0x0080L;
                } else {
                    dirtyFlags |= 0x0040L;
                }
            }
            // Mask 0x32 means the loading flow emitted, the item changed or everything was
            // invalidated. Only then are the header, footer and list visibilities recomputed.
            if ((dirtyFlags & 0x32L) != 0L) {
                if (item != null) {
                    ItemIsLoading = item.isLoading();
                } else {
                    ItemIsLoading = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ItemIsLoading);

                if (ItemIsLoading != null) {
                    itemIsLoadingValue = ItemIsLoading.getValue();
                } else {
                    itemIsLoadingValue = null;
                }
                itemIsLoadingTrue = safeUnbox(itemIsLoadingValue);
                // The list is shown only while not loading, and a missing flow counts as not
                // loading.
                itemIsLoadingInverse = safeUnbox(!itemIsLoadingTrue);
            } else {
                itemIsLoadingTrue = false;
                ItemIsLoading = null;
                itemIsLoadingValue = null;
            }
        } else {
            itemIsBuildingInductionVisibleValue = false;
            itemUiModel = null;
            itemSearchInfo = null;
            itemIsLoadingTrue = false;
            ItemIsLoading = null;
            itemIsLoadingValue = null;
        }

        // Worked case: only the induction flow emits true, so the flags are 0x1. The 0x32 block is
        // skipped, but 0x80 is set, so this block registers and reads the loading flow and
        // supplies the current loading value to the card test below.
        if ((0x0080L & dirtyFlags) != 0L) {
            if (item != null) {
                ItemIsLoading = item.isLoading();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ItemIsLoading);

            itemIsLoadingTrue = safeUnbox(ItemIsLoading != null ? ItemIsLoading.getValue() : itemIsLoadingValue);
        }
        long inductionDirtyFlags = 0x33L & dirtyFlags;
        // The card is visible only when both the induction flag and the loading flag are true. For
        // example, induction true with loading false gives false, so the card is hidden.
        boolean buildingIsInductionVisible = inductionDirtyFlags != 0L
                ? itemIsBuildingInductionVisibleValue ? itemIsLoadingTrue : false
                : false;

        if ((dirtyFlags & 0x32L) != 0L) {
            {
                // The header and footer roots follow the loading value, and the list follows its
                // inverse.
                ViewExtensionsKt.setVisible(header.getRoot(), itemIsLoadingTrue);
            }
            {
                ViewExtensionsKt.setVisible(recyclerView, itemIsLoadingInverse);
            }
            {
                ViewExtensionsKt.setVisible(footer.getRoot(), itemIsLoadingTrue);
            }
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            // The header gets the item's searchCallbacks and the footer its searchParams; both are
            // null when the item is null.
            header.setItem(itemUiModel);
            footer.setItem(itemSearchInfo);
        }
        if (inductionDirtyFlags != 0L) {
            ViewExtensionsKt.setVisible(inductionBinding.getRoot(), buildingIsInductionVisible);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // The listeners never change, so they are handed over only on a full invalidation, not
            // on every rebind.
            inductionBinding.setCardClickListener(mCloseListener);
            inductionBinding.setCourseClickListener(mRetryListener);
        }
        // The children rebind after their inputs are set, so they draw the values just given to
        // them.
        executeBindingsOn(header);
        executeBindingsOn(footer);
        executeBindingsOn(inductionBinding);
    }

    @Override
    public final void setItem(@Nullable PoiSearchResultListViewModel Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0x10 is included in masks 0x30, 0x32 and 0x33, so a new item triggers a fresh
            // read of both flows and of the header and footer models.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void onIndexSelected(int sourceId) {
        // sourceId 1 comes from mCloseListener, set as the card click listener, and 2 from
        // mRetryListener, set as the course click listener. With no item, neither case does
        // anything.
        switch (sourceId) {
        case 1: {
            PoiSearchResultListViewModel Item = item;
            // Item != null
            boolean _paramViewModel = Item != null;
            if (_paramViewModel) {
                // Hides the card at once instead of waiting for the coroutine. The StateFlow is the
                // view model's MutableStateFlow instance.
                ((MutableStateFlow<Boolean>) Item.getBuildingInductionVisible()).setValue(Boolean.FALSE);
                BuildingSearchInductionCloseCoroutineKt.onClickBuildingSearchInductionCloseButton(Item);
            }
            break;
        }
        case 2: {
            PoiSearchResultListViewModel Item = item;
            // Item != null
            boolean _paramViewModel = Item != null;
            if (_paramViewModel) {
                PoiSearchResultListViewModel.ViewEvent.BuildingSearchInductionCloseEvent _args =
                        PoiSearchResultListViewModel.ViewEvent.BuildingSearchInductionCloseEvent.INSTANCE;
                // Passes the shared singleton event to the model's event emitter; this branch
                // changes no state itself.
                EmitEventCoroutineKt.emitEvent(Item, _args);
            }
            break;
        }
        }
    }

    public final IndexClickListener mRetryListener;
    public final IndexClickListener mCloseListener;

    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(5);
    static {
        // The includes sit under the view at index 0. The three layouts fill slots 2, 3 and 4,
        // matching the constructor's casts to the header, footer and induction bindings.
        INCLUDES.setIncludes(0,
                new String[]{"error_text_view", "error_button", "poi_search_result_building_search_induction_item"},
                new int[]{2, 3, 4},
                new int[]{R.layout.error_text_view, R.layout.error_button, R.layout.poi_search_result_building_search_induction_item});
    }
}
