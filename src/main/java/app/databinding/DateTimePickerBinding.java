/*
 * Binds a DateTimePickerViewModel to a date and time picker with a tab bar, a day pager, a time
 * picker, step buttons and an included footer. Four LiveData values are registered as observed
 * fields under local ids 0 to 3: hour, minute, day offset and the departure-or-arrival flag. When
 * one of them changes, onFieldChange sets that value's own dirty bit, and executeBindings then
 * rewrites only the views tied to it. Button clicks come back through onIndexSelected, which
 * shifts the view model's selected time by days or minutes, or resets it to now. The footer's
 * button state is a plain field that is read only when the view model is replaced or everything is
 * invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TimePickerBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.coroutines.EmptyCoroutineContext;
import app.route.datetime.DateTimePickerEmitEventContinuationKt;
import app.route.datetime.DateTimePickerViewModel;
import app.ui.binding.ViewPager2CurrentItemChangeParam;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;
import status.model.DialogUiModel;
import ui.binding.TwoButtonBinding;
import ui.listeners.IndexClickListener;
import ui.listeners.TimeChangeListener;

import org.threeten.bp.LocalDateTime;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DateTimePickerBinding extends TimePickerTabsBinding implements IndexClickListener.IndexSelectionListener, TimeChangeListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;

    static {
        // Fourteen slots match the count given to mapBindings. The root in slot 0 hosts the
        // included footer layout, whose binding lands in slot 8.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(0, new String[]{"bottom_sheet_footer_button"}, new int[]
                {8}, new int[]{R.layout.bottom_sheet_footer_button});
        // These views carry ids but no binding expressions. Slots 10 to 13 go to the superclass,
        // and the title in slot 9 is read only into a local.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.title, 9);
        viewIdToIndex.put(R.id.tab_layout, 10);
        viewIdToIndex.put(R.id.divider_above_date_pager, 11);
        viewIdToIndex.put(R.id.divider_above_time_picker, 12);
        viewIdToIndex.put(R.id.footer_divider, 13);
    }

    public final TwoButtonBinding footerButtonBinding;
    public final IndexClickListener plusMinutesListener;
    public final IndexClickListener minusMinutesListener;
    public final IndexClickListener plusDaysListener;
    public final IndexClickListener nowListener;
    public final TimeChangeListener timeChangedListener;
    public final IndexClickListener minusDaysListener;

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 are set when the hour, minute, day-offset and
     * departure-or-arrival LiveData emit. Bit 0x10 marks a new view model and 0x20 a full
     * invalidation. The starting -1 is replaced by invalidateAll.
     */
    public long dirtyFlags = -1L;

    public DateTimePickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdToIndex));
    }

    private DateTimePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[6],
                (ViewPager2) bindings[2],
                (View) bindings[11],
                (View) bindings[12],
                (View) bindings[13],
                (Button) bindings[5],
                (ImageButton) bindings[3],
                (Button) bindings[7],
                (ImageButton) bindings[1],
                (TabLayout) bindings[10],
                (TimePicker) bindings[4]
        );
        final TextView title = (TextView) bindings[9];
        firstButton.setTag(null);
        pager.setTag(null);
        ((ConstraintLayout) bindings[0])
                .setTag(null);
        this.footerButtonBinding = (TwoButtonBinding) bindings[8];
        setContainedBinding(this.footerButtonBinding);
        secondButton.setTag(null);
        firstImageButton.setTag(null);
        thirdButton.setTag(null);
        secondImageButton.setTag(null);
        timePicker.setTag(null);
        setRootTag(root);
        // onIndexSelected maps these indices as follows: 1 is minus a day, 2 plus a day, 4 minus
        // five minutes, 5 now and 6 plus five minutes.
        plusMinutesListener = new IndexClickListener(this, 6);
        minusMinutesListener = new IndexClickListener(this, 4);
        plusDaysListener = new IndexClickListener(this, 2);
        nowListener = new IndexClickListener(this, 5);
        timeChangedListener = new TimeChangeListener(this);
        minusDaysListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(DateTimePickerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Set under the lock that executeBindings uses to read and clear the flags.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((DateTimePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int minuteOfHourValue = 0;
        int hourOfDayValue = 0;
        ViewPager2CurrentItemChangeParam dayOffsetValue = null;
        DialogUiModel doneButtonStateValue = null;
        boolean isDepartureOrArrivalValue = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DateTimePickerViewModel viewModel = this.viewModel;
        // Mask 0x3f covers all six bits. Each inner mask pairs one LiveData bit with 0x10 and
        // 0x20, so a new view model or a full invalidation re-reads every value. A single emission
        // re-reads only its own value; for example, 0x2 alone matches only the minute block.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Integer> hourOfDay = viewModel != null ? viewModel.hourOfDay : null;
                // Moves the observer for local id 0 onto this LiveData, or removes it when the
                // value is null. Later emissions then reach onFieldChange with local id 0.
                updateLiveDataRegistration(0, hourOfDay);
                // safeUnbox turns a missing value into 0, so an unset hour is shown as hour 0.
                hourOfDayValue = ViewDataBinding.safeUnbox(hourOfDay != null ? hourOfDay.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<Integer> minuteOfHour = viewModel != null ? viewModel.minuteOfHour : null;
                updateLiveDataRegistration(1, minuteOfHour);
                minuteOfHourValue = ViewDataBinding.safeUnbox(minuteOfHour != null ? minuteOfHour.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<ViewPager2CurrentItemChangeParam> dayOffset = viewModel != null ? viewModel.dayOffset : null;
                updateLiveDataRegistration(2, dayOffset);
                dayOffsetValue = dayOffset != null ? dayOffset.getValue() : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Boolean> departureOrArrival = viewModel != null ? viewModel.isDepartureOrArrival : null;
                updateLiveDataRegistration(3, departureOrArrival);
                // A null or unset flag unboxes to false, which disables the three buttons and the
                // time picker below.
                isDepartureOrArrivalValue = ViewDataBinding.safeUnbox(departureOrArrival != null ? departureOrArrival.getValue() : null);
            }
            // doneButtonState is not observed, so a change to it shows only after a new view model
            // or a full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    doneButtonStateValue = viewModel.doneButtonState;
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Only these four views follow the flag. The two image buttons, which step the day,
            // keep their enabled state.
            firstButton.setEnabled(isDepartureOrArrivalValue);
            secondButton.setEnabled(isDepartureOrArrivalValue);
            thirdButton.setEnabled(isDepartureOrArrivalValue);
            timePicker.setEnabled(isDepartureOrArrivalValue);
        }
        // Attached once per full invalidation. The listeners read this.viewModel when clicked, so
        // replacing the view model does not require reattaching them.
        if ((dirtyFlags & 0x20L) != 0) {
            firstButton.setOnClickListener(nowListener);
            secondButton.setOnClickListener(minusMinutesListener);
            firstImageButton.setOnClickListener(plusDaysListener);
            thirdButton.setOnClickListener(plusMinutesListener);
            secondImageButton.setOnClickListener(minusDaysListener);
            timePicker.setOnTimeChangedListener(timeChangedListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A null day offset leaves the pager where it is. Otherwise the target page and
            // whether to animate come from the parameter.
            if (dayOffsetValue != null) pager.setCurrentItem(dayOffsetValue.position, dayOffsetValue.smoothScroll);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            footerButtonBinding.setItem(doneButtonStateValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Hour and minute are written separately, so an hour emission leaves the picker's
            // minute as it is.
            TimePickerBindingAdapter.setHour(timePicker, hourOfDayValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TimePickerBindingAdapter.setMinute(timePicker, minuteOfHourValue);
        }
        // Runs the footer binding's pending work, including the item set above, in the same pass.
        ViewDataBinding.executeBindingsOn(this.footerButtonBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included footer binding also counts as pending here.
        return footerButtonBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops pending LiveData bits. Every mask in
            // executeBindings includes 0x20, so every group is redone anyway.
            dirtyFlags = 0x20L;
        }
        footerButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateLiveDataRegistration. Returning true
        // makes the library schedule a rebind, and any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHourOfDay((LiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelMinuteOfHour((LiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelDayOffset((LiveData<ViewPager2CurrentItemChangeParam>) object, fieldId);
            case 3:
                return onChangeViewModelIsDepartureOrArrival((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHourOfDay(LiveData<Integer> viewModelHourOfDay, int fieldId) {
        // fieldId 0 is how a LiveData reports a new value. The bit makes the next pass refresh
        // only the hour.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMinuteOfHour(LiveData<Integer> viewModelMinuteOfHour, int fieldId) {
        // Same pattern as the hour handler, with bit 0x2, so only the picker's minute is
        // refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDayOffset(LiveData<ViewPager2CurrentItemChangeParam> viewModelDayOffset, int fieldId) {
        // Same pattern with bit 0x4, so the next pass only moves the pager.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsDepartureOrArrival(LiveData<Boolean> viewModelIsDepartureOrArrival, int fieldId) {
        // Same pattern with bit 0x8, so the next pass only updates the enabled states.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included footer binding is given the same lifecycle owner.
        footerButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    // The index is the one given to each click listener in the constructor.
    @Override
    public final void onIndexSelected(int index) {
        DateTimePickerViewModel viewModel;
        LocalDateTime time;
        switch (index) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // minusDays keeps the clock time and moves only the date, rolling back into
                    // the previous month or year when needed.
                    time = viewModel.getSelectedTime().minusDays(1L);
                    viewModel.setSelectedTime(time);
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    time = viewModel.getSelectedTime().plusDays(1L);
                    viewModel.setSelectedTime(time);
                }
                break;
            case 4:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // Example: 00:02 minus five minutes gives 23:57 on the previous day, because
                    // LocalDateTime carries the change into the date.
                    time = viewModel.getSelectedTime().minusMinutes(5L);
                    viewModel.setSelectedTime(time);
                }
                break;
            case 5:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // Now replaces the selection with the current clock time, then launches
                    // emission of SelectFirstTabEvent through emitEvent.
                    time = LocalDateTime.now();
                    viewModel.setSelectedTime(time);
                    DateTimePickerViewModel.ViewModelEvent.SelectFirstTabEvent event = DateTimePickerViewModel.ViewModelEvent.SelectFirstTabEvent.INSTANCE;
                    // emitEvent suspends, so it is launched on the view model's scope rather than
                    // called directly from the click.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DateTimePickerEmitEventContinuationKt.emitEvent(viewModel, event, continuation));
                }
                break;
            case 6:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // Example: 23:58 plus five minutes gives 00:03 on the next day.
                    time = viewModel.getSelectedTime().plusMinutes(5L);
                    viewModel.setSelectedTime(time);
                }
                break;
        }
    }
}
