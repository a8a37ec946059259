/*
 * Binds the road-history edit screen to its view model. The observed items list decides whether an
 * included error item shows, the observed hasChecked flag enables the delete button, and the plain
 * emptyMessage field feeds the error item. A click on the button launches deleteNordeRix in the
 * view model's coroutine scope. Bits 1 and 2 come from the two observed values, 4 from
 * setViewModel and 8 from invalidateAll; executeBindings snapshots them under the lock, recomputes
 * only the values those bits affect and then runs the error binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.history.TrafficInformationNordeRixEditViewModel;

import java.util.List;

import app.trafficinfo.history.DeleteNordeRixContinuationKt;
import app.ui.listitem.MessageUiModel;
import ui.listeners.IndexClickListener;
import ui.binding.TextBaseBinding;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class TransportationFragmentTrafficInformationRoadHistoryEditBindingImpl extends TrafficInformationNordeRixEditBinding implements IndexClickListener.IndexSelectionListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // One bit per observed value; 8 requests a full rebind.
    public long mDirtyFlags = -1L;
    public final TextBaseBinding listErrorBinding;
    public final IndexClickListener deleteClickListener;

    static {
        // The root in slot 0 hosts list_error_item in slot 2; the recycler and divider are found
        // by id in slots 3 and 4, five slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"list_error_item"}, new int[]{2}, new int[]{R.layout.list_error_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.traffic_information_road_history_edit_recycler, 3);
        sViewsWithIds.put(R.id.traffic_information_road_history_edit_divider_delete_button, 4);
    }

    public TransportationFragmentTrafficInformationRoadHistoryEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TransportationFragmentTrafficInformationRoadHistoryEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1], (View) bindings[4], (RecyclerView) bindings[3]);
        this.listErrorBinding = (TextBaseBinding) bindings[2];
        // Registered as a child so its pending work counts here and it is invalidated and given a
        // lifecycle owner with this binding.
        setContainedBinding(this.listErrorBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // onIndexSelected ignores the id, so this one listener drives the delete action.
        this.deleteClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(TrafficInformationNordeRixEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is part of masks 12, 13 and 14, so a new view model rereads the message, the
            // items and the delete flag.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void onIndexSelected(int sourceId) {
        // The view model is read at click time; with none set the click does nothing. Otherwise
        // deletion runs as a coroutine in viewModelScope, so the click handler returns at once and
        // the work is cancelled if the view model is cleared.
        TrafficInformationNordeRixEditViewModel viewModel = this.viewModel;
        boolean viewModelNonNull = viewModel != null;
        if (viewModelNonNull) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeleteNordeRixContinuationKt.deleteNordeRix(viewModel, continuation));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error binding also counts as pending for this binding.
        if (this.listErrorBinding.hasPendingBindings()) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // The error binding is invalidated too, so a full rebind refreshes its views as well.
        this.listErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included error binding observes with the same owner.
        this.listErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the items LiveData and slot 1 the hasChecked LiveData, matching the
        // updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelDeleteEnabled((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelItems(LiveData viewModelItems, int fieldId) {
        // Only fieldId 0, the whole-value id, marks bit 1; any other id returns false. The
        // hasChecked handler below does the same with bit 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelDeleteEnabled(LiveData<Boolean> viewModelDeleteEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((TrafficInformationNordeRixEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        List viewModelItemsObject = null;
        MessageUiModel viewModelMessageUiModel = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TrafficInformationNordeRixEditViewModel viewModel = this.viewModel;
        boolean viewModelDeleteEnabledBoolean = false;
        boolean viewModelItemsObjectIsEmpty = false;
        boolean viewModelItemsObjectIsNotNull = false;
        if ((15 & dirtyFlags) != 0) {
            // 12 is 8 plus 4: emptyMessage is a plain field, so it is reread only on a full rebind
            // or a new view model.
            if ((dirtyFlags & 12) != 0) {
                if (viewModel != null) {
                    viewModelMessageUiModel = viewModel.emptyMessage;
                }
            }
            // 13 is 8 plus 4 plus 1: the items list is re-registered and reread on a full rebind,
            // a new view model or a change of the list.
            if ((dirtyFlags & 13) != 0) {
                LiveData viewModelItems;
                if (viewModel != null) {
                    viewModelItems = viewModel.items;
                } else {
                    viewModelItems = null;
                }
                updateLiveDataRegistration(0, viewModelItems);
                viewModelItemsObject = viewModelItems != null ? (List) viewModelItems.getValue() : null;
                viewModelItemsObjectIsNotNull = viewModelItemsObject != null;
                // Bits 32 and 16 exist only in this local copy: 32 marks a non-null list whose
                // emptiness is then checked, 16 a null list. An empty list sets 32, isEmpty gives
                // true and the error item shows; a null list sets 16, isEmpty stays false and the
                // item stays hidden.
                if ((dirtyFlags & 13) != 0) {
                    if (viewModelItemsObjectIsNotNull) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
            } else {
                viewModelItemsObject = null;
                viewModelItemsObjectIsNotNull = false;
            }
            // 14 is 8 plus 4 plus 2; a missing view model, LiveData or value unboxes to false,
            // which disables the button.
            if ((dirtyFlags & 14) != 0) {
                LiveData<Boolean> viewModelDeleteEnabled = null;
                if (viewModel != null) {
                    viewModelDeleteEnabled = viewModel.hasChecked;
                }
                updateLiveDataRegistration(1, (LiveData) viewModelDeleteEnabled);
                Boolean viewModelDeleteEnabledObject = viewModelDeleteEnabled != null ? viewModelDeleteEnabled.getValue() : null;
                viewModelDeleteEnabledBoolean = safeUnbox(viewModelDeleteEnabledObject);
            }
        }
        if ((dirtyFlags & 32) != 0) {
            viewModelItemsObjectIsEmpty = viewModelItemsObject != null && viewModelItemsObject.isEmpty();
        }
        if ((13 & dirtyFlags) != 0) {
            // The error item is shown only for a loaded, empty list.
            ViewExtensionsKt.setVisible(this.listErrorBinding.getRoot(), viewModelItemsObjectIsEmpty && viewModelItemsObjectIsNotNull);
        }
        if ((dirtyFlags & 12) != 0) {
            // Gets null when no view model is set.
            this.listErrorBinding.setItem(viewModelMessageUiModel);
        }
        if ((dirtyFlags & 14) != 0) {
            this.button.setEnabled(viewModelDeleteEnabledBoolean);
        }
        if ((dirtyFlags & 8) != 0) {
            // The listener never changes, so it is attached only on a full rebind, which the
            // constructor's invalidateAll requests.
            this.button.setOnClickListener(this.deleteClickListener);
        }
        // Runs after setItem above, so the error item shows the current message in this same pass.
        executeBindingsOn(this.listErrorBinding);
    }
}
