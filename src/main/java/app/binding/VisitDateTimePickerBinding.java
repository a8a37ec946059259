/*
 * Drives a date and time picker made of a day pager, a TimePicker, several buttons and an icon,
 * all tied to one view model. Clicks arrive through IndexClickListener objects that call back into
 * onIndexSelected with a fixed index, which then shifts, resets or reports the view model's
 * selectedDateTime. In the other direction, hour, minute and day LiveData are observed in slots 0
 * to 2 and pushed into the TimePicker and pager by executeBindings. Setters and LiveData callbacks
 * set bits in mDirtyFlags, and executeBindings takes and clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

import org.threeten.bp.LocalDateTime;

import androidx.databinding.adapters.TimePickerBindingAdapter;
import app.map.layer.CommonUtils;
import app.sydatra.visiting.SydaTraVisitingDateTimePickerSheetViewModel;
import app.ui.binding.ViewPager2CurrentItemChangeParam;
import kotlinx.coroutines.flow.MutableStateFlow;
import listener.IndexClickListener;
import listener.TimeChangedListener;

/**
 * Binds the visit date/time picker layout to SydaTraVisitingDateTimePickerSheetViewModel. The dirty bits are
 * 0x1 hourState, 0x2 minuteState, 0x4 dayState, 0x8 view model replaced and 0x10 full
 * invalidation. Every update mask contains 0x18, so a new view model or invalidateAll refreshes
 * everything.
 */
public final class VisitDateTimePickerBinding extends TimePickerPagerBaseBinding implements IndexClickListener.IndexClickCallback, TimeChangedListener.TimeChangedHost {

    /**
     * Views without binding tags are found by id; these four ids map to slots 10 to 13 of the
     * 14-slot bindings array.
     */
    @NonNull
    public static final SparseIntArray sViewIdToIndex;

    static {
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(R.id.my_visit_date_time_picker_title, 10);
        sViewIdToIndex.put(R.id.my_visit_date_time_picker_title_divider, 11);
        sViewIdToIndex.put(R.id.my_visit_date_time_picker_date_picker_divider, 12);
        sViewIdToIndex.put(R.id.my_visit_date_time_picker_bottom_button_divider, 13);
    }

    /**
     * Click callbacks are created once and never replaced; each reads this.viewModel at click
     * time, so swapping the view model needs no listener rebinding.
     */
    @NonNull
    public final IndexClickListener mCallback1;
    @NonNull
    public final IndexClickListener mCallback2;
    @NonNull
    public final IndexClickListener mCallback3;
    @NonNull
    public final TimeChangedListener mCallback4;
    @NonNull
    public final IndexClickListener mCallback5;
    @NonNull
    public final IndexClickListener mCallback6;
    @NonNull
    public final IndexClickListener mCallback7;
    @NonNull
    public final IndexClickListener mCallback8;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    public long mDirtyFlags = -1L;

    public VisitDateTimePickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots: 0 is the root ConstraintLayout, 1 to 9 the tagged views and
        // 10 to 13 the id-mapped views; there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewIdToIndex));
    }

    private VisitDateTimePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the parent constructor's parameter order, not index order, so
        // moving a view in the layout means updating this cast list.
        super(bindingComponent, root,
                (MaterialButton) bindings[7],
                (View) bindings[13],
                (MaterialButton) bindings[8],
                (MaterialButton) bindings[6],
                (ViewPager2) bindings[2],
                (View) bindings[12],
                (MaterialButton) bindings[9],
                (MaterialButton) bindings[5],
                (ImageButton) bindings[3],
                (ImageView) bindings[1],
                (TimePicker) bindings[4],
                (View) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Binding tags used by mapBindings are cleared, and the root is tagged with this binding
        // under R.id.dataBinding for DataBindingUtil lookups.
        cancelButton.setTag(null);
        confirmButton.setTag(null);
        nextButton.setTag(null);
        pager.setTag(null);
        backButton.setTag(null);
        skipButton.setTag(null);
        clearButton.setTag(null);
        iconView.setTag(null);
        timePicker.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The index given to each listener picks the case in onIndexSelected; with the listeners
        // set in executeBindings, backButton sends 8 (Done), cancelButton 6 (plus five minutes),
        // skipButton 4 (minus five minutes), iconView 1 (minus one day), confirmButton 7
        // (Dismissed), nextButton 5 (now) and clearButton 2 (plus one day).
        mCallback1 = new IndexClickListener(this, 8);
        mCallback2 = new IndexClickListener(this, 6);
        mCallback3 = new IndexClickListener(this, 4);
        mCallback4 = new TimeChangedListener(this);
        mCallback5 = new IndexClickListener(this, 1);
        mCallback6 = new IndexClickListener(this, 7);
        mCallback7 = new IndexClickListener(this, 5);
        mCallback8 = new IndexClickListener(this, 2);
        // Sets 0x10, so the first pass attaches every listener and reads hour, minute and day.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable SydaTraVisitingDateTimePickerSheetViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 reruns the hour, minute and day reads against the new view model but leaves the
            // click listeners alone.
            mDirtyFlags |= 0x8L;
        }
        // 45 is the id setVariable maps to setViewModel.
        notifyPropertyChanged(45);
        requestRebind();
    }

    // Date/time shifts are applied with a compare-and-set loop so concurrent updates are not lost.
    @Override
    public void onIndexSelected(int index) {
        boolean onIndexSelectedViewModelDoNotEquals = false;
        // Cases 1, 2, 4 and 6 shift selectedDateTime by one day or five minutes. The shifted value
        // goes through Companion.clamp before it is stored. An index with no case, such
        // as 3, does nothing.
        switch (index) {
            case 1: {
                SydaTraVisitingDateTimePickerSheetViewModel onIndexSelectedViewModel = this.viewModel;
                onIndexSelectedViewModelDoNotEquals = (onIndexSelectedViewModel) != (null);
                // With a null view model this case, like every other, does nothing.
                if (onIndexSelectedViewModelDoNotEquals) {
                    MutableStateFlow selectedDateTime = onIndexSelectedViewModel.selectedDateTime;
                    Object current;
                    LocalDateTime updated;
                    // Each retry re-reads the value and shifts it again; the cast needs a non-null
                    // LocalDateTime in selectedDateTime, otherwise minusDays throws.
                    do {
                        current = selectedDateTime.getValue();
                        updated = SydaTraVisitingDateTimePickerSheetViewModel.Companion.clamp(((LocalDateTime) current).minusDays(1L));
                    } while (!selectedDateTime.compareAndSet(current, updated));
                }
                break;
            }
            case 2: {
                SydaTraVisitingDateTimePickerSheetViewModel onIndexSelectedViewModel = this.viewModel;
                onIndexSelectedViewModelDoNotEquals = (onIndexSelectedViewModel) != (null);
                if (onIndexSelectedViewModelDoNotEquals) {
                    MutableStateFlow selectedDateTime = onIndexSelectedViewModel.selectedDateTime;
                    Object current;
                    LocalDateTime updated;
                    do {
                        current = selectedDateTime.getValue();
                        updated = SydaTraVisitingDateTimePickerSheetViewModel.Companion.clamp(((LocalDateTime) current).plusDays(1L));
                    } while (!selectedDateTime.compareAndSet(current, updated));
                }
                break;
            }
            case 4: {
                SydaTraVisitingDateTimePickerSheetViewModel onIndexSelectedViewModel = this.viewModel;
                onIndexSelectedViewModelDoNotEquals = (onIndexSelectedViewModel) != (null);
                if (onIndexSelectedViewModelDoNotEquals) {
                    MutableStateFlow selectedDateTime = onIndexSelectedViewModel.selectedDateTime;
                    Object current;
                    LocalDateTime updated;
                    do {
                        current = selectedDateTime.getValue();
                        // Example: 10:03 becomes 09:58, and 00:02 rolls back to 23:57 of the
                        // previous day, before clamp is applied.
                        updated = SydaTraVisitingDateTimePickerSheetViewModel.Companion.clamp(((LocalDateTime) current).minusMinutes(5L));
                    } while (!selectedDateTime.compareAndSet(current, updated));
                }
                break;
            }
            case 5: {
                SydaTraVisitingDateTimePickerSheetViewModel onIndexSelectedViewModel = this.viewModel;
                onIndexSelectedViewModelDoNotEquals = (onIndexSelectedViewModel) != (null);
                if (onIndexSelectedViewModelDoNotEquals) {
                    // Stores the current clock time directly with setValue, without the
                    // compare-and-set loop and without clamp.
                    onIndexSelectedViewModel.selectedDateTime.setValue(LocalDateTime.now());
                }
                break;
            }
            case 6: {
                SydaTraVisitingDateTimePickerSheetViewModel onIndexSelectedViewModel = this.viewModel;
                onIndexSelectedViewModelDoNotEquals = (onIndexSelectedViewModel) != (null);
                if (onIndexSelectedViewModelDoNotEquals) {
                    MutableStateFlow selectedDateTime = onIndexSelectedViewModel.selectedDateTime;
                    Object current;
                    LocalDateTime updated;
                    do {
                        current = selectedDateTime.getValue();
                        // Example: 23:58 plus five minutes gives 00:03 of the next day, which then
                        // goes through clamp.
                        updated = SydaTraVisitingDateTimePickerSheetViewModel.Companion.clamp(((LocalDateTime) current).plusMinutes(5L));
                    } while (!selectedDateTime.compareAndSet(current, updated));
                }
                break;
            }
            case 7: {
                SydaTraVisitingDateTimePickerSheetViewModel onIndexSelectedViewModel = this.viewModel;
                if ((onIndexSelectedViewModel) != (null)) {
                    // Reports a dismissal through emitEvent; selectedDateTime is left as is.
                    onIndexSelectedViewModel.emitEvent(SydaTraVisitingDateTimePickerSheetViewModel.Event.Dismissed.INSTANCE);
                }
                break;
            }
            case 8: {
                SydaTraVisitingDateTimePickerSheetViewModel onIndexSelectedViewModel = this.viewModel;
                onIndexSelectedViewModelDoNotEquals = (onIndexSelectedViewModel) != (null);
                if (onIndexSelectedViewModelDoNotEquals) {
                    // Sends Done carrying the current selectedDateTime, read through
                    // CommonUtils.requireValue; nothing is shifted or clamped here.
                    onIndexSelectedViewModel.emitEvent(new SydaTraVisitingDateTimePickerSheetViewModel.Event.Done(CommonUtils.requireValue(onIndexSelectedViewModel.selectedDateTime)));
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 45 is known; other ids return false and leave the binding unchanged.
        if (45 == variableId) {
            setViewModel((SydaTraVisitingDateTimePickerSheetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so bits set during this pass schedule a new
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHourStateViewModelHourStateGetValueViewModelHourState = 0;
        Integer viewModelMinuteStateViewModelMinuteStateGetValue = null;
        SydaTraVisitingDateTimePickerSheetViewModel viewModel = this.viewModel;
        Integer viewModelHourStateViewModelHourStateGetValue = null;
        LiveData<Integer> viewModelHourState = null;
        int viewModelMinuteStateViewModelMinuteStateGetValueViewModelMinuteState = 0;
        LiveData<Integer> viewModelMinuteState = null;
        LiveData<ViewPager2CurrentItemChangeParam> viewModelDayState = null;
        ViewPager2CurrentItemChangeParam viewModelDayStateViewModelDayStateGetValue = null;
        // 0x1f is the union of all bits; with no bit set, the pass changes nothing.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelHourState = viewModel.getHourState();
                }
                // Slot 0 must match onFieldChange's case 0 so that an hour change sets 0x1; a null
                // LiveData drops the earlier registration.
                updateLiveDataRegistration(0, viewModelHourState);
                viewModelHourStateViewModelHourStateGetValue = (viewModelHourState != null) ? viewModelHourState.getValue() : null;
                // safeUnbox turns a null hour into 0, so a missing value moves the picker to hour
                // 0.
                viewModelHourStateViewModelHourStateGetValueViewModelHourState = ViewDataBinding.safeUnbox(viewModelHourStateViewModelHourStateGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelMinuteState = viewModel.getMinuteState();
                }
                updateLiveDataRegistration(1, viewModelMinuteState);
                viewModelMinuteStateViewModelMinuteStateGetValue = (viewModelMinuteState != null) ? viewModelMinuteState.getValue() : null;
                // A null minute likewise becomes 0.
                viewModelMinuteStateViewModelMinuteStateGetValueViewModelMinuteState = ViewDataBinding.safeUnbox(viewModelMinuteStateViewModelMinuteStateGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelDayState = viewModel.getDayState();
                }
                updateLiveDataRegistration(2, viewModelDayState);
                // The day value stays null if the view model, the LiveData or its value is null.
                viewModelDayStateViewModelDayStateGetValue = (viewModelDayState != null) ? viewModelDayState.getValue() : null;
            }
        }
        // Only full invalidation (0x10) attaches the listeners, normally once, from the
        // constructor.
        if ((dirtyFlags & 0x10L) != 0) {
            cancelButton.setOnClickListener(mCallback2);
            confirmButton.setOnClickListener(mCallback6);
            nextButton.setOnClickListener(mCallback7);
            backButton.setOnClickListener(mCallback1);
            skipButton.setOnClickListener(mCallback3);
            clearButton.setOnClickListener(mCallback8);
            iconView.setOnClickListener(mCallback5);
            timePicker.setOnTimeChangedListener(mCallback4);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The pager moves only for a non-null day value, using its position and smoothScroll;
            // a null value keeps the current page.
            if (viewModelDayStateViewModelDayStateGetValue != null) this.pager.setCurrentItem(viewModelDayStateViewModelDayStateGetValue.position, viewModelDayStateViewModelDayStateGetValue.smoothScroll);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Hour is applied before minute, each only when its own bit, a view model change or
            // full invalidation is set.
            TimePickerBindingAdapter.setHour(this.timePicker, viewModelHourStateViewModelHourStateGetValueViewModelHourState);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TimePickerBindingAdapter.setMinute(this.timePicker, viewModelMinuteStateViewModelMinuteStateGetValueViewModelMinuteState);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included layouts, so only this binding's own bits count.
            if ((mDirtyFlags) != (0)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 0x10 alone selects every update and the listener setup.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids 0, 1 and 2 match the updateLiveDataRegistration calls for hour, minute and day;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelHourState((LiveData<Integer>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelMinuteState((LiveData<Integer>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelDayState((LiveData<ViewPager2CurrentItemChangeParam>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelHourState(LiveData<Integer> viewModelHourState, int fieldId) {
        // Returning true for field id 0 makes the framework schedule a rebind, and bit 0x1 limits
        // it to re-reading and applying the hour.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMinuteState(LiveData<Integer> viewModelMinuteState, int fieldId) {
        // Same pattern for minutes, with bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDayState(LiveData<ViewPager2CurrentItemChangeParam> viewModelDayState, int fieldId) {
        // Bit 0x4 reruns only the day read and the pager move.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the binding tagged on the view or creates one through DataBindingUtil; the generic
     * result is assigned without a check, so the view must come from this binding's layout.
     */
    public static VisitDateTimePickerBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
