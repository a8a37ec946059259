package com.sysazo.local.sysazo.transportation.ui.trafficinfo.widget;

import androidx.activity.l_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.z0_2;

import app.trafficinfo.picker.FetchHolidayAction;
import app.ui.binding.ViewPager2CurrentItemChangeParam;

import bb.n_2;

import g30.d1;
import g30.e1_2;
import g30.g_2;

import h20.s_2;

import java.util.concurrent.TimeUnit;

import my.MessageDelegate;
import my.SnackbarMessage;

import n.a_2;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;

import app.repository.action.ZipFileCache;

public final class TrafficInformationDateTimePickerViewModel extends ViewModel implements MessageDelegate {
    public static final Companion Companion;
    public static final LocalDateTime BASE_DATE_TIME;
    static {
        Companion = new Companion();
        // Day zero for page indices and the earliest selectable value; earlier inputs are clamped
        // up to it.
        LocalDateTime of = LocalDateTime.of(2000, 1, 1, 0, 0);
        BASE_DATE_TIME = of;
    }

    public final h0_2 dayOffset;
    public final d1 dateFlow;
    public final d1 events;
    public final h0_2 hour;
    public final j0_2 isPast;
    public final d1 timeFlow;
    public final d1 resetFlow;
    public final MessageDelegate messageDelegate;
    public final d1 mutableDateFlow;
    public final d1 mutableEvents;
    public final d1 mutableResetFlow;
    public final d1 mutableTimeFlow;
    public final j0_2<LocalDateTime> selectedDateTime;
    public final ZipFileCache preferences;
    public boolean firstEmission;
    public final int maxDays;
    public final LocalDateTime maxDateTime;
    public final j0_2<Boolean> isPastLiveData;
    public TrafficInformationDateTimePickerViewModel(final MessageDelegate messageDelegate, final ZipFileCache preferences) {
        super();
        this.preferences = preferences;
        this.messageDelegate = messageDelegate;
        this.selectedDateTime = new j0_2<>();
        final d1 mutableSharedFlow = (d1) e1_2.b(0, 0, null, 7);
        this.mutableEvents = mutableSharedFlow;
        this.events = mutableSharedFlow;
        this.firstEmission = true;
        // Page index = whole days from BASE_DATE_TIME to the selected date; the first value is applied without smooth scrolling.
        this.dayOffset = (h0_2) z0_2.a(selectedDateTime, new a_2() {
            @Override
            public final Object apply(final Object value) {
                final LocalDateTime localDateTime = (LocalDateTime) value;
                final boolean smoothScroll = !firstEmission;
                firstEmission = false;
                // The time of day is dropped first, so 2000-01-03 14:00 gives 2 days and page 2,
                // the same page as 00:00 that day.
                return new ViewPager2CurrentItemChangeParam((int)TimeUnit.SECONDS.toDays(LocalDateTime.of(localDateTime.getYear(), localDateTime.getMonth(), localDateTime.getDayOfMonth(), 0, 0).toEpochSecond(ZoneOffset.UTC) - TrafficInformationDateTimePickerViewModel.BASE_DATE_TIME.toEpochSecond(ZoneOffset.UTC)), smoothScroll);
            }
        });
        this.hour = (h0_2) z0_2.a(selectedDateTime, new HourMapper<>());
        final d1 mutableSharedFlow2 = (d1) e1_2.b(0, 0, null, 7);
        this.mutableDateFlow = mutableSharedFlow2;
        this.dateFlow = mutableSharedFlow2;
        final d1 mutableSharedFlow3 = (d1) e1_2.b(0, 0, null, 7);
        this.mutableTimeFlow = mutableSharedFlow3;
        this.timeFlow = mutableSharedFlow3;
        final d1 mutableSharedFlow4 = (d1) e1_2.b(0, 0, null, 7);
        this.mutableResetFlow = mutableSharedFlow4;
        this.resetFlow = mutableSharedFlow4;
        final j0_2<Boolean> mutableLiveData = new j0_2<>();
        this.isPastLiveData = mutableLiveData;
        this.isPast = mutableLiveData;
        // Latest selectable value: one year from now at hour 23, keeping the current minutes. It
        // is fixed at construction and does not move while this view model lives.
        this.maxDateTime = LocalDateTime.now().plusYears((long)1).withHour(23);
        // Page count, so the last day gets a page: if maxDateTime were 2000-01-02 23:30, the 47.5
        // hours truncate to 1 day, and adding 1 gives 2 pages.
        this.maxDays = (int)TimeUnit.SECONDS.toDays(this.maxDateTime.toEpochSecond(ZoneOffset.UTC) - BASE_DATE_TIME.toEpochSecond(ZoneOffset.UTC)) + 1;
        n_2.j0(l_2.u(this), null, 0, new FetchHolidayAction(this, null), 3);
    }

    public final void selectDateTime(final LocalDateTime localDateTime) {
        this.setClampedDateTime(localDateTime);
        // Judged on the unclamped input, so a value that was clamped into range can still be
        // reported as past.
        this.isPastLiveData.l(localDateTime.isBefore(LocalDateTime.now()));
    }

    /**
     * Values outside BASE_DATE_TIME to maxDateTime are replaced by the nearer bound before
     * publishing; both bounds are inclusive.
     */
    public final void setClampedDateTime(LocalDateTime localDateTime) {
        if (localDateTime.compareTo(BASE_DATE_TIME) < 0) {
            localDateTime = BASE_DATE_TIME;
        }
        else if (localDateTime.compareTo(this.maxDateTime) > 0) {
            localDateTime = this.maxDateTime;
        }
        selectedDateTime.l(localDateTime);
    }

    @Override
    public void postMessage(final SnackbarMessage snackbarMessage) {
       messageDelegate.postMessage(snackbarMessage);
    }

    @Override
    public g_2<s_2> getStatusFlow() {
       return messageDelegate.getStatusFlow();
    }

    @Override
    public g_2<SnackbarMessage> getMessageFlow() {
       return messageDelegate.getMessageFlow();
    }


   public final LocalDateTime getSelectedDateTime() {
      LocalDateTime localDateTime = selectedDateTime.d();
      // Before anything is selected, the current time is returned without being stored.
      if (localDateTime == null) {
         localDateTime = LocalDateTime.now();
      }

      return localDateTime;
   }

    @Override
    public void reload() {
        messageDelegate.reload();
    }

    public static final class Companion {
        public Companion() {}
    }
}
