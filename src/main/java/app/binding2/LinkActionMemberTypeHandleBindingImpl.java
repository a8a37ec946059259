/*
 * Forwards LinkActionMemberTypeHandleViewModel.uiState into an included loading_layout binding.
 * The parent keeps a dirty mask and pushes uiState into the child whenever viewModel changes or a
 * full rebind is flagged. It then always runs the child's pending bindings. invalidateAll(),
 * hasPendingBindings() and setLifecycleOwner() each also act on the child, which keeps the two in
 * step.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.listitem.StatusViewModel;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.view.membertype.LinkActionMemberTypeHandleViewModel;
import ui.binding.MultiSectionLayoutBase;
import androidx.lifecycle.LifecycleOwner;

public final class LinkActionMemberTypeHandleBindingImpl extends LinkActionMemberTypeHandleBinding  {

    /**
     * Binding of the included loading_layout, found in slot 1 of the mapped views.
     */
    public final MultiSectionLayoutBase mboundView1;
    public final FrameLayout rootLayout;

    public long dirtyFlags = -1;
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // Describes one include under the root (index 0): tag "loading_layout", stored in view
        // slot 1 and inflated from R.layout.loading_layout. 2 matches the view count given to
        // mapBindings().
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        includedLayouts.setIncludes(0, new String[]{"loading_layout"}, new int[]{1}, new int[]{R.layout.loading_layout});
    }

    public LinkActionMemberTypeHandleBindingImpl(androidx.databinding.DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 2, includedLayouts, null));
    }

    private LinkActionMemberTypeHandleBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root);
        MultiSectionLayoutBase mboundView = ((MultiSectionLayoutBase) views[1]);
        this.mboundView1 = mboundView;
        if (mboundView != null) {
            // Registering the child as contained routes its rebind requests through this parent
            // binding.
            setContainedBinding(mboundView);
        }
        this.rootLayout = (FrameLayout) views[0];
        this.rootLayout
                .setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((LinkActionMemberTypeHandleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        StatusViewModel uiViewModel = null;
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LinkActionMemberTypeHandleViewModel viewModel = this.viewModel;

        // With no viewModel, uiViewModel stays null and null is passed to the child.
        if ((dirtyFlags & 3L) != 0 && viewModel != null) {
            uiViewModel = viewModel.uiState;
        }
        if ((dirtyFlags & 3L) != 0) {
            this.mboundView1.setViewModel(uiViewModel);
        }
        // Runs on every pass, even when no parent bit was set, so changes flagged only in the
        // child still reach its views.
        executeBindingsOn(this.mboundView1);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the child still counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Replaces earlier bits. 0x2 falls in mask 3, so the next executeBindings() re-sends uiState.
                dirtyFlags = 0x2L;
        }
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any observation it does follows the same lifecycle as
        // the parent's.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);

    }
    @Override
    public final void setViewModel(LinkActionMemberTypeHandleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
                this.dirtyFlags |= 0x1L;
        }
        // Id 45 is the same id that setVariable() dispatches on.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): all
    flag mapping end*/
}
