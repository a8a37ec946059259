/*
 * Binds a FrameLayout root holding an included loading layout and a list RecyclerView to a
 * TyphoonListViewModel. setViewModel marks bit 1 and requests a rebind. executeBindings then
 * passes the view model's status model, or null, to the loading include and runs the include's own
 * bindings. The include shares this binding's lifecycle owner, invalidation and pending state. The
 * recycler is found and exposed but not bound here.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.BR;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.map.layer.TyphoonListViewModel;

import app.ui.listitem.StatusViewModel;

import ui.binding.MultiSectionLayoutBase;

public final class TyphoonListBinding extends ViewModelBinding {
    /**
     * Three slots: root 0, loading include 1, recycler 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit 1 is viewModel and bit 2 is a full rebind. The constructor's invalidateAll() replaces the initial -1
     * with 2.
     */
    public long dirtyFlags = -1L;
    public final MultiSectionLayoutBase loadingLayout;
    public final FrameLayout rootLayout;

    static {
        // The loading layout is included under the root at index 0 and fills slot 1.
        INCLUDES.setIncludes(0, new String[]{"loading_layout"}, new int[]{1}, new int[]{R.layout.loading_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The recycler is found by id alone, at bindings index 2. It is exposed but never bound in
        // executeBindings().
        VIEWS_WITH_IDS.put(R.id.typhoon_list_recycler, 2);
    }

    public TyphoonListBinding(DataBindingComponent bindingComponent, View view) {
        // The includes table fills slot 1 and the id table fills slot 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private TyphoonListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is the recycler, passed to the base as typhoonListRecycler.
        super(bindingComponent, view, (RecyclerView) bindings[2]);
        loadingLayout = (MultiSectionLayoutBase) bindings[1];
        // Registers the include as a child binding so its rebind requests pass through this one.
        if (loadingLayout != null) {
            setContainedBinding(loadingLayout);
        }
        rootLayout = (FrameLayout) bindings[0];
        // Clearing the tag keeps the root's binding tag from being read as a view tag.
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((TyphoonListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        StatusViewModel statusViewModel = null;
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        TyphoonListViewModel viewModel = this.viewModel;
        // Mask 3 is a new view model or a full rebind.
        long viewModelFlags = flags & 3L;
        if (viewModelFlags != 0L && viewModel != null) {
            statusViewModel = viewModel.getMessages();
        }
        if (viewModelFlags != 0L) {
            // With a null viewModel the include receives null.
            loadingLayout.setViewModel(statusViewModel);
        }
        // The include runs its own pending bindings on every pass.
        executeBindingsOn(loadingLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if this binding or the loading include still has work queued.
        return loadingLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 covers mask 3, so the next pass sets the status model again.
            dirtyFlags = 2L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes its LiveData under the same lifecycle owner.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(TyphoonListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Sets bit 1, then notifies property id 45 before asking for the rebind.
        notifyPropertyChanged(45);
        requestRebind();
    }
}
