/*
 * Binds a bottom sheet for choosing a stay duration in hours and minutes to a
 * StayTimeSheetViewModel. Two NumberPickers are bound both ways to the model's hour and minute
 * LiveData. The pickers write back through inverse listeners, and LiveData changes return through
 * onFieldChange, which sets a bit so the next executeBindings refreshes only the picker whose
 * value changed. Three buttons reset the time or add minutes via onIndexSelected. An included
 * footer binding receives the model's done action and follows this binding's invalidation,
 * lifecycle owner and pending state.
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
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

import androidx.databinding.adapters.NumberPickerBindingAdapter;
import app.route.datetime.StayTimeSheetViewModel;
import app.ui.binding.NumberPickerBindParameter;
import app.util.UtilsKt;
import status.model.DialogUiModel;
import ui.binding.TwoButtonBinding;
import ui.listeners.IndexClickListener;
import androidx.lifecycle.MutableLiveData;

public final class StayTimeSheetBinding extends PickerBinding implements IndexClickListener.IndexSelectionListener {
    /**
     * Bits under synchronized (this): 1 hour changed, 2 minute changed, 4 model replaced, 8 full
     * invalidation.
     */
    public long mDirtyFlags;
    /**
     * Set on plusButton with index 3, which adds 30 minutes.
     */
    public final IndexClickListener mCallback;
    /**
     * Set on okButton with index 1, which resets hour and minute to 0.
     */
    public final IndexClickListener mCallback2;
    /**
     * Set on minusButton with index 2, which adds 15 minutes.
     */
    public final IndexClickListener mCallback3;
    public InverseBindingListener mMinutePickerListener;
    public InverseBindingListener mHourPickerListener;
    /**
     * Describes the footer layout included at slot 6, so mapBindings creates its binding there
     * rather than a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Binding of the included footer; this class forwards invalidation, the lifecycle owner,
     * pending checks and bind passes to it.
     */
    public final TwoButtonBinding mFooterButtonBinding;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setPickerModel((StayTimeSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        int hourValue;
        DialogUiModel DialogUiModel;
        int minuteValue;
        NumberPickerBindParameter hourPickerParameter;
        NumberPickerBindParameter minutePickerParameter;
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so a LiveData change that lands during
            // binding marks its bit again and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StayTimeSheetViewModel StayTimeSheetViewModel = this.pickerModel;
        // Mask 15 covers every bit; the inner masks then pick what each bit affects.
        if ((dirtyFlags & 15) != 0) {
            // Mask 13 is hour (1), model (4) or invalidation (8). For example, an hour change
            // alone gives flags 1, so only the hour picker is refreshed, and the minute picker and
            // the parameters are left alone.
            if ((dirtyFlags & 13) != 0) {
                LiveData hourLiveData;
                if (StayTimeSheetViewModel != null) {
                    hourLiveData = StayTimeSheetViewModel.hour;
                } else {
                    hourLiveData = null;
                }
                // Observes hour under local id 0, so its changes reach onFieldChange as case 0;
                // passing null drops any earlier observation in that slot.
                updateLiveDataRegistration(0, hourLiveData);
                // safeUnbox turns a null value, or a missing LiveData, into 0.
                hourValue = ViewDataBinding.safeUnbox(hourLiveData != null ? (Integer) hourLiveData.getValue() : null);
            } else {
                hourValue = 0;
            }
            // Mask 12 is model or invalidation: the picker parameters and the done action come
            // from the model itself, not from its LiveData, so hour or minute changes skip this
            // step.
            if ((dirtyFlags & 12) != 0 && StayTimeSheetViewModel != null) {
                minutePickerParameter = StayTimeSheetViewModel.getMinutePicker();
                hourPickerParameter = StayTimeSheetViewModel.getHourPicker();
                DialogUiModel = StayTimeSheetViewModel.getDoneAction();
            } else {
                DialogUiModel = null;
                hourPickerParameter = null;
                minutePickerParameter = null;
            }
            // Mask 14 is minute (2), model (4) or invalidation (8), the mirror of mask 13 for the
            // minute picker; local id 1 below ties it to case 1 of onFieldChange.
            if ((dirtyFlags & 14) != 0) {
                LiveData minuteLiveData;
                if (StayTimeSheetViewModel != null) {
                    minuteLiveData = StayTimeSheetViewModel.minute;
                } else {
                    minuteLiveData = null;
                }
                updateLiveDataRegistration(1, minuteLiveData);
                minuteValue = ViewDataBinding.safeUnbox(minuteLiveData != null ? (Integer) minuteLiveData.getValue() : null);
            } else {
                minuteValue = 0;
            }
        } else {
            DialogUiModel = null;
            hourPickerParameter = null;
            minutePickerParameter = null;
            minuteValue = 0;
            hourValue = 0;
        }
        if ((12 & dirtyFlags) != 0) {
            // The footer gets the new done action when the model changes; its own pass runs at the
            // end through executeBindingsOn.
            this.mFooterButtonBinding.setItem(DialogUiModel);
            UtilsKt.applyPickerParameter(this.hourPicker, hourPickerParameter);
            UtilsKt.applyPickerParameter(this.minutePicker, minutePickerParameter);
        }
        // Only a full invalidation wires the buttons and inverse listeners, so this happens once
        // per invalidateAll rather than on every value change.
        if ((8 & dirtyFlags) != 0) {
            this.minusButton.setOnClickListener(this.mCallback3);
            this.plusButton.setOnClickListener(this.mCallback);
            this.okButton.setOnClickListener(this.mCallback2);
            NumberPickerBindingAdapter.setListeners(this.hourPicker, null, this.mHourPickerListener);
            NumberPickerBindingAdapter.setListeners(this.minutePicker, null, this.mMinutePickerListener);
        }
        if ((dirtyFlags & 13) != 0) {
            NumberPickerBindingAdapter.setValue(this.hourPicker, hourValue);
        }
        if ((dirtyFlags & 14) != 0) {
            NumberPickerBindingAdapter.setValue(this.minutePicker, minuteValue);
        }
        // Runs the footer's pending bindings on every pass, whether or not this binding had bits
        // set.
        executeBindingsOn(this.mFooterButtonBinding);
    }

    public StayTimeSheetBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: 0 the root, 1 and 2 the pickers, 3 to 5 the buttons, 6 the included footer,
        // and 7 to 11 the ID-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private StayTimeSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[11], (MaterialButton) bindings[4], (MaterialButton) bindings[5], (MaterialButton) bindings[3], (NumberPicker) bindings[1], (NumberPicker) bindings[2], (View) bindings[8]);
        // Writes the picked hour back to the view model.
        this.mHourPickerListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Reads the picker's new value and writes it into the hour LiveData; when hour is
                // observed, that fires onFieldChange case 0 and a rebind that sets the value back
                // on the picker.
                int value = StayTimeSheetBinding.this.hourPicker.getValue();
                StayTimeSheetViewModel viewModel = StayTimeSheetBinding.this.pickerModel;
                // Without a model, or with a null hour, the picked value is not stored.
                if (viewModel != null) {
                    MutableLiveData<Integer> hour = viewModel.hour;
                    if (hour != null) {
                        hour.setValue(value);
                    }
                }
            }
        };
        // Writes the picked minute back to the view model.
        this.mMinutePickerListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Same path as the hour listener, feeding the minute LiveData and case 1 of
                // onFieldChange.
                int value = StayTimeSheetBinding.this.minutePicker.getValue();
                StayTimeSheetViewModel viewModel = StayTimeSheetBinding.this.pickerModel;
                if (viewModel != null) {
                    MutableLiveData<Integer> minute = viewModel.minute;
                    if (minute != null) {
                        minute.setValue(value);
                    }
                }
            }
        };
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 6 holds the footer's binding object because sIncludes marks that slot as an
        // include.
        this.mFooterButtonBinding = (TwoButtonBinding) bindings[6];
        if (this.mFooterButtonBinding != null) {
            this.setContainedBinding(mFooterButtonBinding);
        }
        this.minusButton.setTag(null);
        this.plusButton.setTag(null);
        this.okButton.setTag(null);
        this.hourPicker.setTag(null);
        this.minutePicker.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The indexes do not follow field-name order: mCallback is 3, mCallback2 is 1 and
        // mCallback3 is 2, and onIndexSelected branches on these numbers.
        this.mCallback = new IndexClickListener(this, 3);
        this.mCallback2 = new IndexClickListener(this, 1);
        this.mCallback3 = new IndexClickListener(this, 2);
        // Bit 8 makes the first pass wire the listeners and apply the parameters and both values;
        // invalidateAll also invalidates the footer.
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes = includes;
        // Layout index 0 (the root) includes bottom_sheet_footer_button at binding slot 6.
        includes.setIncludes(0, new String[]{"bottom_sheet_footer_button"}, new int[]{6}, new int[]{R.layout.bottom_sheet_footer_button});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.stay_time_sheet_hour_title, 7);
        sViewsWithIds.put(R.id.stay_time_sheet_title_divider, 8);
        sViewsWithIds.put(R.id.stay_time_sheet_hour, 9);
        sViewsWithIds.put(R.id.stay_time_sheet_minute, 10);
        sViewsWithIds.put(R.id.footer_divider, 11);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask that executeBindings uses (15, 13, 12, 14 and 8), so it
            // forces a complete pass.
            this.mDirtyFlags = 8;
        }
        this.mFooterButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work in the footer even when this binding has none, so a caller that
        // checks before executePendingBindings does not skip the footer.
        return this.mFooterButtonBinding.hasPendingBindings();
    }

    @Override // app.databinding.PickerBinding
    public final void setPickerModel(StayTimeSheetViewModel stayTimeSheetViewModel) {
        this.pickerModel = stayTimeSheetViewModel;
        synchronized (this) {
            // Bit 4 refreshes both picker values, their parameters and the footer item, but not
            // the listeners, which read pickerModel when an event happens.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData observation needs a lifecycle owner; the footer gets the same owner, so its
        // observations follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mFooterButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean z = true;
        switch (localFieldId) {
            case 0:
                // Field id 0 is the whole-object change that LiveData observation reports, and any
                // other id is ignored; returning true asks the framework for a rebind.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return z;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                // Case 1 is the minute LiveData registered under local id 1.
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return z;
            default:
                return false;
        }
    }

    @Override // ui.listeners.IndexClickListener.IndexSelectionListener
    public final void onIndexSelected(int i) {
        boolean canAddFifteen;
        boolean canAddThirty;
        // Index 1 (okButton) resets both values to 0, index 2 (minusButton) adds 15 minutes and
        // index 3 (plusButton) adds 30. Each needs a model and otherwise does nothing.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    StayTimeSheetViewModel model = this.pickerModel;
                    if (model != null) {
                        canAddThirty = true;
                    } else {
                        canAddThirty = false;
                    }
                    if (canAddThirty) {
                        model.addMinutes(30);
                    }
                }
            } else {
                StayTimeSheetViewModel model = this.pickerModel;
                if (model != null) {
                    canAddFifteen = true;
                } else {
                    canAddFifteen = false;
                }
                if (canAddFifteen) {
                    model.addMinutes(15);
                }
            }
        } else {
            StayTimeSheetViewModel stayTimeLocalViewModel = this.pickerModel;
            boolean canReset;
            if (stayTimeLocalViewModel != null) {
                canReset = true;
            } else {
                canReset = false;
            }
            if (canReset) {
                // Writing the LiveData directly goes through the observed-change path, so both
                // pickers show 0 on the next pass.
                stayTimeLocalViewModel.hour.setValue(0);
                stayTimeLocalViewModel.minute.setValue(0);
            }
        }
    }
}
