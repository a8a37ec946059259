/*
 * Binds a CarRegulationTypeSettingViewModel to a screen with a radio-group list and two footer
 * buttons. executeBindings pushes the view model's itemsState into the included radio-group
 * binding, attaches the click listeners, and then flushes that child binding. A click comes back
 * through onIndexSelected, which turns the button index into a Dismiss or Select event. That event
 * is emitted on the view model's events stream inside a coroutine. The dirty flags tell
 * executeBindings which of these steps a pass must redo, and they are guarded by this object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.EmptyCoroutineContext;
import app.route.condition.CarRegulationTypeSettingViewModel;
import app.ui.listitem.RadioBottomGroup;
import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarRegulationType;
import ui.binding.RadioGroupFormBinding;
import ui.listeners.IndexClickListener;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CarRegulationTypeBinding extends ButtonBarBinding implements IndexClickListener.IndexSelectionListener {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray viewIdToIndex;

    static {
        // Six slots match the count given to mapBindings. The view in slot 1 hosts the included
        // radio-group layout, and that layout's binding lands in slot 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(1, new String[]{"radio_group_item"}, new int[]
                {4}, new int[]{R.layout.radio_group_item});
        viewIdToIndex = new SparseIntArray();
        // The footer divider has an id but no binding expression. It is mapped to slot 5 only so
        // that the constructor can pass it to the superclass.
        viewIdToIndex.put(R.id.route_car_regulation_type_setting_footer_divider, 5);
    }

    public final RadioGroupFormBinding radioGroupBinding;
    public final IndexClickListener secondaryClickListener;
    public final IndexClickListener primaryClickListener;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. The starting -1 is replaced
     * by invalidateAll at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    public CarRegulationTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, viewIdToIndex));
    }

    private CarRegulationTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (MaterialButton) bindings[2],
                (View) bindings[5],
                (MaterialButton) bindings[3]
        );
        ((ConstraintLayout) bindings[0])
                .setTag(null);
        ((ScrollView) bindings[1])
                .setTag(null);
        this.radioGroupBinding = (RadioGroupFormBinding) bindings[4];
        setContainedBinding(this.radioGroupBinding);
        firstButton.setTag(null);
        secondButton.setTag(null);
        setRootTag(root);
        // onIndexSelected maps index 1 to Dismiss and index 2 to Select. The listeners themselves
        // are attached later, in executeBindings.
        secondaryClickListener = new IndexClickListener(this, 2);
        primaryClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(CarRegulationTypeSettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Taken under the same lock that executeBindings uses to read and clear the flags, so
            // that a bit set here is not lost.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((CarRegulationTypeSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        RadioBottomGroup<CarRegulationType> itemsState = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CarRegulationTypeSettingViewModel viewModel = this.viewModel;
        // itemsState is read once per pass and never observed, since onFieldChange returns
        // false. Later changes show only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                itemsState = viewModel.itemsState;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            radioGroupBinding.setSelection(itemsState);
        }
        // Listeners are attached only on a full invalidation. Example: the constructor leaves 0x2
        // and setViewModel adds 0x1, giving 0x3, so the first pass pushes the selection and
        // attaches both listeners. A later setViewModel gives only 0x1, so only the selection is
        // refreshed. The listeners need no reattaching because they read this.viewModel at click
        // time.
        if ((dirtyFlags & 0x2L) != 0) {
            firstButton.setOnClickListener(primaryClickListener);
            secondButton.setOnClickListener(secondaryClickListener);
        }
        // Runs the included radio-group binding's pending work in this same pass, so its selection
        // is applied together with this layout.
        ViewDataBinding.executeBindingsOn(this.radioGroupBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        return radioGroupBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1. Nothing is lost, because every
            // step gated by 0x1 is also gated by 0x2.
            dirtyFlags = 0x2L;
        }
        radioGroupBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        radioGroupBinding.setLifecycleOwner(lifecycleOwner);
    }

    // The index is the one given to each click listener in the constructor.
    @Override
    public final void onIndexSelected(int index) {
        // Copied to a final local so the lambda captures one fixed instance. With no view model
        // bound, the click is ignored.
        final CarRegulationTypeSettingViewModel viewModel = this.viewModel;
        switch (index) {
            case 1:
                if (viewModel != null) {
                    CarRegulationTypeSettingViewModel.CarRegulationTypeSettingEvent.Dismiss event = CarRegulationTypeSettingViewModel.CarRegulationTypeSettingEvent.Dismiss.INSTANCE;
                    // The emit call on events suspends, so it runs inside a coroutine launched on
                    // the view model's scope.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> viewModel.events.emit(event, continuation));
                }
                break;
            case 2:
                if (viewModel != null) {
                    // The Select event carries selectedCarRegulationType as read at click time,
                    // before the coroutine is launched.
                    CarRegulationTypeSettingViewModel.CarRegulationTypeSettingEvent.Select event = new CarRegulationTypeSettingViewModel.CarRegulationTypeSettingEvent.Select(viewModel.selectedCarRegulationType);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> viewModel.events.emit(event, continuation));
                }
                break;
        }
    }
}
