/*
 * Concrete binding for the original route induction dialog. It shows the view model's route
 * sections in the sections layout and turns the two button clicks into Positive or Negative events
 * emitted on the view model's coroutine scope. Both buttons report to this binding as their
 * IndexSelectionListener and are told apart by the source id each IndexClickListener carries, 1 or
 * 2. Dirty bit 0x1 marks a new view model and 0x2 a full invalidation; executeBindings redraws the
 * sections on either bit but attaches the listeners only on 0x2.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteSectionsLayout;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import ui.listeners.IndexClickListener;
import app.originalroute.OriginalRouteEmitEventCoroutineKt;
import app.originalroute.OriginalRouteInductionDialogViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OriginalRouteDialogBinding extends OriginalRouteSectionsBinding implements IndexClickListener.IndexSelectionListener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Finds the title view by id at index 4 of the five mapped views; it is collected but not
        // kept in a field here.
        sViewsWithIds.put(R.id.original_route_induction_dialog_title, 4);
    }

    public long dirtyFlags = -1;
    public final IndexClickListener prevClickListener;
    public final IndexClickListener nextClickListener;

    public OriginalRouteDialogBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private OriginalRouteDialogBinding(DataBindingComponent component, View root, Object[] bindingComponents) {
        super(component, root
                , (MaterialButton) bindingComponents[3]
                , (OriginalRouteSectionsLayout) bindingComponents[1]
                , (MaterialButton) bindingComponents[2]
        );
        ((ConstraintLayout) bindingComponents[0]).setTag(null);
        this.dismissButton.setTag(null);
        this.sectionsLayout.setTag(null);
        this.confirmButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 leads to the Positive event in onIndexSelected, and id 2 leads to Negative.
        this.prevClickListener = new IndexClickListener(this, 1);
        this.nextClickListener = new IndexClickListener(this, 2);
        // Invalidation comes after the listeners exist, because the first rebind attaches them to
        // the buttons.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(OriginalRouteInductionDialogViewModel ViewModel) {
        // Stored in the inherited field that both executeBindings and onIndexSelected read.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((OriginalRouteInductionDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OriginalRouteInductionDialogViewModel viewModel = this.mViewModel;
        List viewModelRouteSections = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.routeSections
                    viewModelRouteSections = viewModel.routeSections;
                }
        }
        // The listeners never change, so they are set only on full invalidation and not when the
        // view model is swapped. confirmButton gets source id 1 (Positive) and dismissButton gets
        // id 2 (Negative).
        if ((dirtyFlags & 0x2L) != 0) {
            this.dismissButton.setOnClickListener(this.nextClickListener);
            this.confirmButton.setOnClickListener(this.prevClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the adapter receives a null section list.
            OriginalRouteSectionsLayout.setSections(this.sectionsLayout, viewModelRouteSections, null, null);
        }
    }

    @Override
    public final void onIndexSelected(int sourceId) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        OriginalRouteInductionDialogViewModel viewModel = this.mViewModel;

        // A click while no view model is set is ignored. Otherwise the event is emitted from a
        // coroutine launched in the view model's scope with default start, so the emission runs
        // asynchronously and ends with that scope.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    OriginalRouteInductionDialogViewModel.Event.Positive event = OriginalRouteInductionDialogViewModel.Event.Positive.INSTANCE;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OriginalRouteEmitEventCoroutineKt.OriginalRouteEmitEventCoroutine(viewModel, event, continuation));
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    OriginalRouteInductionDialogViewModel.Event.Negative event = OriginalRouteInductionDialogViewModel.Event.Negative.INSTANCE;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OriginalRouteEmitEventCoroutineKt.OriginalRouteEmitEventCoroutine(viewModel, event, continuation));
                }
                break;
            }
        }
    }
}
