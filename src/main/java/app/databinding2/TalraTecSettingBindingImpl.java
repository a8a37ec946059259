/*
 * Binds a setting screen with two included layouts, a loading layout and a text button. The view
 * model's dialog state goes to the loading layout, its event handler to the text button, and a
 * Boolean LiveData shows or hides the text button, a loading container and the setting list
 * together. setViewModel sets bit 0x4, the LiveData observed as local field 1 sets 0x2, changes
 * reported on local field 0 for the text button set 0x1, and invalidate-all is 0x8.
 * executeBindings reads and clears these bits, pushes values to the included bindings, then runs
 * their own pending work. Invalidation, pending checks and the lifecycle owner are passed down to
 * both included bindings.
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
import com.sysazo.local.sysazo.transportation.ui.talratec.setting.TalraTecSettingViewModel;

import ui.binding.MultiSectionLayoutBase;
import ui.binding.ViewBaseBinding;
import app.ui.listitem.StatusViewModel;
import status.model.RippleButtonViewModel;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class TalraTecSettingBindingImpl extends TalraTecSettingBinding  {

    /**
     * Five slots; the static block places loading_layout in slot 3 and text_button in slot 4 under
     * the root.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    static {
        sIncludes.setIncludes(0, new String[]{"loading_layout", "text_button"}, new int[]{3, 4},
                new int[]{R.layout.loading_layout, R.layout.text_button});
    }

    public final MultiSectionLayoutBase loadingBinding;
    @Override
    public final void setViewModel(TalraTecSettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public TalraTecSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are no id-only views, so null is passed for the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private TalraTecSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ViewBaseBinding) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingBinding = (MultiSectionLayoutBase) bindings[3];
        if (this.loadingBinding != null) {
            // Both included layouts are registered as contained so they take part in this
            // binding's rebinds; textButtonBinding was set by the base constructor from slot 4.
            this.setContainedBinding(loadingBinding);
        }
        if (this.textButtonBinding != null) {
            this.setContainedBinding(textButtonBinding);
        }
        this.loadingContainer.setTag(null);
        this.settingList.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * fieldId 0 sets 0x1. That bit lies outside both masks in executeBindings, so such a change
     * only leads to the executeBindingsOn calls at the end.
     */
    private boolean onChangeTextButtonBinding(ViewBaseBinding TextButtonBinding, int fieldId) {
        // fieldId 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x2, which mask 0xe picks up to refresh visibility.
     */
    private boolean onChangeViewModelSharedSettingState(LiveData ViewModelSharedSettingState, int fieldId) {
        // fieldId 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((TalraTecSettingViewModel) variable);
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
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock, so a change during binding triggers another pass.
            mDirtyFlags = 0;
        }
        TalraTecSettingViewModel viewModel = this.viewModel;
        boolean viewModelSharedSettingStatePropertyFlagValue = false;
        RippleButtonViewModel viewModelEventHandler = null;
        StatusViewModel viewModelDialogState = null;
        LiveData sharedSettingState = null;

        // 0xe is 0x2 or 0x4 or 0x8. The event handler and dialog state are read only under 0xc, so
        // a LiveData change alone (0x2 & 0xc = 0) refreshes visibility without touching the
        // included layouts' inputs.
        if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.eventHandler
                    viewModelEventHandler = ((dirtyFlags & 0xcL) != 0) ? ((viewModel) != null) ? viewModel.eventHandler : null : null;
                    // read viewModel.dialogState
                    viewModelDialogState = ((dirtyFlags & 0xcL) != 0) ? ((viewModel) != null) ? viewModel.dialogState : null : null;
                    // read viewModel.sharedSettingState
                    sharedSettingState = ((viewModel) != null) ? viewModel.sharedSettingState : null;

            // Registers sharedSettingState as local field 1, replacing any earlier one; null
            // clears it.
            updateLiveDataRegistration(1, sharedSettingState);

                    // safeUnbox turns a missing LiveData or null value into false, so all three
                    // views get false until a true value is posted.
                    viewModelSharedSettingStatePropertyFlagValue = ViewDataBinding.safeUnbox((sharedSettingState != null) ? ((java.lang.Boolean) sharedSettingState.getValue()) : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.loadingBinding.setViewModel(viewModelDialogState);
            this.textButtonBinding.setItem(viewModelEventHandler);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The same Boolean goes to all three views, so they are always shown or hidden
            // together.
            ViewExtensionsKt.setVisible(this.textButtonBinding.getRoot(), viewModelSharedSettingStatePropertyFlagValue);
            ViewExtensionsKt.setVisible(this.loadingContainer, viewModelSharedSettingStatePropertyFlagValue);
            ViewExtensionsKt.setVisible(this.settingList, viewModelSharedSettingStatePropertyFlagValue);
        }
        // Included bindings run after receiving their new values, so the values show in this pass.
        executeBindingsOn(this.loadingBinding);
        executeBindingsOn(this.textButtonBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits with 0x8, which satisfies every mask.
                mDirtyFlags = 0x8L;
        }
        loadingBinding.invalidateAll();
        textButtonBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        if (textButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTextButtonBinding((ViewBaseBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSharedSettingState((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
        // Both included layouts share this lifecycle owner.
        textButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    /* flag mapping
        flag 0 (0x1L): textButton
        flag 1 (0x2L): viewModel.sharedSettingState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
