/*
 * Binds a list screen whose visibility depends on a loading status. setState stores the model and
 * marks it dirty. executeBindings reads the model's loading-state object, pushes it into an
 * included loading layout, and shows the RecyclerView only while the status LiveData holds Hidden.
 * That LiveData is registered as observed field 0, so its changes come back through onFieldChange
 * as flag 0x1 and trigger another pass. Invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to the included layout so it updates together with this binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import androidx.lifecycle.LiveData;

public final class LoadingListBinding extends app.databinding.RouteFragmentBeforeAfterSummaryBinding {

    /**
     * Slot 0, the root, contains one include, the loading layout, whose binding lands in slot 2.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"loading_layout"},
            new int[] {2},
            new int[] {R.layout.loading_layout});
    }
    // views
    @NonNull
    public final ui.binding.MultiSectionLayoutBase mboundView2;

    public LoadingListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root layout, 1 the RecyclerView handed to the superclass, 2 the
        // included loading binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private LoadingListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (ui.binding.MultiSectionLayoutBase) bindings[2];
        // Registering the include as contained makes it a child of this binding, so its rebind
        // requests go through the parent.
        setContainedBinding(this.mboundView2);
        this.mList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value; 0x4 passes both
                // the 0x7 and 0x6 masks in executeBindings, so every target is bound.
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setState(@Nullable app.route.summary.BeforeAfterRouteSummaryViewModel State) {
        this.mItem = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 45 is the same variable id that setVariable routes here.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateLoadingState((LiveData<app.ui.listitem.StatusViewModel.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateLoadingState(LiveData<app.ui.listitem.StatusViewModel.Status> StateLoadingState, int fieldId) {
        // Field id 0 is a change of the LiveData's value; returning true asks the base binding to
        // schedule a rebind.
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
        if (45 == variableId) {
            setState((app.route.summary.BeforeAfterRouteSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive during this pass set
        // fresh flags for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<app.ui.listitem.StatusViewModel.Status> stateLoadingState = null;
        app.route.summary.BeforeAfterRouteSummaryViewModel state = mItem;
        boolean listEmpty = false;
        app.ui.listitem.StatusViewModel stateLoadingState1 = null;
        app.ui.listitem.StatusViewModel.Status stateLoadingStateGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (state != null) {
                    // read state.loadingState
                    stateLoadingState1 = state.getLoadingState();
                }


                if (stateLoadingState1 != null) {
                    // read state.loadingState.status
                    stateLoadingState = stateLoadingState1.status;
                }
                // Registration is refreshed on every matching pass, so a new model, or a null one,
                // replaces the observer on the previous status LiveData.
                updateLiveDataRegistration(0, stateLoadingState);


                if (stateLoadingState != null) {
                    // read state.loadingState.status.getValue()
                    stateLoadingStateGetValue = stateLoadingState.getValue();
                }


                if (stateLoadingStateGetValue != null) {
                    // A null model, loading state, status or value leaves listEmpty false.
                    listEmpty = stateLoadingStateGetValue instanceof app.ui.listitem.StatusViewModel.Status.Hidden;
                }
        }
        // A status-only change (0x1) skips this, because the loading-state object itself did not
        // change; only a new state (0x2) or a full rebind (0x4) resends it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setViewModel(stateLoadingState1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: status Hidden gives listEmpty true and the list is shown; any other status,
            // or none, hides it.
            ViewExtensionsKt.setVisible(this.mList, listEmpty);
        }
        executeBindingsOn(mboundView2);
    }
    // dirty flags: 0x1 state.loadingState.status, 0x2 state, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
