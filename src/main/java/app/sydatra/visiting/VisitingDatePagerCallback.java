/*
 * Turns a ViewPager2 page change in the date-time picker sheet into a new selected date. The page
 * position counts days from DateTimePickerViewModel.MIN_TIME. The view model's selectedDateTime
 * flow takes that year, month and day while keeping its own time of day. The write is a
 * compare-and-set retry loop, and the companion's clamp result is what gets stored.
 */
package app.sydatra.visiting;

import androidx.viewpager2.widget.ViewPager2;

import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingDateTimePickerSheetFragment;

import java.util.Objects;

import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.route.datetime.DateTimePickerViewModel;
import org.threeten.bp.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class VisitingDatePagerCallback extends ViewPager2.OnPageChangeCallback {

    public final SydaTraVisitingDateTimePickerSheetFragment fragment;

    public VisitingDatePagerCallback(SydaTraVisitingDateTimePickerSheetFragment sydaTraVisitingDateTimePickerSheetFragment) {
        this.fragment = sydaTraVisitingDateTimePickerSheetFragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int position) {
        SydaTraVisitingDateTimePickerSheetFragment sheetFragment = this.fragment;
        KProperty<Object>[] properties = SydaTraVisitingDateTimePickerSheetFragment.delegatedProperties;
        SydaTraVisitingDateTimePickerSheetViewModel viewModel = sheetFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // Each page is one day counted from the earliest selectable date.
        LocalDateTime localDateTimePlusDays = DateTimePickerViewModel.MIN_TIME.plusDays(position);
        MutableStateFlow selectedDateTime = viewModel.selectedDateTime;
        Object current;
        SydaTraVisitingDateTimePickerSheetViewModel.Companion companion;
        LocalDateTime updated;
        // Retries until compareAndSet succeeds, meaning no other write landed between reading
        // current and storing the clamped value.
        do {
            Object value;
            // Re-read on every pass, so a retry starts from whatever another writer stored.
            current = value = selectedDateTime.getValue();
            LocalDateTime localDateTime = (LocalDateTime) value;
            companion = SydaTraVisitingDateTimePickerSheetViewModel.Companion;
            // Year and month are set before the day. withMonth may shorten an out-of-range day on
            // the way (the 31st moved into a 30-day month becomes the 30th), but withDayOfMonth
            // then sets the target day, which is valid because it comes from a real date. With
            // MIN_TIME on the 1st and position 3, a 10:30 selection becomes the 4th at 10:30.
            updated = localDateTime.withYear(localDateTimePlusDays.getYear()).withMonth(localDateTimePlusDays.getMonthValue()).withDayOfMonth(localDateTimePlusDays.getDayOfMonth());
            Intrinsics.checkNotNullExpressionValue(updated, "it.withYear(newDate.year\u2026Month(newDate.dayOfMonth)");
        } while (!selectedDateTime.compareAndSet(current, companion.clamp(updated)));
    }
}
