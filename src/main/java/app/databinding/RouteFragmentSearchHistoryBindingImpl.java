/*
 * Binds a history sheet that switches between a list, a loading layout and error views, driven by
 * two LiveData values on its model. executeBindings first reads a Boolean history LiveData. When
 * it holds true, the error text and error button includes are shown and the list and loading
 * layout are hidden. Otherwise the loading status LiveData is also read, and the list is shown
 * only if that status is Hidden. The two LiveData values are registered as observed fields 0 and
 * 2, and their changes return through onFieldChange as flags 0x1 and 0x4.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import androidx.lifecycle.LiveData;

public final class RouteFragmentSearchHistoryBindingImpl extends app.databinding.MeldeRiaBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Five slots: 0 the root, 1 the RecyclerView, 2 the loading layout, 3 the error text view,
        // 4 the error button.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"loading_layout", "error_text_view", "error_button"},
            new int[] {2, 3, 4},
            new int[] {R.layout.loading_layout, R.layout.error_text_view, R.layout.error_button});
    }
    // views
    @NonNull
    public final ui.binding.MultiSectionLayoutBase mboundView2;
    @NonNull
    public final ui.binding.ItemBaseBinding mboundView4;

    public RouteFragmentSearchHistoryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private RouteFragmentSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ui.binding.ToolbarBaseBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Included bindings are kept as fields and registered as contained, so they rebind through
        // this binding and share its lifecycle.
        this.mboundView2 = (ui.binding.MultiSectionLayoutBase) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView4 = (ui.binding.ItemBaseBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        // mHeader is the superclass field filled by the constructor argument taken from slot
        // 3.
        setContainedBinding(this.mHeader);
        this.mList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 replaces the all-ones start value and passes the 0x1d, 0x19 and 0x18 masks,
                // so the first pass binds every target.
                mDirtyFlags = 0x10L;
        }
        mboundView2.invalidateAll();
        mHeader.invalidateAll();
        mboundView4.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child binding makes the whole sheet pending.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable com.sysazo.local.sysazo.route.ui.maptop.sheet.history.MeldeRiaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 45 is the variable id that setVariable routes here.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mHeader.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 2 are the LiveData registrations made in executeBindings. Id 1 handles a
        // change on the error text binding; its flag 0x2 is outside every mask there, so it only
        // leads to a pass that re-runs the child bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHistory((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHeader((ui.binding.ToolbarBaseBinding) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingStateStatus((LiveData<app.ui.listitem.StatusViewModel.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHistory(LiveData<java.lang.Boolean> ViewModelHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeader(ui.binding.ToolbarBaseBinding ViewModelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingStateStatus(LiveData<app.ui.listitem.StatusViewModel.Status> ViewModelLoadingStateStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((com.sysazo.local.sysazo.route.ui.maptop.sheet.history.MeldeRiaViewModel) variable);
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
            // Flags are snapshotted and cleared under the lock; the bits 0x20 to 0x100 added later
            // in this method change only the local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dynamicEmpty = false;
        com.sysazo.local.sysazo.route.ui.maptop.sheet.history.MeldeRiaViewModel viewModel = mViewModel;
        LiveData<app.ui.listitem.StatusViewModel.Status> viewModelLoadingStateStatus = null;
        boolean dynamicError = false;
        boolean viewModelHeaderEmpty = false;
        app.ui.listitem.StatusViewModel.Status viewModelLoadingStateStatusGetValue = null;
        LiveData<java.lang.Boolean> androidxLifecycleLiveDataViewModelHistory = null;
        status.model.DialogViewModel viewModelErrorButton = null;
        app.ui.listitem.MessageHolder viewModelHeader = null;
        app.ui.listitem.StatusViewModel viewModelLoadingState = null;
        java.lang.Boolean androidxLifecycleLiveDataViewModelHistoryGetValue = null;
        boolean statusHidden = false;

        // 0x1d covers history, status, model and full rebind, but not 0x2.
        if ((dirtyFlags & 0x1dL) != 0) {

                // Header, loading state and error button change only with the model or a full
                // rebind, so LiveData-only updates skip these reads.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // read viewModel.header
                    viewModelHeader = viewModel.header;
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.getLoadingState();
                    // read viewModel.errorButton
                    viewModelErrorButton = viewModel.getInductionButton();
                }


                if (viewModel != null) {
                    // read viewModel.history
                    androidxLifecycleLiveDataViewModelHistory = viewModel.getHistory();
                }
                updateLiveDataRegistration(0, androidxLifecycleLiveDataViewModelHistory);


                if (androidxLifecycleLiveDataViewModelHistory != null) {
                    // read viewModel.history.getValue()
                    androidxLifecycleLiveDataViewModelHistoryGetValue = androidxLifecycleLiveDataViewModelHistory.getValue();
                }


                // safeUnbox turns a null Boolean into false, so a missing model, LiveData or value
                // counts as false.
                dynamicEmpty = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleLiveDataViewModelHistoryGetValue);
                dynamicError = !dynamicEmpty;
                if ((dirtyFlags & 0x1dL) != 0) {
                    // 0x100: the loading status still decides the list visibility
                    if (dynamicError) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // 0x19 excludes a status-only change; in that case this stays false, but the
                // visibility block that uses it is skipped as well.
                viewModelHeaderEmpty = (dirtyFlags & 0x19L) != 0 ? androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(dynamicError)) : false;
        }

        if ((dirtyFlags & 0x100L) != 0) {

                // Read again here because the read above needs 0x8 or 0x10; on a history-only or
                // status-only change, this is the only read.
                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.getLoadingState();
                }


                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.status
                    viewModelLoadingStateStatus = viewModelLoadingState.status;
                }
                // The status LiveData is registered only while the history value is not true.
                updateLiveDataRegistration(2, viewModelLoadingStateStatus);


                if (viewModelLoadingStateStatus != null) {
                    // read viewModel.loadingState.status.getValue()
                    viewModelLoadingStateStatusGetValue = viewModelLoadingStateStatus.getValue();
                }


                if (viewModelLoadingStateStatusGetValue != null) {
                    statusHidden = viewModelLoadingStateStatusGetValue instanceof app.ui.listitem.StatusViewModel.Status.Hidden;
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    if (statusHidden) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
        }

        // This start value is always false, because 0x20 is set only when the status is not
        // Hidden. The branches below leave statusShowsList true exactly when 0x100 is set and the
        // status is Hidden.
        boolean statusShowsList = (dirtyFlags & 0x20L) != 0 && viewModelLoadingStateStatusGetValue != null ? viewModelLoadingStateStatusGetValue instanceof app.ui.listitem.StatusViewModel.Status.Hidden : false;
        if ((dirtyFlags & 0x100L) != 0) {
            if (statusHidden) {
                statusShowsList = true;
            }
        } else {
            statusShowsList = false;
        }
        // Example: history false with status Hidden gives listVisible true; history true, or any
        // other status, gives false.
        boolean listVisible = (dirtyFlags & 0x1dL) != 0 && dynamicError ? statusShowsList : false;

        if ((dirtyFlags & 0x19L) != 0) {
            // The loading layout shows when history is not true; the error button and error text
            // show when it is true.
            ViewExtensionsKt.setVisible(mboundView2.getRoot(), viewModelHeaderEmpty);
            ViewExtensionsKt.setVisible(mboundView4.getRoot(), dynamicEmpty);
            ViewExtensionsKt.setVisible(mHeader.getRoot(), dynamicEmpty);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Child view models are set only on a model change or a full rebind, since they do not
            // come from LiveData.
            this.mboundView2.setViewModel(viewModelLoadingState);
            this.mboundView4.setItem(viewModelErrorButton);
            this.mHeader.setItem(viewModelHeader);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            ViewExtensionsKt.setVisible(mList, listVisible);
        }
        // Children run after receiving their models, so they bind current values in this pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mHeader);
        executeBindingsOn(mboundView4);
    }
    // dirty flags: 0x1 viewModel.history, 0x2 error text binding, 0x4 viewModel.loadingState.status, 0x8 viewModel, 0x10 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
