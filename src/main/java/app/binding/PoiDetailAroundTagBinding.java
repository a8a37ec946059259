/*
 * Binds a layout whose root container wraps an included loading_layout and a chip group, and
 * forwards a StatusViewModel to the included binding. setViewModel sets bit 0x1 and requests a
 * rebind. executeBindings then pushes the model into loadingBinding and runs that child's pending
 * bindings in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner each also
 * reach the child, so the parent and child are refreshed, queried and given a lifecycle owner
 * together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.ui.listitem.StatusViewModel;
import com.google.android.material.chip.ChipGroup;
import com.sysazo.local.sysazo.R;
import ui.binding.MultiSectionLayoutBase;

public final class PoiDetailAroundTagBinding extends ChipGroupBinding {

    public static final IncludedLayouts INCLUDES;

    public final MultiSectionLayoutBase loadingBinding;
    public final FrameLayout loadingContainer;

    static {
        // There are three slots in total. For slot 0, the root container, the include named
        // loading_layout goes into slot 1 and is inflated from R.layout.loading_layout.
        INCLUDES = new IncludedLayouts(3);
        INCLUDES.setIncludes(0,
                new String[] { "loading_layout" },
                new int[] { 1 },
                new int[] { R.layout.loading_layout });
    }

    /**
     * Bit 0x1 means viewModel changed and 0x2 means rebind everything.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The chip group carries no binding tag, so it is found by its id and stored in slot 2.
        VIEWS_WITH_IDS.put(R.id.poi_detail_around_tag_chip_group, 2);
    }

    public PoiDetailAroundTagBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private PoiDetailAroundTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ChipGroup) bindings[2]);
        this.loadingBinding = (MultiSectionLayoutBase) bindings[1];
        // Registers the included binding as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.loadingBinding);
        this.loadingContainer = (FrameLayout) bindings[0];
        this.loadingContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The child is invalidated as well; otherwise its views would keep their old values after
        // a full invalidate.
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
        // A pending child also counts here, because its bindings run only from this binding's
        // executeBindings.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(StatusViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout uses the same lifecycle owner as the parent.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((StatusViewModel) variable);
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
        StatusViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {

            // Mask 0x3 covers both a new viewModel and a full invalidate; a null model is passed
            // on unchanged.
            this.loadingBinding.setViewModel(viewModel);
        }
        // Runs the child's pending bindings now, after its variable has been set, so both layouts
        // update in one pass.
        executeBindingsOn(loadingBinding);
    }
}
