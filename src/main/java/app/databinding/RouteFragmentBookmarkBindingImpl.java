/*
 * Binds a ValdeVanViewModel to a bookmark list screen made of a root ConstraintLayout, an
 * empty-state icon, an included loading_layout header and a RecyclerView. From the view model it
 * observes the bookmark-state LiveData, whose Boolean value shows or hides the icon. It also
 * passes the search state holder to the header's own binding. The header is a contained binding:
 * invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to it, and every
 * executeBindings pass ends by running its bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.top.bookmark.ValdeVanViewModel;

import app.ui.listitem.StatusViewModel;
import ui.binding.MultiSectionLayoutBase;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

/**
 * Binds ValdeVanViewModel to the bookmark list. Dirty bits: 1 is the emptyListItemVisible
 * LiveData, 2 the included header, 4 the view model and 8 a full invalidation.
 */
public final class RouteFragmentBookmarkBindingImpl extends ValdeVanBinding {

    /**
     * Five slots in total, where slot 0, the root, includes loading_layout at slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views that have ids but no expressions go to slots 3 and 4. Only slot 4, the recycler, is
     * passed on to a field.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and invalidateAll replaces that value with 8 before the
     * constructor returns.
     */
    public long dirtyFlags;
    public final ImageView emptyIcon;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"loading_layout"}, new int[]{2}, new int[]{R.layout.loading_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.route_bookmark_pin_description_banner, 3);
        sparseIntArray.put(R.id.route_bookmark_recycler, 4);
    }

    public RouteFragmentBookmarkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }

    private RouteFragmentBookmarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the included header binding and slot 4 is the recycler.
        super(bindingComponent, root, (MultiSectionLayoutBase) bindings[2], (RecyclerView) bindings[4]);
        this.dirtyFlags = -1L;
        // Registering the header as a contained binding ties its rebind requests to this binding.
        if (this.header != null) {
            this.setContainedBinding(header);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.emptyIcon = imageView;
        imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.ValdeVanBinding
    public final void setViewModel(ValdeVanViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((ValdeVanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so changes made during this pass
            // are kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ValdeVanViewModel valdeVanViewModel = this.viewModel;
        // 0xd is bits 1, 4 and 8, so a new LiveData value, a new view model or a full invalidation
        // each recompute the icon.
        long emptyListItemDirty = dirtyFlags & 0xdL;
        boolean emptyListItemVisible = false;
        StatusViewModel searchStateHolder = null;
        if (emptyListItemDirty != 0L) {
            // The holder is read only under bit 4 or 8. With flags of 1 alone, 0xc gives 0, so
            // this null is never pushed to the header.
            searchStateHolder = (dirtyFlags & 0xcL) != 0L && valdeVanViewModel != null ? valdeVanViewModel.getSearchStateHolder() : null;
            LiveData emptyListItemVisibleData;
            if (valdeVanViewModel != null) {
                emptyListItemVisibleData = valdeVanViewModel.getBookmarkState();
            } else {
                emptyListItemVisibleData = null;
            }
            // Slot 0 now observes the new LiveData, or nothing when it is null, and later value
            // changes arrive in onFieldChange as local field 0.
            updateLiveDataRegistration(0, emptyListItemVisibleData);
            // safeUnbox turns a missing view model, a missing LiveData or an unset value into
            // false, which hides the icon.
            emptyListItemVisible = safeUnbox(emptyListItemVisibleData != null ? (Boolean) emptyListItemVisibleData.getValue() : null);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            // The header receives null when there is no view model.
            this.header.setViewModel(searchStateHolder);
        }
        if (emptyListItemDirty != 0L) {
            ViewExtensionsKt.setVisible(this.emptyIcon, emptyListItemVisible);
        }
        // Runs regardless of the flags, so changes to the header are applied in the same pass.
        executeBindingsOn(this.header);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the header has unapplied changes.
        return this.header.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Any earlier bits are replaced, and 8 alone passes both masks in executeBindings.
            this.dirtyFlags = 8L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is a whole-object change, and any other id returns false and schedules
        // nothing. Bit 2 is in neither executeBindings mask, but returning true still schedules a
        // pass that ends with executeBindingsOn(header).
        switch (localFieldId) {
            case 0:
                LiveData<Boolean> liveData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                MultiSectionLayoutBase multiSectionLayoutBase = (MultiSectionLayoutBase) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The header receives the same lifecycle owner that this binding uses for its LiveData
        // observation.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }
}
