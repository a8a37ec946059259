/*
 * Binds a StatusViewModel to a FrameLayout that holds a recycler and one included loading layout,
 * which simply receives that status view model. setViewModel stores it, marks bit 1 and requests a
 * rebind; executeBindings passes it to the include and flushes the include. Nothing is observed
 * here, so onFieldChange always returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

import app.ui.listitem.StatusViewModel;
import ui.binding.MultiSectionLayoutBase;

public final class PoiDetailAroundSpotBinding extends PoiDetailAroundSpotArticleItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new status view model and bit 2 a full invalidation.
     */
    public long mDirtyFlags;
    public final MultiSectionLayoutBase loadingLayout;
    public final FrameLayout container;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"loading_layout"}, new int[]{1}, new int[]{R.layout.loading_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The loading include fills slot 1 and the recycler, found by id, fills slot 2; slot 0 is
        // the root FrameLayout.
        sparseIntArray.put(R.id.poi_detail_around_spot_article_recycler, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 24 is stored; other ids return false.
        if (24 == variableId) {
            setViewModel((StatusViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock so bits set during the pass remain for the
            // next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StatusViewModel statusViewModel = this.mViewModel;
        // Mask 3 means a new status view model or a full invalidation; a null one is passed on as
        // null.
        if ((dirtyFlags & 3) != 0) {
            this.loadingLayout.setViewModel(statusViewModel);
        }
        // Flushed on every pass so the include applies the status just handed to it.
        executeBindingsOn(this.loadingLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the included loading layout has work left.
        return this.loadingLayout.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 2, which lies in mask 3, so the next pass rebinds the
            // include.
            this.mDirtyFlags = 2L;
        }
        this.loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so it observes with the same lifecycle.
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public PoiDetailAroundSpotBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private PoiDetailAroundSpotBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[2]);
        // All bits are set here, then narrowed to 2 by invalidateAll at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        MultiSectionLayoutBase multiSectionLayoutBase = (MultiSectionLayoutBase) bindings[1];
        this.loadingLayout = multiSectionLayoutBase;
        if (multiSectionLayoutBase != null) {
            setContainedBinding(multiSectionLayoutBase);
        }
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.container = frameLayout;
        frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.binding.PoiDetailAroundSpotArticleItemBinding
    public final void setViewModel(StatusViewModel statusViewModel) {
        this.mViewModel = statusViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // notifyPropertyChanged(24) informs property listeners of this binding, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(24);
        requestRebind();
    }
}
