/*
 * Concrete LoadingIndexScrollBinding with no variables. Its constructor maps three slots (the root
 * ConstraintLayout at 0, an included loading_layout binding at 1 and the index fast-scroll list at
 * 2) and registers the loading binding as contained. Binding passes only clear mDirtyFlags and
 * then run the loading binding's pass. Invalidation, pending checks and the lifecycle owner are
 * forwarded to that child.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.sysazo.R;

import ui.binding.MultiSectionLayoutBase;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public final class TransportationFragmentMultiLinkTimetablePageItemBindingImpl extends LoadingIndexScrollBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray viewIndexMap;

    // Bits: 1 = loading layout changed, 2 = full rebind
    public long mDirtyFlags = -1L;

    static {
        // Slot 0, the root, includes loading_layout, and that included binding is placed in slot
        // 1.
        includedLayouts.setIncludes(0, new String[]{"loading_layout"}, new int[]{1}, new int[]{R.layout.loading_layout});
        viewIndexMap = new SparseIntArray();
        // The list is found by resource id and placed in slot 2.
        viewIndexMap.put(R.id.multi_link_timetable_page_recycler, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The bits are not consulted because nothing here is bound; the pass clears them and
            // then runs the child's pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingLayout);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the loading binding counts as pending here.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any partial bits with the full-rebind bit 2 and invalidates the child as
            // well.
            mDirtyFlags = 0x2L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the loading binding; a fieldId 0 change sets bit 1 and returns true so a
        // rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((MultiSectionLayoutBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLayout(MultiSectionLayoutBase loadingLayout, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }


    public TransportationFragmentMultiLinkTimetablePageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexMap));
    }
    private TransportationFragmentMultiLinkTimetablePageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MultiSectionLayoutBase) bindings[1]
            , (IndexFastScrollRecyclerView) bindings[2]
            );

        ((ConstraintLayout) bindings[0]).setTag(null);

        ViewDataBinding loadingLayout = this.loadingLayout;
        if (loadingLayout != null) {
            // Registering the included binding as contained routes its rebind requests through
            // this binding.
            setContainedBinding(loadingLayout);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
