/*
 * Binds a memo image edit dialog: it maps the views and an included loading layout from the root,
 * attaches click listeners to the cancel and save buttons, and launches a coroutine on the view
 * model's scope for each tap. Setters and invalidateAll set bits in mDirtyFlags and call
 * requestRebind, and executeBindings later consumes those bits. The included loading binding is
 * registered as contained and is invalidated, checked for pending work, given the lifecycle owner
 * and executed together with this binding. Each click reaches onIndexSelected with a source id
 * that picks the coroutine.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditMemoImageDialogViewModel;
import com.sysazo.local.sysazo.uicommon.view.TouchScalableImageView;

import ui.binding.MultiSectionLayoutBase;
import kotlin.coroutines.EmptyCoroutineContext;
import ui.listeners.IndexClickListener;
import app.originalroute.OriginalRouteCloseButtonClickCoroutineKt;
import app.originalroute.OriginalRouteDeleteButtonClickCoroutineKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OriginalRouteEditMemoImageDialogBinding extends MemoImageDialogBinding implements IndexClickListener.IndexSelectionListener {

    /**
     * Six binding slots; slot 0, the root ConstraintLayout, includes loading_layout, and that
     * included binding is placed in slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewIndexMap;

    // Bits: 1 = loading binding changed, 2 = view model set, 4 = full rebind
    public long mDirtyFlags = -1L;
    /**
     * Created with source id 2 and attached to cancelButton; onIndexSelected routes id 2 to the
     * close coroutine.
     */
    public final IndexClickListener mAndroidxDatabindingViewDataBindingSafeUnboxMDataCloseClickCallback1;
    /**
     * Created with source id 1 and attached to saveButton; onIndexSelected routes id 1 to the
     * delete coroutine.
     */
    public final IndexClickListener mAndroidxDatabindingViewDataBindingSafeUnboxMDataDeleteClickCallback;

    static {
        includedLayouts.setIncludes(0, new String[]{"loading_layout"}, new int[]{3}, new int[]{R.layout.loading_layout});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.transportation_original_route_memo_edit_image_preview, 4);
        viewIndexMap.put(R.id.transportation_original_route_memo_edit_image_preview_button_area, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 45 is accepted; any other id returns false so the caller knows this
        // binding does not hold that variable.
        if (45 == variableId) {
            setViewModel((OriginalRouteEditMemoImageDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set by another thread while the
        // pass runs survive for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind (bit 4, set by invalidateAll); a view model
        // change alone sets bit 2 and leaves the attached listeners as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cancelButton.setOnClickListener(mAndroidxDatabindingViewDataBindingSafeUnboxMDataCloseClickCallback1);
            this.saveButton.setOnClickListener(mAndroidxDatabindingViewDataBindingSafeUnboxMDataDeleteClickCallback);
        }
        executeBindingsOn(loadingBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included loading binding counts as pending here, even when
        // this binding's own flags are clear.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any partial bits with the full-rebind bit, so the next pass attaches both
            // listeners again.
            mDirtyFlags = 0x4L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the included loading binding; a fieldId 0 change sets bit 1 and
        // returns true, which makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingBinding((MultiSectionLayoutBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingBinding(MultiSectionLayoutBase loadingBinding, int fieldId) {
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
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(OriginalRouteEditMemoImageDialogViewModel viewModel) {
        // The model is stored before bit 2 is set and the rebind is requested, so the scheduled
        // pass and both click paths read the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    /**
     * Asks mapBindings for a six-slot array: the root at 0, the two buttons at 1 and 2, the
     * loading include at 3, and the id-mapped preview and button area at 4 and 5.
     */
    public OriginalRouteEditMemoImageDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIndexMap));
    }
    private OriginalRouteEditMemoImageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TouchScalableImageView) bindings[4], (View) bindings[5], (MaterialButton) bindings[2], (MaterialButton) bindings[1], (MultiSectionLayoutBase) bindings[3]
            );

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.cancelButton.setTag(null);
        this.saveButton.setTag(null);

        ViewDataBinding loadingBinding = this.loadingBinding;
        if (loadingBinding != null) {
            // Registering the included binding as contained routes its rebind requests through
            // this binding.
            setContainedBinding(loadingBinding);
        }
        // The binding is stored under the R.id.dataBinding key, which is separate from the plain
        // tags cleared above, so DataBindingUtil can find it from the root view.
        root.setTag(R.id.dataBinding, this);
        mAndroidxDatabindingViewDataBindingSafeUnboxMDataCloseClickCallback1 = new IndexClickListener(this, 2);
        mAndroidxDatabindingViewDataBindingSafeUnboxMDataDeleteClickCallback = new IndexClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final void onIndexSelected(int sourceId) {

        // A null view model makes the click do nothing; otherwise the coroutine is launched in the
        // model's viewModelScope with default start, capturing the local copy read here.
        if (sourceId == 2) {
            OriginalRouteEditMemoImageDialogViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OriginalRouteCloseButtonClickCoroutineKt.OriginalRouteCloseButtonClickCoroutine(viewModel, continuation));
            }
        }
        else if (sourceId == 1) {
            OriginalRouteEditMemoImageDialogViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OriginalRouteDeleteButtonClickCoroutineKt.OriginalRouteDeleteButtonClickCoroutine(viewModel, continuation));
            }
        }
    }
}
