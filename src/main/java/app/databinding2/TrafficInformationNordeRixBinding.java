/*
 * Binds a traffic history screen to a TrafficInformationNordeRixViewModel. The screen has a
 * recycler passed to the superclass, plus an included error item and an included loading layout
 * inside a frame container. executeBindings observes the model's historyItems live data and uses
 * its current value only to decide whether the error item is visible. The error message and
 * loading state are pushed into the included bindings on a new view model or a full rebind. Local
 * bits 8 and 16 record within a pass whether the list was null, so isEmpty is called only on a
 * non-null list.
 */
package app.databinding2;

import android.util.SparseIntArray;
import app.util.UtilsKt;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.history.TrafficInformationNordeRixViewModel;

import java.util.List;

import app.ui.listitem.MessageUiModel;
import app.ui.listitem.StatusViewModel;
import ui.binding.MultiSectionLayoutBase;
import ui.binding.TextBaseBinding;

public final class TrafficInformationNordeRixBinding extends TransportationFragmentTrafficInformationRoadHistoryBinding {
    /**
     * Bit 1 marks a new historyItems value, bit 2 a new view model and bit 4 a full rebind; bits 8
     * and 16 are set only on the local copy in executeBindings.
     */
    public long mDirtyFlags;
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final FrameLayout container;
    public final MultiSectionLayoutBase loadingLayout;
    public final TextBaseBinding listErrorItem;

    public TrafficInformationNordeRixBinding(DataBindingComponent dataBindingComponent, View v) {
        // Four slots are mapped: the container at 0, which holds the error item include at 1 and
        // the loading include at 2, and the recycler, found by id, at 3.
        this(dataBindingComponent, v, mapBindings(dataBindingComponent, v, 4, (TrafficInformationNordeRixBinding.includedLayouts), (TrafficInformationNordeRixBinding.viewsWithIds)));
    }

    private TrafficInformationNordeRixBinding(DataBindingComponent dataBindingComponent, View v, Object[] bindings) {
        super(dataBindingComponent, v,
                (RecyclerView) bindings[3]);
        this.mDirtyFlags = -1;
        listErrorItem = (TextBaseBinding) bindings[1];
        if (listErrorItem != null) {
            setContainedBinding(listErrorItem);
        }
        container = (FrameLayout) bindings[0];
        container.setTag(null);
        loadingLayout = (MultiSectionLayoutBase) bindings[2];
        if (loadingLayout != null) {
            setContainedBinding(loadingLayout);
        }
        v.setTag(R.id.dataBinding, this);
        // The first pass runs with bit 4 only, which satisfies every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listErrorItem.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        listErrorItem.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the historyItems live data, is observed here; changes inside the
        // included bindings do not reach this method.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHistoryItems((LiveData<?>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHistoryItems(LiveData<?> viewModelHistoryItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((TrafficInformationNordeRixViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyflags = 0;
        synchronized (this) {
            dirtyflags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<?> viewModelHistoryItemsGet = null;
        TrafficInformationNordeRixViewModel ViewModel = this.viewModel;
        boolean viewModelHistoryItemsNotNull = false;
        boolean listErrorItemVisible = false;
        MessageUiModel viewModelErrorMessageGet = null;
        LiveData<? extends List<?>> historyItemsViewModelGet = null;
        StatusViewModel LoadingStateGet = null;

        if ((dirtyflags & 7) != 0) {

            // The error message and loading state are read only for bits 2 or 4. A history update
            // alone gives flags 1, so they and their views are left unchanged.
            if ((dirtyflags & 6) != 0) {

                if (ViewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessageGet = ViewModel.getErrorMessage();
                    // read viewModel.loadingState
                    LoadingStateGet = ViewModel.getLoadingState();
                }
            }
            if (ViewModel != null) {
                // read viewModel.historyItems
                historyItemsViewModelGet = ViewModel.getHistoryItems();
            }
            // Observing under local field id 0 turns each new historyItems value into bit 1, which
            // re-runs the visibility step.
            this.updateLiveDataRegistration(0, historyItemsViewModelGet);

            if (historyItemsViewModelGet != null) {
                // read viewModel.historyItems.getValue()
                viewModelHistoryItemsGet = historyItemsViewModelGet.getValue();
            }


            // Bit 16 records a non-null list and bit 8 a null one, for the rest of this pass only.
            viewModelHistoryItemsNotNull = (viewModelHistoryItemsGet) != (null);
            if ((dirtyflags & 7) != 0) {
                if (viewModelHistoryItemsNotNull) {
                    dirtyflags |= 16;
                } else {
                    dirtyflags |= 8;
                }
            }
        }
        boolean viewModelHistoryItemsEmpty = false;
        // isEmpty is reached only when bit 16 was set, which means the list is not null.
        if ((dirtyflags & 16) != 0) {
            if (viewModelHistoryItemsGet != null) {
                // read viewModel.historyItems.getValue().isEmpty()
                viewModelHistoryItemsEmpty = viewModelHistoryItemsGet.isEmpty();
            }
        }
        // With a null list the result is false, with an empty list it is true, and with a
        // two-entry list it is false. The check runs again on any pass with bit 1, 2 or 4.
        if ((dirtyflags & 7) != 0) {
            // the error item is shown only for a loaded, empty list
            listErrorItemVisible = (viewModelHistoryItemsNotNull) ? (viewModelHistoryItemsEmpty) : (false);

            // Visibility is set on the root view of the included error item, not on the binding.
            UtilsKt.setVisibleOrGone(this.listErrorItem.getRoot(), listErrorItemVisible);
        }
        if ((dirtyflags & 6) != 0) {

            // With a null view model, both included bindings receive null.
            this.listErrorItem.setItem(viewModelErrorMessageGet);
            this.loadingLayout.setViewModel(LoadingStateGet);
        }
        // The children run their own pending bindings after their inputs are set, so they see the
        // values from this pass.
        executeBindingsOn(listErrorItem);
        executeBindingsOn(loadingLayout);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        listErrorItem.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(TrafficInformationNordeRixViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;

        }

        notifyPropertyChanged(45);
        super.requestRebind();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"list_error_item", "loading_layout"}, new int[]{1, 2},
                new int[]{R.layout.list_error_item, R.layout.loading_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.traffic_information_road_history_recycler, 3);
    }

    /**
     * Returns the binding for an already inflated view of this layout, creating it if none is
     * attached yet; the binding type comes from this method's return type.
     */
    public static TrafficInformationNordeRixBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
