/*
 * Binds an edit dialog to a MyFolderEditViewModel: a title, an edit field whose text, maximum
 * length and enabled state come from the model, and an included footer binding. setItem sets bit
 * 0x10. The model's folder-name StateFlow and three LiveData streams are registered under local
 * ids 0 to 3, and their changes arrive through onFieldChange as bits 0x1, 0x2, 0x4 and 0x8.
 * executeBindings re-reads only the sources whose own bit, or bit 0x10 or the full-invalidate bit
 * 0x20, is set, then runs the footer's bindings. Typing flows back into the StateFlow through
 * textListener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sysazo.local.sysazo.R;
import app.myfolder.MyFolderEditInputUiModel;
import app.myfolder.MyFolderEditViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import status.model.DialogFooterButtonViewModel;
import ui.binding.DualButtonDataBinding;
import com.sysazo.local.sysazo.uicommon.bindingadapter.EditTextBindingAdapterExtKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EditDialogBinding extends TextInputBinding {

    /**
     * The root, index 0, includes layout dialog_footer_button, and that binding lands in slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    public final DualButtonDataBinding footerButtonBinding;

    public EditDialogBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: 0 the root, 1 the title TextView, 2 the EditText, 3 the footer binding, 4
        // the view with id my_folder_edit_caution.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private EditDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (EditText) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.footerButtonBinding = (DualButtonDataBinding) bindings[3];
        // As a contained binding, the footer routes its rebind requests through this binding.
        setContainedBinding(this.footerButtonBinding);
        this.editText.setTag(null);
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x20L;
        }
        // The footer is invalidated too, so a full rebind here also fully rebinds it.
        this.footerButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the footer counts as pending here, because executeBindings flushes it.
        if (this.footerButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Each case number matches the local id its source was registered under in
                // executeBindings: 0 the folder-name StateFlow, 1 the ui state, 2 the processing
                // flag, 3 the footer model.
                return onChangeViewModelFolderNameState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            }
            case 1: {
                return onChangeViewModelUiStateLiveData((LiveData<MyFolderEditInputUiModel>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelIsProcessingLiveData((LiveData<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelDialogLiveData((LiveData<DialogFooterButtonViewModel>) object, fieldId);
            }
        }
        // Other ids ask for no rebind.
        return false;
    }

    // field id 0 means that all properties of the observed object changed
    private boolean onChangeViewModelFolderNameState(kotlinx.coroutines.flow.StateFlow viewModelFolderNameState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            // Returning true asks for a rebind. The bit set above makes executeBindings refresh
            // only the edit text.
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUiStateLiveData(LiveData<MyFolderEditInputUiModel> viewModelUiStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsProcessingLiveData(LiveData<Boolean> viewModelIsProcessingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDialogLiveData(LiveData<DialogFooterButtonViewModel> viewModelDialogLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The footer gets the same owner, so its LiveData observers follow this dialog's
        // lifecycle.
        this.footerButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setItem(MyFolderEditViewModel Item) {
        this.viewModel = Item;
        synchronized (this) {
            // Bit 0x10 is part of every per-source mask (0x31, 0x32, 0x34, 0x38), so a new model
            // re-reads and re-registers all four sources.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The id must be the one setItem passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing.
        if (45 == variableId) {
            setItem((MyFolderEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final MyFolderEditViewModel Item = this.viewModel;

        int viewModelUiStateLiveDataValueInputUiModelEditTextMaxLengthInt = 0;
        int viewModelUiStateLiveDataValueInputUiModelTitleResInt = 0;
        String viewModelFolderNameStateTextBindingString = null;
        Boolean viewModelIsProcessingLiveDataValue = null;
        DialogFooterButtonViewModel viewModelDialogLiveDataValue = null;

        // Example: if only the processing LiveData emits, the flags are 0x4. Mask 0x3f matches,
        // but of the four inner masks only 0x34 does, so only the enabled state is read and
        // applied. After setItem the flags include 0x10, and all four branches run.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // read Item.folderNameState
                MutableStateFlow viewModelFolderNameState = (Item != null) ? Item.getFolderNameState() : null;
                // Registering under local id 0 makes later emissions of this flow reach
                // onFieldChange case 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelFolderNameState);

                viewModelFolderNameStateTextBindingString = (viewModelFolderNameState != null) ? (String) viewModelFolderNameState.getValue() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read Item.uiStateLiveData
                LiveData<?> viewModelUiStateLiveData = (Item != null) ? Item.getUiStateLiveData() : null;
                updateLiveDataRegistration(1, viewModelUiStateLiveData);

                MyFolderEditInputUiModel viewModelUiStateLiveDataValueInputUiModel = (viewModelUiStateLiveData != null) ? (MyFolderEditInputUiModel) viewModelUiStateLiveData.getValue() : null;
                // Without a model or an emitted value, the length and the title resource keep
                // their default of 0.
                if (viewModelUiStateLiveDataValueInputUiModel != null) {
                    viewModelUiStateLiveDataValueInputUiModelEditTextMaxLengthInt = viewModelUiStateLiveDataValueInputUiModel.editTextMaxLength;
                    viewModelUiStateLiveDataValueInputUiModelTitleResInt = viewModelUiStateLiveDataValueInputUiModel.titleRes;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read Item.isProcessingLiveData
                LiveData<?> viewModelIsProcessingLiveData = (Item != null) ? Item.isProcessingLiveData() : null;
                updateLiveDataRegistration(2, viewModelIsProcessingLiveData);

                viewModelIsProcessingLiveDataValue = (viewModelIsProcessingLiveData != null) ? (Boolean) viewModelIsProcessingLiveData.getValue() : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read Item.dialogLiveData
                LiveData<?> viewModelDialogLiveData = (Item != null) ? Item.getDialogLiveData() : null;
                updateLiveDataRegistration(3, viewModelDialogLiveData);

                viewModelDialogLiveDataValue = (viewModelDialogLiveData != null) ? (DialogFooterButtonViewModel) viewModelDialogLiveData.getValue() : null;
            }
        }
        // The footer's model is set before executeBindingsOn below, so the footer binds the new
        // value in this same pass.
        if ((dirtyFlags & 0x38L) != 0) {
            this.footerButtonBinding.setViewModel(viewModelDialogLiveDataValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.editText, viewModelUiStateLiveDataValueInputUiModelEditTextMaxLengthInt);
            this.textView.setText(viewModelUiStateLiveDataValueInputUiModelTitleResInt);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches.
            // The value textListener just wrote back is therefore not pushed into the field again.
            TextViewBindingAdapter.setText(this.editText, viewModelFolderNameStateTextBindingString);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            EditTextBindingAdapterExtKt.applyEnabled(this.editText, viewModelIsProcessingLiveDataValue);
        }
        // The text watcher is installed only on a full invalidation (bit 0x20), which the
        // constructor triggers. Ordinary model changes do not install it.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textListener);
        }
        // Runs the footer's pending bindings on every pass, whatever flags were set here.
        executeBindingsOn(this.footerButtonBinding);
    }

    // writes the edited text back into the view model's folder name state
    public InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            MyFolderEditViewModel Item = viewModel;

            boolean ItemJavaLangObjectNull = false;
            MutableStateFlow ItemFolderNameState = null;
            ItemJavaLangObjectNull = (Item) != (null);
            // Nothing is written when the model or its flow is absent, so edits made before
            // setItem are not stored.
            ItemFolderNameState = (ItemJavaLangObjectNull) ? (Item.getFolderNameState()) : (null);

            boolean ItemJavaLangObjectNull_1 = (ItemJavaLangObjectNull) && (ItemFolderNameState != null);
            if (ItemJavaLangObjectNull_1) {
                ItemFolderNameState.setValue(callbackArg_0);
            }
        }
    };

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0,
                new String[]{"dialog_footer_button"},
                new int[]{3},
                new int[]{R.layout.dialog_footer_button});
        viewsWithIds = new SparseIntArray();
        // The caution view gets slot 4 by its id. It is looked up but not kept as a field.
        viewsWithIds.put(R.id.my_folder_edit_caution, 4);
    }

}
