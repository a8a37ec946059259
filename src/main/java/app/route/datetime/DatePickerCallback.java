/*
 * Takes the date chosen in a platform date picker and writes it into the state of one of four
 * screens. The screen is picked by the $r8$classId given at construction: 0 for the route
 * date-time picker dialog, 1 for the area ride record add fragment, 2 for the timetable date-time
 * picker dialog, and any other value for the traffic information date-time picker dialog. f$0 must
 * be a fragment of the matching type, since each branch casts it unchecked. Every branch turns the
 * picker's zero-based month into a one-based month.
 */
package app.route.datetime;

import kotlin.jvm.internal.Intrinsics;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import com.sysazo.local.sysazo.route.ui.datetime.DateTimePickerDialog;
import com.sysazo.local.sysazo.route.ui.record.AreaRideRecordAddFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDateTimePickerDialog;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDateTimePickerViewModel;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.widget.TrafficInformationDateTimePickerDialog;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.widget.TrafficInformationDateTimePickerViewModel;

import app.moverecord.ui.AreaRideRecordAddViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;


import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;
import kotlin.reflect.KProperty;

public final class DatePickerCallback implements DatePickerDialog.OnDateSetListener {
    /**
     * Selects the branch of onDateSet; any value other than 0, 1 or 2 takes the default branch.
     */
    public final int $r8$classId;
    /**
     * Fragment whose view model receives the date; its type must match the branch chosen by
     * $r8$classId, or the cast throws ClassCastException.
     */
    public final Fragment f$0;

    public DatePickerCallback(Fragment fragment, int i) {
        this.$r8$classId = i;
        this.f$0 = fragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (this.$r8$classId) {
            case 0:
                DateTimePickerDialog dateTimePickerDialog = (DateTimePickerDialog) this.f$0;
                Intrinsics.checkNotNullParameter(dateTimePickerDialog, "this$0");
                DateTimePickerViewModel viewModel = dateTimePickerDialog.getViewModel();
                LocalDateTime selectedTime = viewModel.getSelectedTime();
                // The platform picker counts months from 0, hence month + 1: January arrives as 0.
                // Hour and minute are kept from the current selection.
                LocalDateTime of = LocalDateTime.of(year, month + 1, dayOfMonth, selectedTime.getHour(), selectedTime.getMinute());
                Intrinsics.checkNotNullExpressionValue(of, "of(year, month, dayOfMon…our, selectedDate.minute)");
                // setSelectedTime clamps to the view model's allowed range and drops seconds, so
                // the stored value can differ from the one built here.
                viewModel.setSelectedTime(of);
                return;
            case 1:
                AreaRideRecordAddFragment areaRideRecordAddFragment = (AreaRideRecordAddFragment) this.f$0;
                AreaRideRecordAddFragment.Companion companion = AreaRideRecordAddFragment.Companion;
                Intrinsics.checkNotNullParameter(areaRideRecordAddFragment, "this$0");
                AreaRideRecordAddViewModel recordViewModel = areaRideRecordAddFragment.getViewModel();
                // Example: picking March gives month 2 from the platform, so oneBasedMonth is 3.
                int oneBasedMonth = month + 1;
                MutableStateFlow mutableStateFlow = recordViewModel.selectedDateFlow;
                // Retry loop for an atomic update. If another writer changes the flow between
                // getValue and compareAndSet, the date is rebuilt and tried again. The previous
                // value is read only for that comparison and takes no part in the new date.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    LocalDate localDate = (LocalDate) value;
                    // Replaces the year, then the month, then the day of today's date; withMonth
                    // first moves an out-of-range day to the month's last day, and then the picked
                    // day is set.
                    LocalDate withYear = LocalDate.now().withYear(year);
                    LocalDate withMonth;
                    LocalDate withDayOfMonth;
                    if (withYear != null && (withMonth = withYear.withMonth(oneBasedMonth)) != null) {
                        withDayOfMonth = withMonth.withDayOfMonth(dayOfMonth);
                    } else {
                        withDayOfMonth = null;
                    }
                    if (mutableStateFlow.compareAndSet(value, withDayOfMonth)) {
                        return;
                    }
                }
            case 2:
                TimetableDateTimePickerDialog timetableDateTimePickerDialog = (TimetableDateTimePickerDialog) this.f$0;
                TimetableDateTimePickerDialog.Companion timetableCompanion = TimetableDateTimePickerDialog.Companion;
                Intrinsics.checkNotNullParameter(timetableDateTimePickerDialog, "this$0");
                TimetableDateTimePickerViewModel timetableViewModel = timetableDateTimePickerDialog.getViewModel();
                // Only the date fields change; the time of day and the zone of the current
                // selected ZonedDateTime are kept.
                ZonedDateTime selectedDate = timetableViewModel.getSelectedDate().withYear(year).withMonth(month + 1).withDayOfMonth(dayOfMonth);
                Intrinsics.checkNotNullExpressionValue(selectedDate, "selectedDate.withYear(ye…ithDayOfMonth(dayOfMonth)");
                timetableViewModel.setSelectedDate(selectedDate);
                return;
            default:
                TrafficInformationDateTimePickerDialog trafficInformationDateTimePickerDialog = (TrafficInformationDateTimePickerDialog) this.f$0;
                TrafficInformationDateTimePickerDialog.Companion trafficCompanion = TrafficInformationDateTimePickerDialog.Companion;
                Intrinsics.checkNotNullParameter(trafficInformationDateTimePickerDialog, "this$0");
                TrafficInformationDateTimePickerViewModel trafficViewModel = trafficInformationDateTimePickerDialog.getViewModel();
                // Keeps the current selected hour but resets the minute to 0, unlike branch 0,
                // which keeps both hour and minute.
                LocalDateTime selectedDateTime = LocalDateTime.of(year, month + 1, dayOfMonth, trafficViewModel.getSelectedDateTime().getHour(), 0);
                Intrinsics.checkNotNullExpressionValue(selectedDateTime, "selectedDate");
                trafficViewModel.selectDateTime(selectedDateTime);
                return;
        }
    }
}
