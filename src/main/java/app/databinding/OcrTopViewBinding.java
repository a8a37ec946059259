/*
 * Concrete binding for the OcrTop layout that keeps the two buttons, the title and the loading
 * include in step with OcrTopViewModel. Setters and change callbacks only set bits in dirtyFlags
 * and call requestRebind. executeBindings later takes and clears the bits under the lock and
 * updates only the views whose inputs changed. Bit 0x1 marks a new value on the screen-state
 * status LiveData, 0x2 a change in the loading include, 0x4 a new view model and 0x8 a full
 * invalidate. Clicks come back through onIndexSelected, which turns each of three indexed handlers
 * into a view model event or a camera coroutine.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.ocr.OcrTopViewModel;
import app.route.ocr.OnClickCameraCoroutine;
import app.ui.listitem.StatusViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import ui.binding.MultiSectionLayoutBase;
import ui.listeners.IndexClickListener;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class OcrTopViewBinding extends OcrTopBinding implements IndexClickListener.IndexSelectionListener {

    /**
     * Nine mapped views; the include declared at index 1 is placed in views[6].
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray viewIndexes;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    public long dirtyFlags = -1L;
    public final IndexClickListener firstClickHandler;
    public final IndexClickListener secondClickHandler;
    public final IndexClickListener labelClickHandler;

    static {
        // The include inside views[1] is the loading_layout resource, bound at index 6, so the
        // constructor can cast views[6] to MultiSectionLayoutBase.
        includes.setIncludes(1, new String[]{"loading_layout"}, new int[]{6}, new int[]{R.layout.loading_layout});
        viewIndexes = new SparseIntArray();
        // Views that have ids but no binding expressions get indexes 7 and 8, so mapBindings still
        // walks past them correctly.
        viewIndexes.put(R.id.ocr_top_how_to_image, 7);
        viewIndexes.put(R.id.ocr_top_or_label, 8);
    }

    public OcrTopViewBinding(DataBindingComponent _bindingComponent, View _root) {
        // mapBindings walks the inflated tree once and returns the views by index, and the private
        // constructor casts them to typed fields.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 9, includes, viewIndexes));
    }

    private OcrTopViewBinding(DataBindingComponent _bindingComponent, View _root, Object[] views) {
        super(_bindingComponent, _root,
                (MaterialButton) views[3],
                (MaterialButton) views[4],
                (TextView) views[5],
                (MultiSectionLayoutBase) views[6],
                (TextView) views[2]);

        ((ScrollView) views[0]).setTag(null);
        ((ConstraintLayout) views[1]).setTag(null);
        // Clears the tags mapBindings read, so these views carry no leftover binding tag; the root
        // keeps a keyed tag instead.
        firstButton.setTag(null);
        secondButton.setTag(null);
        titleText.setTag(null);
        // Registers the include as a child binding, so its rebinds are driven from this binding.
        setContainedBinding(this.loadingLayout);
        bodyText.setTag(null);
        // The keyed tag lets DataBindingUtil find this binding from the root view.
        _root.setTag(R.id.dataBinding, this);
        // listeners
        firstClickHandler = new IndexClickListener(this, 2);
        secondClickHandler = new IndexClickListener(this, 3);
        labelClickHandler = new IndexClickListener(this, 1);
        // Forces the first executeBindings to attach the listeners and set the initial state.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 instead of OR-ing it. Because 0x8 lies inside the 0xd, 0x8 and 0xc
                // masks, the next pass re-reads the view model chain, attaches the listeners and
                // rebinds the include.
                dirtyFlags = 8;
        }
        // Invalidates the include as well, so it rebinds even if its own view model did not
        // change.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending work for this binding.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(OcrTopViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in the 0xd and 0xc masks, so the next pass re-reads screenState and hands
            // it to the include, but it leaves the click listeners alone.
            dirtyFlags |= 0x4;
        }
        // Notifies observers of variable id 45, the same id that setVariable accepts.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; slot 0 is registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScreenStateStatus((LiveData<StatusViewModel.Status>) object, fieldId);
            case 1 :
                return onChangeLoadingLayout((MultiSectionLayoutBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelScreenStateStatus(LiveData<StatusViewModel.Status> ViewModelScreenStateStatus, int fieldId) {
        // Only fieldId 0 counts as a change; returning true lets the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingLayout(MultiSectionLayoutBase LoadingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 45 is handled. Any other id returns false, so callers can tell the
        // variable was not set here.
        if (45 == variableId) {
            setViewModel((OcrTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        LiveData<StatusViewModel.Status> viewModelScreenStateStatus = null;
        OcrTopViewModel viewModel = this.viewModel;
        StatusViewModel.Status viewModelScreenStateStatusGetValue = null;
        boolean viewModelScreenStateIsStatusLoadingBoolean = false;
        boolean viewModelScreenStateIsNotStatusLoadingBoolean = false;
        StatusViewModel viewModelScreenState = null;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a setter that runs during
            // binding sets fresh bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Mask 0xd is the status change (0x1), a new view model (0x4) or an invalidate (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
                // A null view model, screen state or status leaves every value at its default of
                // not loading, so both buttons are enabled and false goes to setVisible for the
                // title.
                if (viewModel != null) {
                    // read viewModel.screenState
                    viewModelScreenState = viewModel.getScreenState();
                }

                if (viewModelScreenState != null) {
                    // read viewModel.screenState.status
                    viewModelScreenStateStatus = viewModelScreenState.status;
                }
                // Moves the slot-0 observer to the current status LiveData, or drops it when that
                // LiveData is null. A later value change then calls onFieldChange with id 0 and
                // sets 0x1.
                updateLiveDataRegistration(0, viewModelScreenStateStatus);

                if (viewModelScreenStateStatus != null) {
                    // read viewModel.screenState.status.getValue()
                    viewModelScreenStateStatusGetValue = viewModelScreenStateStatus.getValue();
                }

                // Example: a Status.Loading value gives loading=true, so both buttons are disabled
                // and setVisible(titleText, true) is called. Any other value, or null, does the
                // opposite.
                if (viewModelScreenStateStatusGetValue != null) {
                    // read viewModel.screenState.status.getValue() instanceof StatusViewModel.Status.Loading
                    viewModelScreenStateIsStatusLoadingBoolean = viewModelScreenStateStatusGetValue instanceof StatusViewModel.Status.Loading;
                }

                // read !viewModel.screenState.status.getValue() instanceof StatusViewModel.Status.Loading
                viewModelScreenStateIsNotStatusLoadingBoolean = !viewModelScreenStateIsStatusLoadingBoolean;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            this.firstButton.setEnabled(viewModelScreenStateIsNotStatusLoadingBoolean);
            this.secondButton.setEnabled(viewModelScreenStateIsNotStatusLoadingBoolean);
            ViewExtensionsKt.setVisible(this.titleText, viewModelScreenStateIsStatusLoadingBoolean);
        }
        // Listeners are attached only on a full invalidate, since the handlers are final and never
        // change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstButton.setOnClickListener(firstClickHandler);
            this.secondButton.setOnClickListener(secondClickHandler);
            this.bodyText.setOnClickListener(labelClickHandler);
        }
        // 0xc means a new view model or an invalidate. The include receives the whole screenState
        // object, not its status value.
        if ((dirtyFlags & 0xcL) != 0) {
            loadingLayout.setViewModel(viewModelScreenState);
        }
        // Runs the include's own pending bindings in the same pass.
        executeBindingsOn(loadingLayout);
    }

    @Override
    public final void onIndexSelected(int sourceIndex) {
        // Each case reads viewModel afresh and does nothing while it is null.
        switch (sourceIndex) {
            case 1: {
                OcrTopViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.emitEvent(OcrTopViewModel.OcrEvent.OcrReady.INSTANCE);
                }
                break;
            }
            case 2: {
                OcrTopViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.getScreenState().showLoading(null);
                    // The coroutine runs in the view model's scope, so its lifetime follows the
                    // view model rather than this binding's views.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new OnClickCameraCoroutine(viewModel).run(continuation));
                }
                break;
            }
            case 3: {
                OcrTopViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.emitEvent(OcrTopViewModel.OcrEvent.Dismiss.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to the include too, so its LiveData bindings can observe as well.
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }
}
