/*
 * Holds the state of the route date-time picker: the selected date and time, the route time basis
 * and the holiday list. It also turns button presses into one-shot events for the dialog.
 * selectedTime is the single source for the derived pager page, hour and minute LiveData. Every
 * write through setSelectedTime is clamped to MIN_TIME to MAX_TIME with seconds dropped. A holiday
 * fetch is launched on construction, and the apply and close actions emit their events on
 * eventFlow from the view model scope.
 */
package app.route.datetime;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;
import com.sysazo.local.sysazo.uicommon.parameter.route.DateTimePickerDialogInputArg;

import app.repository.action.ZipFileCache;

import app.route.parameter.RouteTimeAndBasis;

import app.text.UiText;

import app.ui.binding.ViewPager2CurrentItemChangeParam;

import app.viewmodel.factory.AssistedViewModelFactory;


import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.ViewModelProvider;
import kotlinx.coroutines.channels.BufferOverflow;

import status.model.DialogUiModel;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.chrono.ChronoLocalDateTime;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.arch.core.util.Function;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class DateTimePickerViewModel extends ViewModel {
    /**
     * Factory entry point that builds this view model with its input argument through the assisted
     * factory.
     */
    public static final ViewModelCreator Companion = new ViewModelCreator();
    /**
     * Earliest selectable time, 2000-01-01T00:00, and also the date of pager page 0.
     */
    public static final LocalDateTime MIN_TIME;
    /**
     * Latest selectable time, 2100-01-01T00:00.
     */
    public static final LocalDateTime MAX_TIME;
    // Number of selectable days from MIN_TIME to MAX_TIME, both included.
    public static final int DAY_COUNT;
    public final ZipFileCache zoneSource;
    public final MutableLiveData<RouteTimeBasis> timeBasis;
    /**
     * TRUE when the basis is DEPARTURE or ARRIVAL; FALSE for FIRST, LAST or null.
     */
    public final LiveData isDepartureOrArrival;
    public final MutableLiveData<LocalDateTime> selectedTime;
    /**
     * No replay and no buffer: emit waits until the current collectors take the event, and an
     * event emitted while nothing collects is lost.
     */
    public final MutableSharedFlow mutableEvents;
    /**
     * Read side handed to the dialog; it refers to the same flow object as mutableEvents.
     */
    public final MutableSharedFlow eventFlow;
    /**
     * Starts true and is cleared by the first dayOffset mapping, so only that first page change is
     * made without smooth scrolling.
     */
    public boolean isInitialChange;
    public final LiveData dayOffset;
    public final LiveData hourOfDay;
    public final LiveData minuteOfHour;
    /**
     * Replays the last holiday list to each new collector, so a dialog view created after the
     * fetch still receives it.
     */
    public final MutableSharedFlow mutableHolidays;
    public final MutableSharedFlow holidayFlow;
    public final DialogUiModel doneButtonState;

    static {
        LocalDateTime of = LocalDateTime.of(2000, 1, 1, 0, 0);
        Intrinsics.checkNotNullExpressionValue(of, "of(2000, 1, 1, 0, 0)");
        MIN_TIME = of;
        LocalDateTime of2 = LocalDateTime.of(2100, 1, 1, 0, 0);
        Intrinsics.checkNotNullExpressionValue(of2, "of(2100, 1, 1, 0, 0)");
        MAX_TIME = of2;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        ZoneOffset zoneOffset = ZoneOffset.UTC;
        // UTC is used for both ends so the difference is a whole number of days. Example:
        // 2000-01-01 to 2100-01-01 spans 36525 days, 100 times 365 plus 25 leap days, so DAY_COUNT
        // is 36526.
        DAY_COUNT = (int) timeUnit.toDays(MAX_TIME.toEpochSecond(zoneOffset) - MIN_TIME.toEpochSecond(zoneOffset)) + 1;
    }

    public DateTimePickerViewModel(DateTimePickerDialogInputArg dateTimePickerDialogInputArg, ZipFileCache zipFileCache) {
        Intrinsics.checkNotNullParameter(dateTimePickerDialogInputArg, "input");
        this.zoneSource = zipFileCache;
        // Both timeBasis and selectedTime start from the time and basis given in the dialog's
        // input.
        this.timeBasis = new MutableLiveData<>(dateTimePickerDialogInputArg.getTimeAndBasis().basis);
        this.isDepartureOrArrival = Transformations.map(this.timeBasis, new DepartureOrArrivalMapper<>()::apply);
        this.selectedTime = new MutableLiveData<>(dateTimePickerDialogInputArg.getTimeAndBasis().time);
        this.mutableEvents = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventFlow = this.mutableEvents;
        this.isInitialChange = true;
        // Maps the selected time to its day offset from MIN_TIME; only the first change is flagged differently.
        this.dayOffset = Transformations.map(this.selectedTime, new Function() {
            @Override
            public final Object apply(Object obj) {
                LocalDateTime localDateTime = (LocalDateTime) obj;
                DateTimePickerViewModel viewModel = DateTimePickerViewModel.this;
                boolean smoothScroll = !viewModel.isInitialChange;
                viewModel.isInitialChange = false;
                Intrinsics.checkNotNullExpressionValue(localDateTime, "it");
                // The time of day is dropped before the difference is taken. Example:
                // 2000-01-03T18:45 gives 172800 seconds from MIN_TIME, which is 2 days, so page 2.
                ChronoLocalDateTime startOfDay = LocalDateTime.of(localDateTime.getYear(), localDateTime.getMonth(), localDateTime.getDayOfMonth(), 0, 0);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                ZoneOffset zoneOffset = ZoneOffset.UTC;
                int days = (int) timeUnit.toDays(startOfDay.toEpochSecond(zoneOffset) - MIN_TIME.toEpochSecond(zoneOffset));
                return new ViewPager2CurrentItemChangeParam(days, smoothScroll);
            }
        }::apply);
        this.hourOfDay = Transformations.map(this.selectedTime, new HourMapper<>()::apply);
        this.minuteOfHour = Transformations.map(this.selectedTime, new MinuteMapper<>()::apply);
        this.mutableHolidays = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.holidayFlow = this.mutableHolidays;
        // ApplyAction and CloseAction are handed to the button model along with the label from the
        // input's done-text resource.
        this.doneButtonState = new DialogUiModel(new UiText.Resource(dateTimePickerDialogInputArg.getDoneTextRes()), null, new ApplyAction(), new CloseAction(), 126);
        // Runs in the view model scope, so the holiday fetch is cancelled when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchHolidayContinuationKt.fetchHoliday(this, continuation));
    }

    /**
     * Events sent to the dialog on eventFlow; DateEventHandler matches ApplyEvent by type and the
     * two singletons by equality.
     */
    public interface ViewModelEvent {

        /**
         * Carries the chosen time and basis back to the screen that opened the dialog.
         */
        public static final class ApplyEvent implements ViewModelEvent {
            public final RouteTimeAndBasis routeTimeAndBasis;

            public ApplyEvent(RouteTimeAndBasis routeTimeAndBasis) {
                this.routeTimeAndBasis = routeTimeAndBasis;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ApplyEvent) || !Intrinsics.areEqual(this.routeTimeAndBasis, ((ApplyEvent) obj).routeTimeAndBasis)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.routeTimeAndBasis.hashCode();
            }

            @Override
            public final String toString() {
                return "Apply(routeTimeAndBasis=" + this.routeTimeAndBasis + ")";
            }
        }

        /**
         * Stateless and without an equals override, so only INSTANCE matches the handler's
         * equality check; a new instance would be ignored.
         */
        public static final class CloseEvent implements ViewModelEvent {
            public static final CloseEvent INSTANCE = new CloseEvent();
        }

        /**
         * Like CloseEvent, it is matched only as INSTANCE.
         */
        public static final class SelectFirstTabEvent implements ViewModelEvent {
            public static final SelectFirstTabEvent INSTANCE = new SelectFirstTabEvent();
        }
    }

    /**
     * Button action that snapshots the current time and basis into an ApplyEvent, then emits it
     * from a new coroutine so the caller does not wait while emit suspends.
     */
    private final class ApplyAction extends Lambda implements Function0 {
        ApplyAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // A null basis falls back to DEPARTURE.
            RouteTimeBasis basis = DateTimePickerViewModel.this.timeBasis.getValue();
            if (basis == null) {
                basis = RouteTimeBasis.DEPARTURE;
            }
            Intrinsics.checkNotNullExpressionValue(basis, "timeBasis.value ?: RouteTimeBasis.DEPARTURE");
            DateTimePickerViewModel viewModel = DateTimePickerViewModel.this;
            // getSelectedTime substitutes the current time when none is set.
            ViewModelEvent.ApplyEvent applyEvent = new ViewModelEvent.ApplyEvent(new RouteTimeAndBasis(viewModel.getSelectedTime(), basis));
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DateTimePickerEmitEventContinuationKt.emitEvent(viewModel, applyEvent, continuation));
            return Unit.INSTANCE;
        }
    }

    /**
     * Button action that emits the CloseEvent singleton from a new coroutine in the view model
     * scope.
     */
    private final class CloseAction extends Lambda implements Function0 {
        CloseAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            DateTimePickerViewModel viewModel = DateTimePickerViewModel.this;
            ViewModelEvent.CloseEvent closeEvent = ViewModelEvent.CloseEvent.INSTANCE;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DateTimePickerEmitEventContinuationKt.emitEvent(viewModel, closeEvent, continuation));
            return Unit.INSTANCE;
        }
    }

    /**
     * Never returns null: when selectedTime has no value, the current time is returned without
     * being stored, clamped or stripped of seconds.
     */
    public final LocalDateTime getSelectedTime() {
        LocalDateTime time = this.selectedTime.getValue();
        if (time == null) {
            time = LocalDateTime.now();
            Intrinsics.checkNotNullExpressionValue(time, "now()");
        }
        return time;
    }

    /**
     * Clamps to MIN_TIME to MAX_TIME, then sets seconds to 0, so any time before MIN_TIME becomes
     * 2000-01-01T00:00 and 10:30:45 becomes 10:30:00. Nanoseconds are left as they are. It must
     * run on the main thread, since it uses LiveData.setValue.
     */
    public final void setSelectedTime(LocalDateTime localDateTime) {
        LocalDateTime localDateTime2;
        if (localDateTime.compareTo(MIN_TIME) < 0) {
            localDateTime2 = MIN_TIME;
        } else if (localDateTime.compareTo(MAX_TIME) > 0) {
            localDateTime2 = MAX_TIME;
        } else {
            localDateTime2 = localDateTime;
        }
        this.selectedTime.setValue(localDateTime2.withSecond(0));
    }

    public interface Factory extends app.viewmodel.factory.ViewModelCreator<DateTimePickerViewModel, DateTimePickerDialogInputArg> {
    }

    /**
     * Casts the generic creator and argument to this view model's Factory and input types; any
     * other types throw ClassCastException.
     */
    public static final class ViewModelCreator implements AssistedViewModelFactory {
        @Override
        public final ViewModelProvider.Factory create(app.viewmodel.factory.ViewModelCreator creator, Object obj) {
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((Factory) creator, (DateTimePickerDialogInputArg) obj);
        }
    }

    /**
     * Maps each RouteTimeBasis ordinal to a branch number from 1 to 4, which
     * DepartureOrArrivalMapper reads.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$sysazo$local$sysazo$domainmodel$route$constant$RouteTimeBasis;

        static {
            int[] mapping = new int[RouteTimeBasis.values().length];
            mapping[RouteTimeBasis.DEPARTURE.ordinal()] = 1;
            mapping[RouteTimeBasis.ARRIVAL.ordinal()] = 2;
            mapping[RouteTimeBasis.FIRST.ordinal()] = 3;
            mapping[RouteTimeBasis.LAST.ordinal()] = 4;
            $SwitchMap$com$sysazo$local$sysazo$domainmodel$route$constant$RouteTimeBasis = mapping;
        }
    }
}
