/*
 * Binds a time-picking bottom sheet to an EvtaTecTimeSelectSheetViewModel, with a NumberPicker, an
 * included footer button binding and a divider. The picker value is bound both ways with the view
 * model's selectedMinutes LiveData. executeBindings pushes the LiveData value into the picker, and
 * valueChangedCallback writes picker changes back. A button click reaches onIndexSelected through
 * clickListener, which turns the view model's input argument into a navigation result and emits it
 * as a TimeSet event. mDirtyFlags is the shared state: setters and observer callbacks set bits
 * under the lock, and executeBindings consumes them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.route.EvtaTecTimeSelectSheetInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.route.EvtaTecTimeSelectSheetNavResult;

import ui.listeners.IndexClickListener;
import status.model.DialogUiModel;
import app.ui.binding.NumberPickerBindParameter;
import ui.binding.TwoButtonBinding;
import app.util.UtilsKt;
import evtatec.EvtaTecTimeSelectClearActionKt;
import evtatec.EvtaTecTimeSelectSheetViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EvtaTecTimeSelectSheetBinding extends NumberPickerBinding implements IndexClickListener.IndexSelectionListener {
    /**
     * Attached to the picker only when executeBindings sees bit 8, so a listener assigned here
     * later takes effect only after the next invalidateAll.
     */
    public InverseBindingListener valueChangedCallback;
    /**
     * Pending-work bits, read and written under this object's lock: 1 means selectedMinutes
     * changed, 2 the footer binding changed, 4 a new view model, 8 a full bind. For example,
     * setViewModel adds 4, which passes masks 13 and 12 but not the listener block at mask 8.
     */
    public long mDirtyFlags;
    /**
     * Created with index 1; onIndexSelected does not look at the index.
     */
    public final IndexClickListener clickListener;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public EvtaTecTimeSelectSheetBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root, 1 to 3 are the bound picker, button and footer include, and
        // 4 to 6 are views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private EvtaTecTimeSelectSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton)bindings[2], (TwoButtonBinding)bindings[3], (View)bindings[6], (NumberPicker)bindings[1]);
        // Two-way binding: writes the picked value back into the view model.
        this.valueChangedCallback = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Writing this value to selectedMinutes comes back through onFieldChange as bit 1
                // and a rebind, where NumberPickerBindingAdapter.setValue skips a value equal to
                // the current one, so the round trip ends there.
                int value = EvtaTecTimeSelectSheetBinding.this.picker.getValue();
                EvtaTecTimeSelectSheetViewModel vm = EvtaTecTimeSelectSheetBinding.this.mViewModel;
                if((vm != null ? 1 : 0) != 0) {
                    MutableLiveData<Integer> mutableValue = vm.selectedMinutes;
                    if((mutableValue == null ? 0 : 1) != 0) {
                        mutableValue.setValue(Integer.valueOf(value));
                    }
                }
            }
        };
        // invalidateAll at the end of the constructor replaces this with 8.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        // Clears the binding tags that mapBindings matched on.
        this.button.setTag((Object)null);
        // Links the footer as a child binding, so its rebind requests are routed to this binding.
        this.setContainedBinding(this.contentRoot);
        this.picker.setTag((Object)null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new IndexClickListener(this, 1);
        // Queues the first pass with bit 8, which matches every mask in executeBindings.
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(EvtaTecTimeSelectSheetViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 4 reruns the view-model blocks (masks 13 and 12) without reattaching listeners.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(45);
        this.requestRebind();
    }

    @Override
    public final void onIndexSelected(int index) {
        EvtaTecTimeSelectSheetViewModel vm = this.mViewModel;
        if((vm != null ? 1 : 0) != 0) {
            EvtaTecTimeSelectSheetInputArg input = vm.input;
            EvtaTecTimeSelectSheetNavResult event;
            // Default input launches the clear action in its own coroutine and yields an All
            // result with a null payload. The launch returns at once, so the event below does not
            // wait for the clear to finish.
            if(Intrinsics.areEqual(input, EvtaTecTimeSelectSheetInputArg.Default.INSTANCE)) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> EvtaTecTimeSelectClearActionKt.evtaTecTimeSelectClearAction(vm, continuation));
                event = new EvtaTecTimeSelectSheetNavResult.All(null);
            } else {
                // Any input that is neither Default nor Single throws
                // NoWhenBranchMatchedException; Single carries its index into the result.
                if(!(input instanceof EvtaTecTimeSelectSheetInputArg.Single)) {
                    throw new NoWhenBranchMatchedException();
                }

                event = new EvtaTecTimeSelectSheetNavResult.Single(((EvtaTecTimeSelectSheetInputArg.Single)vm.input).index, null);
            }

            EvtaTecTimeSelectSheetViewModel.EvtaTecTimeSelectSheetEvent.TimeSet timeSetEvent = new EvtaTecTimeSelectSheetViewModel.EvtaTecTimeSelectSheetEvent.TimeSet(event);
            // emit can suspend, so it runs in a coroutine in the view model scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> vm.getEvents().emit(timeSetEvent, continuation));
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 45 is the generated id of the viewModel variable. Other ids return false, and a value of
        // the wrong type for 45 throws ClassCastException.
        if (45 == variableId) {
            setViewModel((EvtaTecTimeSelectSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and reset under the lock, so a change reported while binding sets fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        EvtaTecTimeSelectSheetViewModel viewModel = this.mViewModel;
        MutableLiveData<Integer> viewModelSelectedMinute = null;
        int pickerValue = 0;
        NumberPickerBindParameter viewModelhNumberPickerBindParameter1 = null;
        DialogUiModel dialogUiModel = null;
        if((dirtyFlags & 13L) != 0L) {
            if(viewModel != null) {
                viewModelSelectedMinute = viewModel.selectedMinutes;
            }

            // Re-registering with a null LiveData drops the previous observation of slot 0.
            this.updateLiveDataRegistration(0, viewModelSelectedMinute);
            // safeUnbox turns a missing view model, LiveData or value into 0.
            pickerValue = ViewDataBinding.safeUnbox(viewModelSelectedMinute != null ? viewModelSelectedMinute.getValue() : null);
            // A minute change alone (bit 1) skips this, because picker parameters and sheet state
            // are reread only for a new view model or a full bind.
            if((dirtyFlags & 12L) != 0L && viewModel != null) {
                viewModelhNumberPickerBindParameter1 = viewModel.getMinutePicker();
                dialogUiModel = viewModel.getSheetState();
            }
        }

        if((dirtyFlags & 8L) != 0L) {
            this.button.setOnClickListener(this.clickListener);
            androidx.databinding.adapters.NumberPickerBindingAdapter.setListeners(this.picker, null, this.valueChangedCallback);
        }

        if((dirtyFlags & 12L) != 0L) {
            // With no view model, both the footer and applyPickerParameter receive null.
            this.contentRoot.setItem(dialogUiModel);
            UtilsKt.applyPickerParameter(this.picker, viewModelhNumberPickerBindParameter1);
        }

        if((dirtyFlags & 13L) != 0L) {
            androidx.databinding.adapters.NumberPickerBindingAdapter.setValue(this.picker, pickerValue);
        }

        // Runs the footer's own pending bindings in the same pass.
        executeBindingsOn(this.contentRoot);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return !this.contentRoot.hasPendingBindings() ? false : true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping any other pending bits. Bit 8 alone still matches
            // masks 13, 12 and 8.
            this.mDirtyFlags = 8L;
        }

        this.contentRoot.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                MutableLiveData data = (MutableLiveData)object;
                boolean changed = false;
                // fieldId 0 signals that the observed object itself changed; any other id returns
                // false and requests no rebind.
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }

                return changed;
            }
            case 1: {
                TwoButtonBinding binding = (TwoButtonBinding)object;
                boolean changed = false;
                if(fieldId == 0) {
                    synchronized(this) {
                        // Bit 2 is in none of the masks in executeBindings; the footer's own work
                        // runs through executeBindingsOn.
                        this.mDirtyFlags |= 2L;
                        changed = true;
                    }
                }

                return changed;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the footer's LiveData observers follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.contentRoot.setLifecycleOwner(lifecycleOwner);
    }

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includes;
        // bottom_sheet_footer_button is included under root slot 0 and stored in slot 3.
        includes.setIncludes(0, new String[]{"bottom_sheet_footer_button"}, new int[]{3}, new int[]{R.layout.bottom_sheet_footer_button});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 are located by id but are not kept as fields by this class; slot 6 goes to
        // the superclass.
        sViewsWithIds.put(R.id.transfer_alarm_time_select_sheet_title, 4);
        sViewsWithIds.put(R.id.transfer_alarm_time_select_sheet_minute, 5);
        sViewsWithIds.put(R.id.transfer_alarm_time_select_sheet_footer_divider, 6);
    }
}
