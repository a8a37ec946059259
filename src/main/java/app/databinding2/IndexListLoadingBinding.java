/*
 * Concrete binding for the section select screen: it wires an included loading layout and an index
 * list inside a FrameLayout and observes the view model's loading status LiveData. On each rebind
 * it hands the loading state to the nested layout and shows the list only while that status is
 * Hidden. Dirty bits record what changed (0x1 loading layout, 0x2 status LiveData, 0x4 view model,
 * 0x8 full invalidation), and executeBindings masks them to skip work that is not affected.
 * Lifecycle owner, invalidation and pending checks are forwarded to the nested binding so both
 * rebind together.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sysazo.local.sysazo.R;

import ui.binding.MultiSectionLayoutBase;
import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;
import app.ui.listitem.StatusViewModel;
import app.timetable.multilink.MultiLinkTimetableUseSectionSelectViewModel;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class IndexListLoadingBinding extends IndexListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

    static {
        // Index 0, the root, includes loading_layout, whose binding lands at index 2 of the mapped
        // array; the constructor casts that entry to the loading layout binding.
        sIncludes.setIncludes(0, new String[]{"loading_layout"}, new int[]{2}, new int[]{R.layout.loading_layout});
    }

    public long dirtyFlags = -1;
    public final FrameLayout container;

    public IndexListLoadingBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, null));
    }

    private IndexListLoadingBinding(DataBindingComponent component, View root, Object[] bindingComponents) {
        super(component, root
                , (MultiSectionLayoutBase) bindingComponents[2]
                , (IndexFastScrollRecyclerView) bindingComponents[1]
        );
        // Marks the included loading binding as contained by this one before the first
        // invalidation runs.
        setContainedBinding(this.loadingLayout);
        this.container = (FrameLayout) bindingComponents[0];
        this.container.setTag(null);
        this.indexList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 on its own triggers every masked block in executeBindings, since both 0xe
            // and 0xc include it.
            dirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so a full rebind redraws the loading layout as
        // well.
        this.loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested loading layout observes its LiveData with the same lifecycle
        // owner.
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 1 is the status LiveData registered in executeBindings; field 0 is routed to
        // the loading layout handler.
        switch (localFieldId) {
            case 0:
                return onChangeLoadingLayout((MultiSectionLayoutBase) object, fieldId);
            case 1:
                return onChangeViewModelListState((LiveData<?>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingLayout(MultiSectionLayoutBase LoadingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelListState(LiveData<?> ViewModelListState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(MultiLinkTimetableUseSectionSelectViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((MultiLinkTimetableUseSectionSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        StatusViewModel.Status viewModelListStateValue = null;
        boolean javaLangObjectNullViewGONEViewVISIBLE = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MultiLinkTimetableUseSectionSelectViewModel viewModel = this.viewModel;
        StatusViewModel viewModelLoadingState = null;

        // Runs when the status LiveData, the view model or the whole binding changed; a change
        // marked only by 0x1 skips it. Example: a LiveData emission sets only 0x2, so the list
        // visibility is recomputed but the loading layout's view model is not set again, because
        // 0x2 is outside mask 0xc.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.loadingState;
                }
                LiveData<?> viewModelListState = null;
                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.status
                    viewModelListState = viewModelLoadingState.status;
                }
                // Registers field 1 again on each pass, so swapping view models moves the
                // observation to the new status LiveData, and null is passed when there is none.
                updateLiveDataRegistration(1, viewModelListState);

            if (viewModelListState != null) {
                // read viewModel.loadingState.status.getValue()
                viewModelListStateValue = (StatusViewModel.Status) viewModelListState.getValue();
            }

            // A null status value leaves the flag false, so the index list stays hidden until a
            // Hidden status arrives.
            if (viewModelListStateValue != null) {
                // read (viewModel.loadingState.status.getValue()) instanceof (StatusViewModel.Status.Hidden)
                javaLangObjectNullViewGONEViewVISIBLE = (viewModelListStateValue) instanceof StatusViewModel.Status.Hidden;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.loadingLayout.setViewModel(viewModelLoadingState);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The list is visible only when the loading status is Hidden; any other status hides
            // it.
            ViewExtensionsKt.setVisible(this.indexList, javaLangObjectNullViewGONEViewVISIBLE);
        }
        // Runs the nested binding's pending work after this binding has pushed the loading state
        // to it.
        executeBindingsOn(this.loadingLayout);
    }
}
