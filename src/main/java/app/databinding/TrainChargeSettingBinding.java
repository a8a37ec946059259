/*
 * Binds a TrainChargeSettingViewModel to a settings sheet made of an included radio group and
 * primary and secondary buttons. executeBindings pushes the model's selectionState into the radio
 * group, attaches the two click listeners on a full rebind, and then runs the radio group's own
 * bindings. The two listeners carry indices 1 and 2. onIndexSelected turns index 1 into a Dismiss
 * event and index 2 into a Select event with the model's selectedType, each emitted from a
 * coroutine in the model's viewModelScope. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also act on the radio group.
 */
package app.databinding;

import app.route.condition.TrainChargeSettingViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TrainChargeSettingBinding extends PrimaryAndSecondaryBinding implements ui.listeners.IndexClickListener.IndexSelectionListener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // There are six slots. The include sits under slot 1, the ScrollView, and its
        // radio_group_item binding is stored in slot 4.
        includedLayouts.setIncludes(1, 
            new String[] {"radio_group_item"},
            new int[] {4},
            new int[] {com.sysazo.local.sysazo.R.layout.radio_group_item});
        viewsWithIds = new android.util.SparseIntArray();
        // The footer divider has only an id and is mapped to slot 5, which the constructor passes
        // to the base.
        viewsWithIds.put(com.sysazo.local.sysazo.R.id.route_train_charge_setting_footer_divider, 5);
    }
    // views
    public final ui.binding.RadioGroupFormBinding radioGroup;
    // listeners
    public final ui.listeners.IndexClickListener onClickListener1;
    public final ui.listeners.IndexClickListener onClickListener2;

    public TrainChargeSettingBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private TrainChargeSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.view.View) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.ScrollView) bindings[1]).setTag(null);
        // bindings[4] is the included binding rather than a view; setContainedBinding registers it
        // as a child of this binding.
        this.radioGroup = (ui.binding.RadioGroupFormBinding) bindings[4];
        setContainedBinding(this.radioGroup);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener1 = new ui.listeners.IndexClickListener(this, 1);
        onClickListener2 = new ui.listeners.IndexClickListener(this, 2);
        // Called last so the first full bind, which also attaches the listeners, runs only after
        // they exist.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The radio group is invalidated as well, so a full rebind also refreshes its selection.
        radioGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the radio group counts as pending for this binding too.
        if (radioGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // Variable id 45 is the only one accepted; other ids return false and leave the model
        // unchanged.
        if (45 == variableId) {
            setViewModel((app.route.condition.TrainChargeSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setViewModel(@androidx.annotation.Nullable app.route.condition.TrainChargeSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner, including null, makes the radio group observe with the same
        // lifecycle as this binding.
        radioGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.listitem.RadioBottomGroup<route2.ReservationStatus> viewModelSelectionState = null;
        app.route.condition.TrainChargeSettingViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the selection null, and that null is still passed to
                // setSelection.
                if (viewModel != null) {
                    // read viewModel.selectionState
                    viewModelSelectionState = viewModel.selectionState;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.radioGroup.setSelection(viewModelSelectionState);
        }
        // The listeners are attached only when flag 0x2 is set, that is, after invalidateAll. A
        // later setViewModel sets only 0x1 and skips this block; that is enough because
        // onIndexSelected reads mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.primaryButton.setOnClickListener(onClickListener1);
            this.secondaryButton.setOnClickListener(onClickListener2);
        }
        // Runs after setSelection so the radio group binds the selection it was just given. It
        // runs on every pass.
        executeBindingsOn(radioGroup);
    }
    // callback impls
    @Override
    public final void onIndexSelected(int index) {
        if (index == 1) {
            app.route.condition.TrainChargeSettingViewModel viewModel = this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;



            // With no model yet, a click does nothing and no coroutine is started.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Dismiss is a shared singleton object, so no new event is allocated for each
                // click.
                app.route.condition.TrainChargeSettingViewModel.Event TrainChargeSettingViewModelEventDismiss1 = TrainChargeSettingViewModel.Event.Dismiss.INSTANCE;

                // The coroutine is launched with an empty context and the default start, so
                // onIndexSelected returns without waiting for the emit to finish. The work is
                // cancelled if the ViewModel's scope is cleared first.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> app.route.condition.TrainChargeEmitEventLambdaKt.emitTrainChargeEvent(viewModel, TrainChargeSettingViewModelEventDismiss1, continuation));
            }
        }
        else if (index == 2) {
            app.route.condition.TrainChargeSettingViewModel viewModel = this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The same null guard as for index 1 applies; index values other than 1 and 2 fall
            // through both branches and are ignored.
            if (viewModelJavaLangObjectNull) {



                // selectedType is read at click time, so the event carries the selection current
                // at that moment rather than the value from the last bind.
                TrainChargeSettingViewModel.Event.Select TrainChargeSettingViewModelEventSelect1 = new TrainChargeSettingViewModel.Event.Select(viewModel.selectedType);

                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> app.route.condition.TrainChargeEmitEventLambdaKt.emitTrainChargeEvent(viewModel, TrainChargeSettingViewModelEventSelect1, continuation));
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
