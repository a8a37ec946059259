/*
 * Keeps the picker's selected day in step with the date pager. Each selected page index is read as
 * a day offset from the view model's fixed base date-time. The view model is then told to select
 * that day, with the hour kept from the current selection and the minutes reset, so swiping
 * between days never changes the chosen hour.
 */
package app.trafficinfo.picker;

import androidx.viewpager2.widget.ViewPager2;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.widget.TrafficInformationDateTimePickerDialog;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.widget.TrafficInformationDateTimePickerViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;

public final class DatePagerPageChangeListener extends ViewPager2.OnPageChangeCallback {
    /**
     * Dialog whose view model is read and updated on every page change.
     */
    public final TrafficInformationDateTimePickerDialog this$0;

    public DatePagerPageChangeListener(TrafficInformationDateTimePickerDialog trafficInformationDateTimePickerDialog) {
        this.this$0 = trafficInformationDateTimePickerDialog;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int position) {
        TrafficInformationDateTimePickerDialog trafficInformationDateTimePickerDialog = this.this$0;
        TrafficInformationDateTimePickerDialog.Companion companion = TrafficInformationDateTimePickerDialog.Companion;
        // The dialog's own view model, from its store: the instance its viewModels() delegate made.
        TrafficInformationDateTimePickerViewModel viewModel = new androidx.lifecycle.ViewModelProvider(trafficInformationDateTimePickerDialog).get(TrafficInformationDateTimePickerViewModel.class);
        LocalDateTime selectedDateTime = viewModel.getSelectedDateTime();
        // The page index is a day count from the base, so page 0 is the base day itself and page n
        // is n days later.
        LocalDateTime plusDays = TrafficInformationDateTimePickerViewModel.BASE_DATE_TIME.plusDays(position);
        // Only the day comes from the page, the hour comes from the current selection, and the
        // minute, seconds and nanos are 0. For example, page 3 with a current hour of 14 gives the
        // base day plus three at 14:00.
        LocalDateTime selectedDate = LocalDateTime.of(plusDays.getYear(), plusDays.getMonth(), plusDays.getDayOfMonth(), selectedDateTime.getHour(), 0);
        Intrinsics.checkNotNullExpressionValue(selectedDate, "selectedDate");
        viewModel.selectDateTime(selectedDate);
    }
}
