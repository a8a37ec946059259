/*
 * Binds a screen made of a container, a list and an included loading layout to a
 * TimetableDetailLinkSelectViewModel. setViewModel and invalidateAll mark dirty bits and request a
 * rebind; executeBindings then takes and clears those bits, passes the view model's
 * pendingRequests status to the included loading binding and runs the child's bindings in the same
 * pass. The recycler is handed to the parent class only; nothing here binds data to it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

import app.timetable.detail.TimetableDetailLinkSelectViewModel;
import app.ui.listitem.StatusViewModel;
import ui.binding.MultiSectionLayoutBase;

public final class TimetableDetailLinkSelectBinding extends TransportationFragmentTimetableDetailLinkSelectBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEWS_WITH_IDS;

    public final MultiSectionLayoutBase loadingBinding;

    public final FrameLayout containerLayout;

    public long mDirtyFlags;

    static {
        // Three slots: 0 is the root container, which includes loading_layout into slot 1, and
        // slot 2 is the recycler located by its id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[] {"loading_layout"}, new int[] {1}, new int[] {R.layout.loading_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.timetable_detail_link_select_recycler, 2);
    }

    public TimetableDetailLinkSelectBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private TimetableDetailLinkSelectBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (RecyclerView) bindings[2]);
        // Overwritten by invalidateAll at the end of the constructor, which leaves only the
        // full-refresh bit.
        this.mDirtyFlags = -1L;
        this.loadingBinding = (MultiSectionLayoutBase) bindings[1];
        if (this.loadingBinding != null) {
            this.setContainedBinding(loadingBinding);
        }
        this.containerLayout = (FrameLayout) bindings[0];
        // The container's binding tag has done its job during mapBindings and is cleared now that
        // the field holds the view.
        this.containerLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces a full refresh; bit 0x1, set by setViewModel, marks a replaced view
            // model.
            this.mDirtyFlags = 0x2L;
        }
        // The included loading binding is refreshed too, so both levels rebuild on the next pass.
        this.loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Unapplied changes in the included binding also make this binding report pending work.
        if (this.loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(TimetableDetailLinkSelectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The same variable id that setViewModel reports to notifyPropertyChanged; any other id is
        // refused with false.
        if (45 == variableId) {
            setViewModel((TimetableDetailLinkSelectViewModel) variable);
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
            // Taking and clearing the flags together under the lock keeps a concurrent
            // setViewModel from being lost.
            this.mDirtyFlags = 0;
        }
        StatusViewModel viewModelPendingRequests = null;
        TimetableDetailLinkSelectViewModel viewModel = this.viewModel;

        // Mask 0x3 covers both bits, so either a new view model or a full refresh re-reads
        // pendingRequests; with no view model it stays null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pendingRequests
                    viewModelPendingRequests = viewModel.pendingRequests;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.loadingBinding.setViewModel(viewModelPendingRequests);
        }
        // Runs the child's bindings now so the loading layout reflects pendingRequests in this
        // same pass.
        executeBindingsOn(this.loadingBinding);
    }
}
