/*
 * Binds a route edit list screen. It feeds the view model's loader into an included loading
 * layout, enables the delete button from a Boolean held in the route list LiveData, and turns
 * button clicks into a coroutine that deletes the checked routes. setViewModel or setVariable
 * marks bits in mDirtyFlags and schedules a rebind. executeBindings later reads and clears those
 * bits and updates only the views whose inputs changed. Changes in the observed LiveData come back
 * through onFieldChange with their own bit, and invalidation, pending checks and the lifecycle
 * owner are passed on to the included loading binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditListViewModel;

import java.util.ArrayList;

import ui.binding.MultiSectionLayoutBase;
import kotlin.coroutines.EmptyCoroutineContext;
import ui.listeners.IndexClickListener;
import app.ui.listitem.StatusViewModel;
import app.originalroute.DeleteRouteContinuationKt;
import app.uiparam.FlaggedValue;
import text.search.BindingAdapters;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OriginalRouteEditListBindingImpl extends OriginalRouteEditListBinding implements IndexClickListener.IndexSelectionListener {

    /**
     * Sized to the five binding slots; the static block places the loading layout include under
     * the root in slot 2, and the id-only recycler and divider in slots 3 and 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"loading_layout"}, new int[]{2}, new int[]{R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.original_route_edit_list_recycler, 3);
        sViewsWithIds.put(R.id.original_route_edit_list_delete_button_divider, 4);
    }

    public final MultiSectionLayoutBase loadingBinding;
    public final IndexClickListener mCallback;

    @Override
    public final void setViewModel(OriginalRouteEditListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, which makes executeBindings re-read both the loader
            // and the route list LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public OriginalRouteEditListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OriginalRouteEditListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The included loading layout arrives as its own binding object; registering it as
        // contained lets it take part in this binding's rebinds.
        this.loadingBinding = (MultiSectionLayoutBase) bindings[2];
        if (this.loadingBinding != null) {
            this.setContainedBinding(loadingBinding);
        }
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback = new IndexClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with only the invalidate-all bit 0x4,
        // which still passes every mask in executeBindings, so the first pass runs every step.
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for local field 0. Only fieldId 0, a whole-value change, sets
     * bit 0x1 and returns true so a rebind is scheduled; any other fieldId is ignored.
     */
    private boolean onChangeViewModelRouteListLiveData(LiveData ViewModelRouteListLiveData, int fieldId) {
        // fieldId 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 45 is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable was not consumed.
        if (45 == variableId) {
            setViewModel((OriginalRouteEditListViewModel) variable);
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
            // Flags are copied and cleared under the lock, so a change arriving while views update
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OriginalRouteEditListViewModel viewModel = this.viewModel;
        LiveData routeListLiveData = null;
        boolean viewModelRouteListLiveDataIsNotEmptyViewModelRouteListLiveData = false;
        StatusViewModel viewModelLoader = null;

        // 0x7 covers the LiveData bit, the view model bit and invalidate-all. The loader is read
        // only under 0x6, so a LiveData change alone (flags 0x1) leaves the loader alone while
        // still refreshing the button.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel.loader
                    viewModelLoader = ((dirtyFlags & 0x6L) != 0) ? ((viewModel) != null) ? viewModel.getLoader() : null : null;
                    // read viewModel.routeListLiveData
                    routeListLiveData = ((viewModel) != null) ? viewModel.getRouteListLiveData() : null;

            // Observes the current LiveData as local field 0, replacing any earlier registration;
            // when the view model is null, null is passed and the registration is cleared.
            updateLiveDataRegistration(0, routeListLiveData);

                // safeUnbox maps a missing LiveData or a null value to false, so the button stays
                // disabled until a true value is posted.
                viewModelRouteListLiveDataIsNotEmptyViewModelRouteListLiveData = ViewDataBinding.safeUnbox((routeListLiveData != null) ? ((java.lang.Boolean)routeListLiveData.getValue()) : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.loadingBinding.setViewModel(viewModelLoader);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.button.setEnabled(viewModelRouteListLiveDataIsNotEmptyViewModelRouteListLiveData);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The callback object never changes, so it is attached only on the invalidate-all
            // pass.
            this.button.setOnClickListener(mCallback);
        }
        // Runs the included binding's pending work after the loader was handed over, so the new
        // loader shows in the same pass.
        executeBindingsOn(this.loadingBinding);
    }

    @Override
    public final void onIndexSelected(int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        OriginalRouteEditListViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // collect the checked route items and delete them
            Iterable routeItems = (Iterable) BindingAdapters.currentValue(viewModel.getRouteListState());
            ArrayList checkedItems = new ArrayList<>();
            for (Object item : routeItems) {
                if (((FlaggedValue) item).flag) {
                    checkedItems.add(item);
                }
            }
            // An empty selection launches nothing. The deletion runs in viewModelScope, so it is
            // cancelled when that view model is cleared.
            if (!checkedItems.isEmpty()) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeleteRouteContinuationKt.deleteRoutes(viewModel, checkedItems, continuation));
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.routeListLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment: any pending bits are replaced by 0x4, which already satisfies
                // every mask.
                mDirtyFlags = 0x4L;
        }
        loadingBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading layout also counts, so callers wait for both.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRouteListLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }
}
