/*
 * Binds the dress management screen: a frame container holding a recycler view and an included
 * loading layout, both driven by a DressManageViewModel's status view model. setViewModel and
 * changes of the observed status LiveData only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and updates only the views whose mask matches. The
 * recycler view is shown only while the status value is Hidden, and the loading layout receives
 * the status view model itself. The included loading binding is invalidated, checked for pending
 * work and given the lifecycle owner along with this one.
 */
package dress.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listitem.StatusViewModel;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.dress.ui.manage.DressManageViewModel;
import ui.binding.MultiSectionLayoutBase;

public final class DressManageBinding extends DressManageBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // Sized for the three mapped views; the root at index 0 includes loading_layout, whose
        // binding lands at index 2 of the mapped array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(
            0, new String[]{"loading_layout"}, new int[]{2}, new int[]{R.layout.loading_layout});
    }

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final MultiSectionLayoutBase loadingLayout;

    /**
     * Bit 0x1 marks a change of the status LiveData, 0x2 a new view model and 0x4 a full
     * invalidate; the constructor's invalidateAll replaces the initial -1 with 0x4.
     */
    public long mDirtyFlags = -1L;

    public DressManageBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, null));
    }

    // the views are looked up once and shared by the super call and the field setup
    private DressManageBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The base class receives the recycler view found at index 1 and exposes it as
        // recyclerView.
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        recyclerView.setTag(null);
        container = (FrameLayout) bindings[0];
        container.setTag(null);
        loadingLayout = (MultiSectionLayoutBase) bindings[2];
        setContainedBinding(loadingLayout);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable final DressManageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((DressManageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final DressManageViewModel viewModelObject = this.viewModel;
        LiveData<StatusViewModel.Status> viewModelStatusStatus = null;
        StatusViewModel viewModelStatusViewModel = null;
        StatusViewModel.Status viewModelStatusStatusGetValue = null;
        boolean viewModelStatusStatusGetValueIsHiddeninstanceofStatusHidden = false;

        // With no view model, no status view model or no LiveData, the value stays null and the
        // instanceof test gives false, which hides the recycler view. Registering under local id 0
        // routes later changes of that LiveData to onFieldChange case 0.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModelObject != null) {
                viewModelStatusViewModel = viewModelObject.getStatusViewModel();
            }
            if (viewModelStatusViewModel != null) {
                viewModelStatusStatus = viewModelStatusViewModel.getStatus();
            }
            updateLiveDataRegistration(0, viewModelStatusStatus);

            if (viewModelStatusStatus != null) {
                viewModelStatusStatusGetValue = viewModelStatusStatus.getValue();
            }

            viewModelStatusStatusGetValueIsHiddeninstanceofStatusHidden = viewModelStatusStatusGetValue instanceof StatusViewModel.Status.Hidden;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewExtensionsKt.setVisible(this.recyclerView, viewModelStatusStatusGetValueIsHiddeninstanceofStatusHidden
            );
        }
        // Masked with 0x6, so a status value change alone leaves the loading layout's view model
        // as it is: dirty 0x1 gives 0x1 & 0x6 = 0, while dirty 0x2 gives 0x2.
        if ((dirtyFlags & 0x6L) != 0) {
            loadingLayout.setViewModel(viewModelStatusViewModel);
        }
        // Runs the included binding's pending work after its view model may have been replaced
        // above.
        ViewDataBinding.executeBindingsOn(loadingLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing earlier bits with the full-rebind bit that both
            // masks in executeBindings include.
            mDirtyFlags = 0x4L;
        }
        loadingLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 : {
                return onChangeViewModelStatusStatus((LiveData<StatusViewModel.Status>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelStatusStatus(final LiveData<StatusViewModel.Status> ViewModelStatusStatus, final int fieldId) {
        // Only field id 0 of the LiveData counts as a change; any other id is reported as not
        // handled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner so its own LiveData registrations use it too.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    public static DressManageBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
