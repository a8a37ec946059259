/*
 * Binds a search-around screen: a RecyclerView and an included loading_layout, both driven by a
 * SearchAroundViewModel. executeBindings walks viewModel.getMessageDialog().status, keeps a
 * LiveData observer on that status in local slot 0, and hands the dialog model to the loading
 * binding. It shows the RecyclerView only when the status value is a Status.Hidden. A status
 * change arrives through onFieldChange and sets bit 0x1, which reruns only the visibility step. A
 * new view model or a full invalidate also reassigns the loading binding's model.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listitem.StatusViewModel;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.poi.ui.top.SearchAroundViewModel;
import ui.binding.MultiSectionLayoutBase;

public final class PoiFragmentSearchAroundBindingImpl extends SearchAroundBinding {

    public static final IncludedLayouts INCLUDES;

    public final FrameLayout levelBinding;
    public final MultiSectionLayoutBase loadingBinding;

    static {
        // Three slots and no id table: slot 0 is the root FrameLayout, slot 1 the tagged
        // RecyclerView, and slot 2 the included loading_layout binding.
        INCLUDES = new IncludedLayouts(3);
        INCLUDES.setIncludes(0,
                new String[] { "loading_layout" },
                new int[] { 2 },
                new int[] { R.layout.loading_layout });
    }

    // dirty bits: 0x1 messageDialog status, 0x4 viewModel, 0x8 everything
    public long dirtyFlags = -1L;

    public PoiFragmentSearchAroundBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, null));
    }

    private PoiFragmentSearchAroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        this.levelBinding = (FrameLayout) bindings[0];
        this.levelBinding.setTag(null);
        this.loadingBinding = (MultiSectionLayoutBase) bindings[2];
        // Makes the child route its rebind requests through this binding.
        setContainedBinding(this.loadingBinding);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x8, which lies in both masks that executeBindings uses, 0xd and 0xc,
            // so everything is rebound.
            dirtyFlags = 0x8L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(SearchAroundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // 45 is the id that setVariable maps to setViewModel.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the status LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageDialogStatus((LiveData<StatusViewModel.Status>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMessageDialogStatus(LiveData<StatusViewModel.Status> ViewModelMessageDialogStatus, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true makes the base binding schedule a rebind,
        // and returning false leaves it idle.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Data binding observes LiveData only once a lifecycle owner is set, so the owner is
        // forwarded to the included binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((SearchAroundViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean recyclerViewVisible = false;
        StatusViewModel ViewModelMessageDialog = null;
        SearchAroundViewModel viewModel = this.mViewModel;
        StatusViewModel.Status ViewModelMessageDialogStatus1 = null;
        LiveData<StatusViewModel.Status> ViewModelMessageDialogStatus = null;
        // 0xd is 0x8|0x4|0x1, so a full invalidate, a new view model or a status change each
        // recompute the dialog, the status and the visibility.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read ViewModel.messageDialog
                    ViewModelMessageDialog = viewModel.getMessageDialog();
                }


                if (ViewModelMessageDialog != null) {
                    // read ViewModel.messageDialog.status
                    ViewModelMessageDialogStatus = ViewModelMessageDialog.status;
                }
                // Re-registers slot 0 on the current LiveData. When the chain breaks, passing null
                // drops the previous observer, so a replaced view model no longer triggers this
                // binding.
                updateLiveDataRegistration(0, ViewModelMessageDialogStatus);


                // Example: with no view model, no dialog, or a status holding no value,
                // ViewModelMessageDialogStatus1 stays null; null instanceof Hidden is false, so
                // the list is hidden.
                if (ViewModelMessageDialogStatus != null) {
                    // read ViewModel.messageDialog.status.getValue()
                    ViewModelMessageDialogStatus1 = ViewModelMessageDialogStatus.getValue();
                }


                // read ViewModel.messageDialog.status.getValue() instanceof Status.Hidden
                recyclerViewVisible = (ViewModelMessageDialogStatus1) instanceof StatusViewModel.Status.Hidden;
        }
        // 0xc leaves out bit 0x1: for a status change alone, flags are 0x1 and 0x1 & 0xc = 0, so
        // the loading binding's model is not reassigned.
        if ((dirtyFlags & 0xcL) != 0) {

            this.loadingBinding.setViewModel(ViewModelMessageDialog);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewExtensionsKt.setVisible(this.recyclerView, recyclerViewVisible);
        }
        // Runs the child's pending bindings in this same pass, after any new model has been set.
        executeBindingsOn(loadingBinding);
    }
}
