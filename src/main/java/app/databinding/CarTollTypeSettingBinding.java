/*
 * Binds a two-button toll-type setting sheet to a CarTollTypeViewModel. The view model's
 * selectionState is pushed into an included radio-group binding, and the two buttons turn clicks
 * into view-model events. Clicks reach onIndexSelected with source id 1 or 2: id 1 emits Dismiss,
 * and id 2 emits Select carrying the current selectedCarTollType. Each event is launched in the
 * view model's coroutine scope. Every read and write of mDirtyFlags happens under
 * synchronized(this). executeBindings reads and clears the flags in one step, then applies only
 * the parts whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarTollType;
import app.route.condition.CarTollTypeEmitEventLambdaKt;
import app.route.condition.CarTollTypeViewModel;
import app.ui.listitem.RadioBottomGroup;
import kotlin.coroutines.EmptyCoroutineContext;
import ui.binding.RadioGroupFormBinding;
import ui.listeners.IndexClickListener;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CarTollTypeSettingBinding extends DualButtonBinding implements IndexClickListener.IndexSelectionListener {
    /**
     * INCLUDES and VIEW_IDS tell mapBindings where to place each view in the 6-slot bindings array
     * that the constructor reads.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    // bit 1: view model changed, bit 2: full rebind
    public long mDirtyFlags;

    public final RadioGroupFormBinding radioGroupBinding;

    public final IndexClickListener secondClickListener;

    public final IndexClickListener firstClickListener;

    static {
        // The slot count 6 matches the mapBindings call. The radio_group_item layout, included
        // inside the view at slot 1 (the ScrollView), is stored as a binding at slot 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(1, new String[]{"radio_group_item"}, new int[]{4}, new int[]{R.layout.radio_group_item});
        VIEW_IDS = new SparseIntArray();
        // The footer divider has no binding expressions, so it is located by id and put in slot 5,
        // which the constructor passes to the superclass.
        VIEW_IDS.put(R.id.route_car_toll_type_setting_footer_divider, 5);
    }

    public CarTollTypeSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private CarTollTypeSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 become firstButton and secondButton in the superclass, and slot 5 becomes
        // the divider.
        super(bindingComponent, root, (MaterialButton) bindings[2], (View) bindings[5], (MaterialButton) bindings[3]);
        // -1 marks every bit dirty, but invalidateAll at the end of the constructor replaces it
        // with 2.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ScrollView scrollView = (ScrollView) bindings[1];
        scrollView.setTag(null);
        radioGroupBinding = (RadioGroupFormBinding) bindings[4];
        if (radioGroupBinding != null)
            setContainedBinding(radioGroupBinding);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each listener is built with this binding and an id. executeBindings attaches id 1 to
        // firstButton and id 2 to secondButton, and onIndexSelected maps 1 to Dismiss and 2 to
        // Select.
        secondClickListener = new IndexClickListener(this, 2);
        firstClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(CarTollTypeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        // 45 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void onIndexSelected(int sourceId) {
        switch (sourceId) {
            case 1: {
                CarTollTypeViewModel viewModel = this.viewModel;
                // With no view model set, the click is ignored and nothing is launched.
                if (viewModel != null) {
                    CarTollTypeViewModel.CarTollTypeAction.Dismiss action = CarTollTypeViewModel.CarTollTypeAction.Dismiss.instance;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CarTollTypeEmitEventLambdaKt.emitCarTollTypeEvent(viewModel, action, continuation));
                }
                break;
            }
            case 2: {
                CarTollTypeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Select takes selectedCarTollType at click time, not the value seen at the last
                    // rebind.
                    CarTollTypeViewModel.CarTollTypeAction.Select action = new CarTollTypeViewModel.CarTollTypeAction.Select(viewModel.selectedCarTollType);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CarTollTypeEmitEventLambdaKt.emitCarTollTypeEvent(viewModel, action, continuation));
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this binding has no such variable.
        if (45 == variableId) {
            setViewModel((CarTollTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        RadioBottomGroup<CarTollType> carTollTypeRadioBottomGroup = null;
        CarTollTypeViewModel viewModel = this.viewModel;
        // Bit 1 (new view model) or bit 2 (full rebind) refreshes the radio selection. With a null
        // view model, the group is given null.
        if ((dirtyFlags & 3) != 0)
            if (viewModel != null)
                carTollTypeRadioBottomGroup = viewModel.selectionState;

        if ((dirtyFlags & 3) != 0)
            radioGroupBinding.setSelection(carTollTypeRadioBottomGroup);
        // Click listeners are attached only on a full rebind, since they do not depend on the view
        // model. Example: setViewModel alone leaves flags at 1, and 1 & 2 = 0, so the listeners
        // are not reattached.
        if ((dirtyFlags & 2) != 0) {
            this.firstButton.setOnClickListener(firstClickListener);
            this.secondButton.setOnClickListener(secondClickListener);
        }

        // Runs the included radio group's own pending bindings on every pass, after its selection
        // was set above.
        executeBindingsOn(radioGroupBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        // Pending work in the included radio group also counts as pending for this binding.
        return radioGroupBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }

        // The included binding is invalidated too, so a full rebind also covers the radio group.
        radioGroupBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included radio-group binding can observe
        // LiveData as well.
        radioGroupBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int index, Object viewModel, int fieldId) {
        // No observable fields are registered here, so updates come only from setViewModel and
        // invalidateAll.
        return false;
    }
}
