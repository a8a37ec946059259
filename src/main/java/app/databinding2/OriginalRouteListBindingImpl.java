/*
 * Binds the original route list screen to an OriginalRouteListViewModel: isEmptyLiveData toggles
 * an empty image and text, buttonUiModel feeds the included open-button binding, and loader feeds
 * the included loading layout. Changes arrive through onFieldChange, which sets one bit in
 * mDirtyFlags per source, and setViewModel sets bit 0x8. requestRebind later runs executeBindings,
 * which snapshots and clears the flags and recomputes only the parts whose bits are set. Clicks
 * reach onIndexSelected through IndexClickListener ids, which either refresh the viewModel or emit
 * a ButtonClicked event on its coroutine scope.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteListViewModel;

import app.originalroute.OriginalRouteListEmitEventCoroutineKt;
import app.ui.listitem.StatusViewModel;
import app.ui.solmeza.SolmeZaListOpenButtonUiModel;
import ui.listeners.IndexClickListener;
import kotlin.coroutines.EmptyCoroutineContext;
import ui.binding.MultiSectionLayoutBase;
import ui.binding.TextButtonBinding;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class OriginalRouteListBindingImpl extends TransportationFragmentOriginalRouteListBinding implements IndexClickListener.IndexSelectionListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all; the root in slot 0 includes two layouts placed in slots 4
        // and 5, the open-button view and the loading layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0
            , new String[] {"route_clip_list_open_button_view", "loading_layout"}
            , new int[] {4, 5}
            , new int[] {R.layout.route_clip_list_open_button_view, R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 are found by view id; slots 1 to 3 come from binding tags, which the
        // constructor clears with setTag(null) once the views are mapped.
        sViewsWithIds.put(R.id.original_route_list_recycler, 6);
        sViewsWithIds.put(R.id.original_route_list_add_button_divider, 7);
    }
    // views
    @Nullable
    public final MultiSectionLayoutBase mboundView5;
    @NonNull
    public final ImageView mboundView2;
    // listeners
    public final IndexClickListener mCallback2;
    /**
     * Each IndexClickListener forwards clicks to onIndexSelected with its fixed id: mCallback1 (id
     * 1) is set on the listState include and mCallback2 (id 2) on the button.
     */
    public final IndexClickListener mCallback1;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listState
        flag 1 (0x2L): viewModel.isEmptyLiveData
        flag 2 (0x4L): viewModel.buttonUiModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    public OriginalRouteListBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings fills an eight-slot array from the root view using sIncludes and
        // sViewsWithIds; the private constructor then hands the slots to the base class.
        this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }
    private OriginalRouteListBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The base receives slot 3 as button, 7 as the divider, 1 as emptyText, 6 as the recycler
        // and 4, the included open-button binding, as listState.
        super(component, view
            , (MaterialButton) bindings[3]
            , (View) bindings[7]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[6]
            , (TextButtonBinding) bindings[4]
            );
        // initialize
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView5 = (MultiSectionLayoutBase) bindings[5];
        if (this.mboundView5 != null) {
            // Registering the include as contained routes its rebind requests through this
            // binding.
            this.setContainedBinding(mboundView5);
        }
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.button.setTag(null);
        this.emptyText.setTag(null);
        ViewDataBinding listState = this.listState;
        if (listState != null) {
            setContainedBinding(listState);
        }
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        view.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new IndexClickListener(this, 2);
        // The ids 1 and 2 must match the cases in onIndexSelected.
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-rebind flag; the masks 0x1a, 0x18 and 0x1c in
                // executeBindings all contain it, so a full invalidation recomputes every
                // viewModel-derived value and also attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        // Included bindings keep their own dirty flags, so they are invalidated separately.
        listState.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, since executeBindings runs both through
        // executeBindingsOn.
        if (listState.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 2 match the updateLiveDataRegistration calls in executeBindings for
        // isEmptyLiveData and buttonUiModel; id 0 treats the object as the listState include.
        switch (localFieldId) {
            case 0 :
                return onChangelistState((TextButtonBinding) object, fieldId);
            case 1 :
                return onChangeviewModelIsEmptyLiveData((LiveData) object, fieldId);
            case 2 :
                return onChangeviewModelButtonUiModel((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangelistState(TextButtonBinding listState, int fieldId) {
        // In data binding, fieldId 0 stands for any change to the object; other property ids are
        // reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeviewModelIsEmptyLiveData(LiveData viewModelIsEmptyLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeviewModelButtonUiModel(LiveData viewModelButtonUiModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner so their LiveData observations follow the
        // same lifecycle as this binding.
        listState.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(@Nullable OriginalRouteListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 marks a new viewModel, which forces the isEmpty, loader and buttonUiModel
            // branches to read from it again.
            mDirtyFlags |= 0x8L;
        }
        // 45 is the same variable id that setVariable routes to setViewModel.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 45 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (45 == variableId) {
            setViewModel((OriginalRouteListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so a change arriving during
            // binding sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0L;
        }
        boolean viewModelIsEmptyLiveDataGetValue = false;
        OriginalRouteListViewModel viewModel = this.mViewModel;
        SolmeZaListOpenButtonUiModel viewModelButtonUiModelGetValue = null;
        StatusViewModel viewModelLoader = null;

        // 0x1e covers bits 0x2, 0x4, 0x8 and 0x10, everything derived from the viewModel; a change
        // to bit 0x1 alone skips all reads. Example: after setViewModel the flags hold 0x8, and
        // 0x8 & 0x1e is nonzero, so each inner branch runs.
        if ((dirtyFlags & 0x1eL) != 0L) {
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData viewModelIsEmptyLiveData;
                if (viewModel != null) {
                    // read viewModel.isEmptyLiveData
                    viewModelIsEmptyLiveData = viewModel.isEmptyLiveData();
                } else {
                    viewModelIsEmptyLiveData = null;
                }
                // Registering under id 1 moves the observer onto the current LiveData, or drops it
                // when the viewModel is null, so later emissions set bit 0x2 via onFieldChange.
                updateLiveDataRegistration(1, viewModelIsEmptyLiveData);
                // read viewModel.isEmptyLiveData.getValue()
                viewModelIsEmptyLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelIsEmptyLiveData != null ? (Boolean) viewModelIsEmptyLiveData.getValue() : null);
            }
            // read viewModel.loader
            viewModelLoader = (dirtyFlags & 0x18L) != 0L && viewModel != null ? viewModel.getLoader() : null;
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData<SolmeZaListOpenButtonUiModel> viewModelButtonUiModel;
                if (viewModel != null) {
                    // read viewModel.buttonUiModel
                    viewModelButtonUiModel = viewModel.getButtonUiModel();
                } else {
                    viewModelButtonUiModel = null;
                }
                // Registering under id 2 ties buttonUiModel emissions to bit 0x4.
                updateLiveDataRegistration(2, viewModelButtonUiModel);
                if (viewModelButtonUiModel != null) {
                    // read viewModel.buttonUiModel.getValue()
                    viewModelButtonUiModelGetValue = viewModelButtonUiModel.getValue();
                }
            }
        } else {
            viewModelButtonUiModelGetValue = null;
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            this.mboundView5.setViewModel(viewModelLoader);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // The empty image and the empty text share one visibility value.
            ViewExtensionsKt.setVisible(this.mboundView2, viewModelIsEmptyLiveDataGetValue);
            ViewExtensionsKt.setVisible(this.emptyText, viewModelIsEmptyLiveDataGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Listeners are attached only on a full rebind (bit 0x10), as they never change.
            this.button.setOnClickListener(mCallback2);
            this.listState.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.listState.setViewModel(viewModelButtonUiModelGetValue);
        }
        // Includes run their own pending bindings after their inputs have been set here.
        executeBindingsOn(this.listState);
        executeBindingsOn(mboundView5);
    }
    // callback impls
    @Override
    public final void onIndexSelected(int sourceId) {
        // sourceId is the id given to each IndexClickListener; the viewModel is read into a local
        // once, so the null check and the call use the same instance.
        switch(sourceId) {
            case 1: {
                OriginalRouteListViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.refresh();
                }
                break;
            }
            case 2: {
                OriginalRouteListViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    OriginalRouteListViewModel.Event.ButtonClicked event = OriginalRouteListViewModel.Event.ButtonClicked.INSTANCE;
                    // The event is emitted in a coroutine launched on viewModelScope with no extra
                    // context, so the click handler returns without waiting and the work is
                    // cancelled when the viewModel is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OriginalRouteListEmitEventCoroutineKt.OriginalRouteListEmitEventCoroutine(viewModel, event, continuation));
                }
                break;
            }
        }
    }
}
