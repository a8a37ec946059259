/*
 * Binds the traffic information top screen. When isNotMember holds true, it shows an error text
 * and an error button filled from the view model's induction text and button model, and it hides
 * the list; otherwise the list shows and both error roots hide. isNotMember and
 * inductionButtonViewModel are LiveData registered under local ids 1 and 2, and each change sets a
 * bit in mDirtyFlags that executeBindings checks. Both included bindings are contained and follow
 * this binding's invalidation, pending checks, lifecycle owner and execution.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.top.TrafficInformationTopViewModel;

import ui.binding.ItemBaseBinding;
import ui.binding.ToolbarBaseBinding;
import status.model.DialogViewModel;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class TrafficInformationTopBindingImpl extends TrafficInformationTopBinding {

    /**
     * Four slots; slot 0 includes error_text_view at slot 2 and error_button at slot 3, and slot 1
     * is the RecyclerView.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);

    // Bits: 1 = error text binding, 2 = isNotMember, 4 = induction button view model, 8 = view model set, 16 = full rebind
    public long mDirtyFlags = -1L;
    /**
     * Binding of the included error_button layout, held here rather than in the abstract parent.
     */
    public final ItemBaseBinding errorButtonBinding;

    static {
        includedLayouts.setIncludes(0, new String[]{"error_text_view", "error_button"}, new int[]{2, 3},
                new int[]{R.layout.error_text_view, R.layout.error_button});
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((TrafficInformationTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set during the pass are kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsNotMemberGetValue = false;
        TrafficInformationTopViewModel viewModel = mViewModel;
        boolean viewModelIsNotMemberGetValueNot = false;
        app.ui.listitem.MessageHolder inductionText = null;
        DialogViewModel inductionButtonViewModelGetValue = null;

        // Mask 0x1e covers bits 2, 4, 8 and 16. Bit 1 alone, set when errorTextBinding changes,
        // skips every block here and only reaches the child passes at the end.
        if ((dirtyFlags & 0x1eL) != 0) {
            // inductionText is a plain field, not LiveData, so it is read only when the model is
            // set or on a full rebind (mask 0x18).
            inductionText = (dirtyFlags & 0x18L) != 0 && viewModel != null ? viewModel.inductionText : null;

            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Boolean> viewModelIsNotMember = null;
                if (viewModel != null) {
                    viewModelIsNotMember = viewModel.isNotMember;
                }
                // Registering under id 1 on each pass follows the current model; a null model
                // passes null, which drops the old observation.
                updateLiveDataRegistration(1, viewModelIsNotMember);

                // A null LiveData or null value unboxes to false, so the error roots hide and the
                // list shows; for example, isNotMember holding true gives true for both error
                // roots and false for the list.
                viewModelIsNotMemberGetValue = ViewDataBinding.safeUnbox(viewModelIsNotMember != null ? (Boolean) viewModelIsNotMember.getValue() : null);
                viewModelIsNotMemberGetValueNot = ViewDataBinding.safeUnbox(!viewModelIsNotMemberGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<DialogViewModel> viewModelInductionButtonViewModel = null;
                if (viewModel != null) {
                    viewModelInductionButtonViewModel = viewModel.inductionButtonViewModel;
                }
                // Id 2 tracks the button model LiveData; its value may be null and is passed to
                // setItem unchanged.
                updateLiveDataRegistration(2, viewModelInductionButtonViewModel);

                if (viewModelInductionButtonViewModel != null) {
                    inductionButtonViewModelGetValue = viewModelInductionButtonViewModel.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.errorTextBinding.setItem(inductionText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.errorButtonBinding.setItem(inductionButtonViewModelGetValue);
        }
        // Mask 0x1a (bits 2, 8 and 16) reruns visibility on an isNotMember change, a model change
        // or a full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewExtensionsKt.setVisible(this.errorButtonBinding.getRoot(), viewModelIsNotMemberGetValue);
            ViewExtensionsKt.setVisible(this.errorTextBinding.getRoot(), viewModelIsNotMemberGetValue);
            ViewExtensionsKt.setVisible(this.recyclerView, viewModelIsNotMemberGetValueNot);
        }
        // The child passes run after their items were set above, so they see the new values.
        executeBindingsOn(errorTextBinding);
        executeBindingsOn(errorButtonBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorTextBinding.hasPendingBindings()) {
            return true;
        }
        if (errorButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every update mask (0x18, 0x1a and 0x1c), so the next pass
            // refreshes every bound view.
            mDirtyFlags = 0x10L;
        }
        errorTextBinding.invalidateAll();
        errorButtonBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is errorTextBinding, id 1 is isNotMember and id 2 is inductionButtonViewModel; a
        // fieldId 0 change sets bit 1, 2 or 4 and returns true so a rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorTextBinding((ToolbarBaseBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsNotMember((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelInductionButtonViewModel((LiveData<DialogViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorTextBinding(ToolbarBaseBinding ErrorTextBinding, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsNotMember(LiveData<Boolean> ViewModelIsNotMember, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInductionButtonViewModel(LiveData<DialogViewModel> ViewModelInductionButtonViewModel, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorTextBinding.setLifecycleOwner(lifecycleOwner);
        errorButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(TrafficInformationTopViewModel viewModel) {
        // The model is stored before bit 8 is set and the rebind is requested, so the pass reads
        // the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    public TrafficInformationTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, null));
    }
    private TrafficInformationTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarBaseBinding) bindings[2]
            , (RecyclerView) bindings[1]
            );

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.errorButtonBinding = (ItemBaseBinding) bindings[3];
        if (this.errorButtonBinding != null) {
            // Registering each included binding as contained routes its rebind requests through
            // this binding.
            this.setContainedBinding(errorButtonBinding);
        }

        ViewDataBinding errorTextBinding = this.errorTextBinding;
        if (errorTextBinding != null) {
            setContainedBinding(errorTextBinding);
        }

        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
