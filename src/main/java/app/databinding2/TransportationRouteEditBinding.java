/*
 * Binds a route-editing screen to an OriginalRouteEditViewModel: a list, a save button and two
 * included loading layouts, one driven by the view model's loading controller and one by its
 * dialog controller. The hasRouteName LiveData and the loading controller's status LiveData are
 * observed under local ids 0 and 1; their changes, a new view model, or invalidateAll set dirty
 * bits that executeBindings turns into the button's enabled state and the visibility of the list
 * and button. A tap on the button goes through clickListener to onIndexSelected, which asks the
 * view model to save the route.
 */
package app.databinding2;

import android.util.SparseIntArray;
import app.util.UtilsKt;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

import app.originalroute.OriginalRouteEditViewModel;
import app.ui.listitem.StatusViewModel;
import ui.listeners.IndexClickListener;
import ui.binding.MultiSectionLayoutBase;

public final class TransportationRouteEditBinding extends RecyclerPairBinding implements IndexClickListener.IndexSelectionListener {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEWS_WITH_IDS;

    public final MultiSectionLayoutBase loadingBinding;

    public final MultiSectionLayoutBase secondLoadingBinding;

    public final IndexClickListener clickListener;

    public long mDirtyFlags;

    static {
        // Seven slots: the root (0) includes two loading layouts into 3 and 4, the main list (1)
        // and button (2) are tagged views, and a second recycler (5) and a divider (6) are found
        // by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[] {"loading_layout", "loading_layout"}, new int[] {3, 4}, new int[] {R.layout.loading_layout, R.layout.loading_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.transportation_original_route_edit_recycler_view_for_screen_shot, 5);
        VIEWS_WITH_IDS.put(R.id.transportation_original_route_save_button_divider, 6);
    }

    public TransportationRouteEditBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private TransportationRouteEditBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Parent receives, in order, the main list, the recycler found by id, the button and the
        // divider; only the main list and the button are bound here.
        super(_bindingComponent, _root, (RecyclerView) bindings[1],
                (RecyclerView) bindings[5],
                (MaterialButton) bindings[2],
                (View) bindings[6]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingBinding = (MultiSectionLayoutBase) bindings[3];
        if (this.loadingBinding != null) {
            this.setContainedBinding(loadingBinding);
        }
        this.secondLoadingBinding = (MultiSectionLayoutBase) bindings[4];
        if (this.secondLoadingBinding != null) {
            this.setContainedBinding(secondLoadingBinding);
        }
        this.firstRecyclerView.setTag(null);
        this.actionButton.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Index 1 comes back on tap and is not checked, since the button is the only view given
        // this listener.
        this.clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 hasRouteName value, 0x2 loading status, 0x4 new view model, 0x8 full
            // refresh.
            this.mDirtyFlags = 0x8L;
        }
        // Both loading children are invalidated as well, so the next pass rebuilds them too.
        this.loadingBinding.invalidateAll();
        this.secondLoadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Either loading child with unapplied changes also counts as pending for this binding.
        if (this.loadingBinding.hasPendingBindings()) {
            return true;
        }
        if (this.secondLoadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(OriginalRouteEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    public final void onIndexSelected(int id) {
        // saveOriginalRoute always receives false here; the view model is read when tapped and a
        // tap without one is ignored.
        OriginalRouteEditViewModel currentViewModel = viewModel;
        if (currentViewModel != null) {
            currentViewModel.saveOriginalRoute(false);
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
        this.secondLoadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registrations in executeBindings: 0 for hasRouteName, 1 for the
        // loading status; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelHasRouteName((LiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelLoadingControllerStatus((LiveData<StatusViewModel.Status>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHasRouteName(LiveData<Boolean> ViewModelHasRouteName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingControllerStatus(LiveData<StatusViewModel.Status> ViewModelLoadingControllerStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((OriginalRouteEditViewModel) variable);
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OriginalRouteEditViewModel viewModel = this.viewModel;

        boolean viewModelHasRouteNameGetValue = false;
        boolean viewModelLoadingControllerStatusIsHidden = false;
        StatusViewModel viewModelDialogController = null;
        StatusViewModel viewModelLoadingController = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8 together: hasRouteName is re-read when its value changes,
            // the view model is replaced or on full refresh.
            if ((dirtyFlags & 0xdL) != 0) {
                    LiveData viewModelHasRouteName = null;
                    if (viewModel != null) {
                        // read viewModel.hasRouteName
                        viewModelHasRouteName = viewModel.getHasRouteName();
                    }
                    // Registering under id 0 ties onChangeViewModelHasRouteName to this LiveData;
                    // the unboxing below gives false for a missing LiveData or a null value, so
                    // the button stays disabled until hasRouteName holds true.
                    updateLiveDataRegistration(0, viewModelHasRouteName);

                    // read viewModel.hasRouteName.getValue()
                    viewModelHasRouteNameGetValue = ViewDataBinding.safeUnbox(viewModelHasRouteName != null ? (Boolean) viewModelHasRouteName.getValue() : null);
            }
            // 0xe contains every bit of 0xc, so the loading controller is always read whenever the
            // 0xc branch below passes it to loadingBinding.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadingController
                        viewModelLoadingController = viewModel.getLoadingController();
                    }

                    LiveData viewModelLoadingControllerStatus = null;
                    if (viewModelLoadingController != null) {
                        // read viewModel.loadingController.status
                        viewModelLoadingControllerStatus = viewModelLoadingController.status;
                    }
                    // Id 1 follows the status of the current controller, or stops observing when
                    // there is none.
                    updateLiveDataRegistration(1, viewModelLoadingControllerStatus);

                    StatusViewModel.Status viewModelLoadingControllerStatusGetValue = null;
                    if (viewModelLoadingControllerStatus != null) {
                        // read viewModel.loadingController.status.getValue()
                        viewModelLoadingControllerStatusGetValue = (StatusViewModel.Status) viewModelLoadingControllerStatus.getValue();
                    }

                    // the list and the button show once loading is hidden
                    viewModelLoadingControllerStatusIsHidden = viewModelLoadingControllerStatusGetValue instanceof StatusViewModel.Status.Hidden;
            }
            // The dialog controller is a plain getter, re-read only when the view model changes or
            // on full refresh.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.dialogController
                    viewModelDialogController = viewModel.getDialogController();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.loadingBinding.setViewModel(viewModelLoadingController);
            this.secondLoadingBinding.setViewModel(viewModelDialogController);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // List and button share one Hidden check: a missing controller, a null status or a
            // non-Hidden state gives false for both.
            UtilsKt.setVisibleOrGone(this.firstRecyclerView, viewModelLoadingControllerStatusIsHidden);
            UtilsKt.setVisibleOrGone(this.actionButton, viewModelLoadingControllerStatusIsHidden);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on full refresh; the listener fetches the view model itself when
            // tapped.
            this.actionButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Follows only hasRouteName: with a route name present the button is enabled,
            // otherwise it is disabled.
            this.actionButton.setEnabled(viewModelHasRouteNameGetValue);
        }
        // Loading children apply the controllers they were just given within this pass.
        executeBindingsOn(this.loadingBinding);
        executeBindingsOn(this.secondLoadingBinding);
    }
}
