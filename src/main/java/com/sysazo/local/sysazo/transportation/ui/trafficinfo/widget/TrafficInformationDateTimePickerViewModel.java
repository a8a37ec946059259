/*
 * Holds a date-time picker's state: the selected LocalDateTime, clamped between BASE_DATE_TIME and
 * maxDateTime, plus a pager page index and an hour derived from it. selectDateTime stores the
 * clamped value and records whether the raw input was in the past. The event, date, time and reset
 * flows are each exposed through a second field that holds the same instance. A holiday fetch
 * starts on construction, and snackbar calls go to the injected MessageDelegate.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.widget;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.trafficinfo.picker.FetchHolidayAction;
import app.ui.binding.ViewPager2CurrentItemChangeParam;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

import message.MessageDelegate;
import app.snackbar.SnackbarMessage;

import androidx.arch.core.util.Function;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;

import app.repository.action.ZipFileCache;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TrafficInformationDateTimePickerViewModel extends ViewModel implements MessageDelegate {
    public static final Companion Companion;
    /**
     * Page zero and the lower clamp bound; earlier selections are raised to it.
     */
    public static final LocalDateTime BASE_DATE_TIME;
    static {
        Companion = new Companion();
        LocalDateTime of = LocalDateTime.of(2000, 1, 1, 0, 0);
        BASE_DATE_TIME = of;
    }

    public final LiveData dayOffset;
    public final MutableSharedFlow dateFlow;
    public final MutableSharedFlow events;
    public final LiveData hour;
    public final MutableLiveData isPast;
    public final MutableSharedFlow timeFlow;
    public final MutableSharedFlow resetFlow;
    public final MessageDelegate messageDelegate;
    public final MutableSharedFlow mutableDateFlow;
    public final MutableSharedFlow mutableEvents;
    public final MutableSharedFlow mutableResetFlow;
    public final MutableSharedFlow mutableTimeFlow;
    public final MutableLiveData<LocalDateTime> selectedDateTime;
    public final ZipFileCache preferences;
    /**
     * Never reset after the first dayOffset mapping, so only that first value skips smooth
     * scrolling.
     */
    public boolean firstEmission;
    public final int maxDays;
    /**
     * Upper clamp bound, fixed at construction: now plus one year with the hour set to 23, keeping
     * the minutes and seconds.
     */
    public final LocalDateTime maxDateTime;
    public final MutableLiveData<Boolean> isPastLiveData;
    public TrafficInformationDateTimePickerViewModel(final MessageDelegate messageDelegate, final ZipFileCache preferences) {
        super();
        this.preferences = preferences;
        this.messageDelegate = messageDelegate;
        this.selectedDateTime = new MutableLiveData<>();
        // Replay of 1 lets a collector that subscribes late still receive the latest event.
        final MutableSharedFlow mutableSharedFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.mutableEvents = mutableSharedFlow;
        this.events = mutableSharedFlow;
        this.firstEmission = true;
        // Page index = whole days from BASE_DATE_TIME to the selected date; the first value is applied without smooth scrolling.
        this.dayOffset = Transformations.map(selectedDateTime, new Function() {
            @Override
            public final Object apply(final Object value) {
                final LocalDateTime localDateTime = (LocalDateTime) value;
                final boolean smoothScroll = !firstEmission;
                // The flag flips inside the mapping, which runs only while dayOffset has an active
                // observer, so the first observed value is the non-smooth one.
                firstEmission = false;
                // Truncating to midnight maps every hour of a date to one page, and UTC on both
                // ends keeps the difference offset-free; for example, 3 days 10 hours after base
                // gives index 3.
                return new ViewPager2CurrentItemChangeParam((int)TimeUnit.SECONDS.toDays(LocalDateTime.of(localDateTime.getYear(), localDateTime.getMonth(), localDateTime.getDayOfMonth(), 0, 0).toEpochSecond(ZoneOffset.UTC) - TrafficInformationDateTimePickerViewModel.BASE_DATE_TIME.toEpochSecond(ZoneOffset.UTC)), smoothScroll);
            }
        }::apply);
        this.hour = Transformations.map(selectedDateTime, new HourMapper<>()::apply);
        // With no replay and no buffer, values emitted while nobody collects are dropped; with
        // collectors, emit suspends until each one takes the value.
        final MutableSharedFlow mutableSharedFlow2 = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.mutableDateFlow = mutableSharedFlow2;
        this.dateFlow = mutableSharedFlow2;
        final MutableSharedFlow mutableSharedFlow3 = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.mutableTimeFlow = mutableSharedFlow3;
        this.timeFlow = mutableSharedFlow3;
        final MutableSharedFlow mutableSharedFlow4 = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.mutableResetFlow = mutableSharedFlow4;
        this.resetFlow = mutableSharedFlow4;
        final MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        this.isPastLiveData = mutableLiveData;
        this.isPast = mutableLiveData;
        this.maxDateTime = LocalDateTime.now().plusYears((long)1).withHour(23);
        // Whole days from base to maxDateTime, plus one for the last day itself; a max of 2 days
        // 23 hours after base gives 3.
        this.maxDays = (int)TimeUnit.SECONDS.toDays(this.maxDateTime.toEpochSecond(ZoneOffset.UTC) - BASE_DATE_TIME.toEpochSecond(ZoneOffset.UTC)) + 1;
        // The fetch is cancelled with viewModelScope when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> new FetchHolidayAction(this).invoke($completion));
    }

    /**
     * isPast uses the unclamped input, so a time before base is stored as BASE_DATE_TIME yet still
     * flagged as past.
     */
    public final void selectDateTime(final LocalDateTime localDateTime) {
        this.setClampedDateTime(localDateTime);
        this.isPastLiveData.setValue(localDateTime.isBefore(LocalDateTime.now()));
    }

    /**
     * Bounds are inclusive, so a value equal to either bound passes unchanged; calling this
     * directly leaves isPast untouched.
     */
    public final void setClampedDateTime(LocalDateTime localDateTime) {
        if (localDateTime.compareTo(BASE_DATE_TIME) < 0) {
            localDateTime = BASE_DATE_TIME;
        }
        else if (localDateTime.compareTo(this.maxDateTime) > 0) {
            localDateTime = this.maxDateTime;
        }
        selectedDateTime.setValue(localDateTime);
    }

    /**
     * The messaging methods forward unchanged to the injected delegate.
     */
    @Override
    public void showMessage(final SnackbarMessage snackbarMessage) {
       messageDelegate.showMessage(snackbarMessage);
    }

    @Override
    public Flow<Unit> dismissals() {
       return messageDelegate.dismissals();
    }

    @Override
    public Flow<SnackbarMessage> messages() {
       return messageDelegate.messages();
    }


   /**
    * Until something is selected this returns the current time, which is not clamped or stored.
    */
   public final LocalDateTime getSelectedDateTime() {
      LocalDateTime localDateTime = selectedDateTime.getValue();
      if (localDateTime == null) {
         localDateTime = LocalDateTime.now();
      }

      return localDateTime;
   }

    @Override
    public void dismissMessage() {
        messageDelegate.dismissMessage();
    }

    public static final class Companion {
        public Companion() {}
    }
}
