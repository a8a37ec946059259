/*
 * Binds a selection sheet whose body is an included radio-group layout, pushing the view model's
 * result LiveData into that included binding through setSelection. The included binding is handled
 * as part of this one: invalidateAll, hasPendingBindings and setLifecycleOwner all forward to it.
 * Each executeBindings pass ends by running the included binding's pending bindings. Bits in
 * mDirtyFlags record which source changed, and only the result, view model and full-refresh bits
 * lead to setSelection.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.local.sysazo.BR;
import androidx.lifecycle.LiveData;

public final class TaxiFareDivisorSelectSheetBinding extends app.databinding.RouteHeaderBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes the radio_group_item layout into slot 1, and the title view found by id
        // takes slot 2, for three slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"radio_group_item"}
            , new int[] {1}
            , new int[] {com.sysazo.local.sysazo.R.layout.radio_group_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.route_detail_taxi_fare_divisor_select_sheet_title, 2);
    }
    /**
     * Bits: 0x1 result, 0x2 the included binding, 0x4 the view model, 0x8 a full refresh; -1 marks
     * everything dirty until the constructor's invalidateAll sets it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public TaxiFareDivisorSelectSheetBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TaxiFareDivisorSelectSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ui.binding.RadioGroupFormBinding) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links the included binding to this one as its parent, so its rebind requests are handled
        // through this binding.
        setContainedBinding(this.titleContainer);
        root.setTag(com.sysazo.local.sysazo.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the child as well makes a full refresh re-run all of its own bindings, not
        // only the selection pushed from here.
        titleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the included layout is stale.
        if (titleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setHeaderData(@Nullable app.route.detail.RouteDetailTaxiFareDivisorSelectViewModel HeaderData) {
        this.mHeaderData = HeaderData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Reports the change under the same variable id that setVariable accepts.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner lets the result LiveData registered in executeBindings be observed under that
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        // Set LifecycleOwner on included layouts
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the result LiveData registered in executeBindings and id 1 the included binding;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderDataResult((LiveData<app.ui.listitem.RadioBottomGroup>) object, fieldId);
            case 1 :
                return onChangeTitleContainer((ui.binding.RadioGroupFormBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderDataResult(LiveData<app.ui.listitem.RadioBottomGroup> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleContainer(ui.binding.RadioGroupFormBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setHeaderData((app.route.detail.RouteDetailTaxiFareDivisorSelectViewModel) variable);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<app.ui.listitem.RadioBottomGroup> headerDataResult = null;
        app.ui.listitem.RadioBottomGroup headerDataResultGetValue = null;
        app.route.detail.RouteDetailTaxiFareDivisorSelectViewModel headerData = mHeaderData;

        // 0xd is 0x8 | 0x4 | 0x1, leaving out bit 0x2 from the included binding, so its own
        // changes never re-run setSelection. A null view model or null result passes null to
        // setSelection.
        if ((dirtyFlags & 0xdL) != 0) {



                if (headerData != null) {
                    // read headerData.result
                    headerDataResult = headerData.result;
                }
                updateLiveDataRegistration(0, headerDataResult);


                if (headerDataResult != null) {
                    // read headerData.result.getValue()
                    headerDataResultGetValue = headerDataResult.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.titleContainer.setSelection(headerDataResultGetValue);
        }
        // Runs on every pass whatever the flags, after setSelection, so the included layout's
        // pending bindings are applied before this pass returns.
        executeBindingsOn(titleContainer);
    }
}
