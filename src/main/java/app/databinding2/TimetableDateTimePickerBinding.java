/*
 * Binds a date and time picker sheet to a TimetableDateTimePickerViewModel. The sheet has a
 * ViewPager2 of days, a TimePicker, five buttons and an included two-button footer.
 * executeBindings observes four LiveData in slots 0 to 3: isBaseDate, dayOffset,
 * selectedDateLiveData and isMaxDate. From them it drives the reset and previous buttons'
 * visibility, the pager position and the picker's hour and minute. It also passes the model's
 * menuItem to the footer. Button clicks go through IndexClickListener to onIndexSelected, where a
 * fixed id picks a one-day, five-minute or now adjustment written back with setSelectedDate. The
 * footer binding shares invalidation, pending checks, lifecycle owner and execution with this
 * binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDateTimePickerViewModel;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

import app.ui.binding.ViewPager2CurrentItemChangeParam;
import status.model.DialogUiModel;
import app.util.UtilsKt;
import kotlin.jvm.internal.Intrinsics;
import ui.listeners.IndexClickListener;
import common.listener.TimePickerChangeListener;
import ui.binding.TwoButtonBinding;
import androidx.databinding.adapters.TimePickerBindingAdapter;

public final class TimetableDateTimePickerBinding extends TimetablePickerBinding implements IndexClickListener.IndexSelectionListener, TimePickerChangeListener.TimePickerHost {

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark emissions from slots 0 to 3. 0x10 marks a new view model and
     * 0x20 a full invalidation. Each group of views is refreshed when its own bit, 0x10 or 0x20 is
     * set.
     */
    public long pendingFlags = -1;

    public TimetableDateTimePickerBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root));
    }

    private TimetableDateTimePickerBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot order: 6 cancel, 2 pager, 10 to 12 dividers, 5 confirm, 3 previous, 7 next, 1
        // reset, 4 time picker. Slot 0 is the root and 8 is the footer.
        super(component, root, (Button) bindings[6], (ViewPager2) bindings[2], (View) bindings[10], (View) bindings[11], (View) bindings[12], (Button) bindings[5], (ImageButton) bindings[3], (Button) bindings[7], (ImageButton) bindings[1], (TimePicker) bindings[4]);
        cancelButton.setTag(null);
        pager.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 8 holds the included footer's own binding, created by mapBindings from sIncludes.
        // Registering it as contained lets it share this binding's rebind cycle.
        footerBinding = (TwoButtonBinding) bindings[8];
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        confirmButton.setTag(null);
        previousButton.setTag(null);
        nextButton.setTag(null);
        resetButton.setTag(null);
        timePicker.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each listener carries the id that onIndexSelected switches on: 6 plus five minutes, 4
        // minus five minutes, 2 plus a day, 5 now, 1 minus a day.
        plusFiveMinutesListener = new IndexClickListener(this, 0x6);
        minusFiveMinutesListener = new IndexClickListener(this, 0x4);
        plusDayListener = new IndexClickListener(this, 0x2);
        nowListener = new IndexClickListener(this, 0x5);
        // Time changes from the picker are routed back through this binding, which implements
        // TimePickerHost.
        timeChangedListener = new TimePickerChangeListener(this);
        minusDayListener = new IndexClickListener(this, 0x1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Invalidating the footer as well keeps its views in step whenever this binding is
            // fully redrawn.
            pendingFlags = 0x20;
        }
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Work pending only in the footer still counts, so the caller runs executeBindings to
        // flush it.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(TimetableDateTimePickerViewModel timetableDateTimePickerViewModel) {
        this.viewModel = timetableDateTimePickerViewModel;
        synchronized (this) {
            // 0x10 is part of every group mask, so a new model refreshes all views in one pass.
            pendingFlags |= 0x10L;
        }
        // Id 45 is the variable id that setVariable maps to this setter.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The footer gets the same owner, so any LiveData it observes follows this sheet's
        // lifecycle.
        footerBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((TimetableDateTimePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        ZonedDateTime zonedDateTime;
        int hour;
        int minute;
        TimetableDateTimePickerViewModel model;
        long dirtyFlags;
        ViewPager2CurrentItemChangeParam param;
        boolean isBaseDate;
        boolean isMaxDate;
        DialogUiModel footerItem;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            // The bits are taken and cleared under the lock. LiveData emissions during the pass
            // set new bits and schedule another pass.
            pendingFlags = 0;
        }
        model = viewModel;
        // 0x3f is every bit. When none are set, all locals get neutral defaults and no view setter
        // below runs.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 combines the isBaseDate bit with model and full invalidation. For example, an
            // isBaseDate emission alone gives flags 0x1, which matches here and again where
            // resetButton is updated.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Boolean> data = null;
                if (model != null) {
                    data = model.isBaseDate;
                }
                updateLiveDataRegistration(0, data);
                // The value is inverted. A false or null isBaseDate gives true, and true gives
                // false. That boolean is what resetButton's visibility receives.
                isBaseDate = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox((data != null) ? data.getValue() : null));
            } else {
                isBaseDate = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<ViewPager2CurrentItemChangeParam> data = null;
                if (model != null) {
                    data = model.dayOffset;
                }
                // Registration slot 1 matches case 1 in onFieldChange, which sets bit 0x2.
                updateLiveDataRegistration(1, data);
                param = (data != null) ? data.getValue() : null;
            } else {
                param = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<ZonedDateTime> data = null;
                if (model != null) {
                    data = model.selectedDateLiveData;
                }
                updateLiveDataRegistration(2, data);
                zonedDateTime = (data != null) ? data.getValue() : null;
                // A null selected date leaves hour and minute at 0, so the picker is set to 00:00.
                if (zonedDateTime != null) {
                    hour = zonedDateTime.getHour();
                    minute = zonedDateTime.getMinute();
                } else {
                    hour = 0;
                    minute = 0;
                }
            } else {
                hour = 0;
                minute = 0;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Boolean> data = null;
                if (model != null) {
                    data = model.isMaxDate;
                }
                updateLiveDataRegistration(3, data);
                // As with isBaseDate, the flag is inverted: true only when isMaxDate is false or
                // null. It drives previousButton's visibility.
                isMaxDate = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox((data != null) ? data.getValue() : null));
            } else {
                isMaxDate = false;
            }
            footerItem = null;
            // menuItem is a plain field, not LiveData. It is re-read only on a new model or full
            // invalidation.
            if ((dirtyFlags & 0x30L) != 0) {
                if (model != null) {
                    footerItem = model.menuItem;
                }
            }
        } else {
            footerItem = null;
            isMaxDate = false;
            isBaseDate = false;
            param = null;
            hour = 0;
            minute = 0;
        }
        // The listeners never change, so they are attached only on full invalidation (the
        // constructor's invalidateAll) and not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {
            cancelButton.setOnClickListener(nowListener);
            confirmButton.setOnClickListener(minusFiveMinutesListener);
            previousButton.setOnClickListener(plusDayListener);
            nextButton.setOnClickListener(plusFiveMinutesListener);
            resetButton.setOnClickListener(minusDayListener);
            timePicker.setOnTimeChangedListener(timeChangedListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A null dayOffset value leaves the pager on its current page. Otherwise it moves to
            // position, animated when smoothScroll is set.
            if (param != null) pager.setCurrentItem(param.position, param.smoothScroll);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The footer is given its item here. The footer's own executeBindings, run below,
            // applies it to its views.
            footerBinding.setItem(footerItem);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            UtilsKt.setVisibleOrInvisible(previousButton, isMaxDate);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            UtilsKt.setVisibleOrInvisible(resetButton, isBaseDate);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Hour and minute come from the same snapshot of selectedDateLiveData, so both are set
            // together.
            TimePickerBindingAdapter.setHour(timePicker, hour);
            TimePickerBindingAdapter.setMinute(timePicker, minute);
        }
        // The footer's bindings run after this binding's, in the same pass, so values handed to it
        // above appear at once.
        executeBindingsOn(footerBinding);
    }

    @Override
    public final void onIndexSelected(int handlerId) {
        TimetableDateTimePickerViewModel viewModel = null;
        switch (handlerId) {
            case 1:
                /**
                 * 1日前に戻す.
                 */
                {
                    viewModel = TimetableDateTimePickerBinding.this.viewModel;
                    boolean nonNull = (viewModel != null);
                    if (nonNull) {
                        // getSelectedDateOrNow supplies the starting point. For example, a
                        // selection at 10:00 on one day becomes 10:00 on the previous day.
                        ZonedDateTime newDateTime = viewModel.getSelectedDateOrNow().minusDays(1L);
                        Intrinsics.checkNotNullExpressionValue(newDateTime, "getSelectedDateOrNow().minusDays(1)");
                        viewModel.setSelectedDate(newDateTime);
                    }
                    break;
                }
            case 2:
                /**
                 * 1日後に進める.
                 */
                {
                    viewModel = TimetableDateTimePickerBinding.this.viewModel;
                    boolean nonNull = (viewModel != null);
                    if (nonNull) {
                        ZonedDateTime newDateTime = viewModel.getSelectedDateOrNow().plusDays(1L);
                        Intrinsics.checkNotNullExpressionValue(newDateTime, "getSelectedDateOrNow().plusDays(1)");
                        viewModel.setSelectedDate(newDateTime);
                    }
                    break;
                }

            case 6:
                /**
                 * 5分後に進める.
                 */
                {
                    viewModel = TimetableDateTimePickerBinding.this.viewModel;
                    boolean nonNull = (viewModel != null);
                    if (nonNull) {
                        // For example, 23:58 moves to 00:03 on the next day, because ZonedDateTime
                        // arithmetic rolls over the date.
                        ZonedDateTime newDateTime = viewModel.getSelectedDateOrNow().plusMinutes(5L);
                        Intrinsics.checkNotNullExpressionValue(newDateTime, "getSelectedDateOrNow().p…Minutes(SET_SKIP_MINUTES)");
                        viewModel.setSelectedDate(newDateTime);
                    }
                    break;
                }
            case 5:
                /**
                 * 現在時刻にする.
                 */
                {
                    viewModel = TimetableDateTimePickerBinding.this.viewModel;
                    boolean nonNull = (viewModel != null);
                    if (nonNull) {
                        Objects.requireNonNull(viewModel);
                        // The current time is taken from the system clock in the default time
                        // zone, not from the previous selection.
                        ZonedDateTime newDateTime = ZonedDateTime.now();
                        Intrinsics.checkNotNullExpressionValue(newDateTime, "now()");
                        viewModel.setSelectedDate(newDateTime);
                    }
                    break;
                }

            case 4:
                /**
                 * 5分前に戻す.
                 */
                {
                    viewModel = TimetableDateTimePickerBinding.this.viewModel;
                    boolean nonNull = (viewModel != null);
                    if (nonNull) {
                        ZonedDateTime newDateTime = viewModel.getSelectedDateOrNow().minusMinutes(5L);
                        Intrinsics.checkNotNullExpressionValue(newDateTime, "getSelectedDateOrNow().m…Minutes(SET_SKIP_MINUTES)");
                        viewModel.setSelectedDate(newDateTime);
                    }
                    break;
                }

        }
    }

    public final IndexClickListener plusFiveMinutesListener;

    public final IndexClickListener minusFiveMinutesListener;

    public final IndexClickListener plusDayListener;

    public final IndexClickListener nowListener;

    public final TimePickerChangeListener timeChangedListener;

    public final IndexClickListener minusDayListener;

    private static Object[] mapBindings(DataBindingComponent component, View view) {
        // 0xd gives 13 slots, 0 to 12. Slots 9 to 12 come from sViewsWithIds, slot 8 from the
        // include, and the rest from binding tags.
        return ViewDataBinding.mapBindings(component, view, 0xd, sIncludes, sViewsWithIds);
    }

    @Override
    public final boolean onFieldChange(int id, Object obj, int field) {
        boolean localChanged = false;
        // The id is the registration slot from executeBindings: 0 isBaseDate, 1 dayOffset, 2
        // selectedDateLiveData, 3 isMaxDate. For each, a whole-value change (field 0) sets the
        // matching bit and returns true so a rebind is scheduled.
        switch (id) {
            case 0: {
                boolean changed = localChanged;
                LiveData<Boolean> data = (LiveData<Boolean>) obj;
                if (field == 0) {
                    changed = false;
                    synchronized (this) {
                        pendingFlags |= 0x1L;
                        changed = true;
                    }
                }
                localChanged = changed;
                break;
            }

            case 1: {
                boolean changed = localChanged;
                LiveData<ViewPager2CurrentItemChangeParam> data = (LiveData<ViewPager2CurrentItemChangeParam>) obj;
                if (field == 0) {
                    changed = false;
                    synchronized (this) {
                        pendingFlags |= 0x2L;
                        changed = true;
                    }
                }
                localChanged = changed;
                break;
            }

            case 2: {
                boolean changed = localChanged;
                LiveData<ZonedDateTime> data = (LiveData<ZonedDateTime>) obj;
                if (field == 0) {
                    changed = false;
                    synchronized (this) {
                        pendingFlags |= 0x4L;
                        changed = true;
                    }
                }
                localChanged = changed;
                break;
            }

            case 3: {
                boolean changed = localChanged;
                LiveData<Boolean> data = (LiveData<Boolean>) obj;
                if (field == 0) {
                    changed = false;
                    synchronized (this) {
                        pendingFlags |= 0x8L;
                        changed = true;
                    }
                }
                localChanged = changed;
                break;
            }

            default:
                localChanged = false;
                break;
        }
        return localChanged;
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public final TwoButtonBinding footerBinding;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(0xd);
        // The include is attached to slot 0 (the root). It places bottom_sheet_footer_button's
        // binding at slot 8.
        sIncludes.setIncludes(0, new String[]{"bottom_sheet_footer_button"}, new int[]{0x8}, new int[]{R.layout.bottom_sheet_footer_button});
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 9 to 12. Slots 10 to 12 are the three dividers passed to the
        // super constructor.
        sViewsWithIds.put(R.id.title, 0x9);
        sViewsWithIds.put(R.id.divider_above_date_pager, 0xa);
        sViewsWithIds.put(R.id.divider_above_time_picker, 0xb);
        sViewsWithIds.put(R.id.footer_divider, 0xc);
    }
}
