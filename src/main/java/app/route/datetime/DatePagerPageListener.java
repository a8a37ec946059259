/*
 * Keeps the view model's selected date in step with the date pager. When a page is selected, the
 * date at that page's offset from MIN_TIME replaces the selected date, and the selected hour and
 * minute are kept.
 */
package app.route.datetime;

import androidx.viewpager2.widget.ViewPager2;

import com.sysazo.local.sysazo.route.ui.datetime.DateTimePickerDialog;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;
import kotlin.reflect.KProperty;

public final class DatePagerPageListener extends ViewPager2.OnPageChangeCallback {
    public final DateTimePickerDialog this$0;

    public DatePagerPageListener(DateTimePickerDialog dateTimePickerDialog) {
        this.this$0 = dateTimePickerDialog;
    }

    @Override
    public final void onPageSelected(int i) {
        DateTimePickerDialog dateTimePickerDialog = this.this$0;
        DateTimePickerViewModel viewModel = dateTimePickerDialog.getViewModel();
        LocalDateTime selectedTime = viewModel.getSelectedTime();
        // Example: page 3 gives 2000-01-04; with 14:30 selected, the new value is
        // 2000-01-04T14:30.
        LocalDateTime plusDays = DateTimePickerViewModel.MIN_TIME.plusDays((long) i);
        LocalDateTime of = LocalDateTime.of(plusDays.getYear(), plusDays.getMonth(), plusDays.getDayOfMonth(), selectedTime.getHour(), selectedTime.getMinute());
        Intrinsics.checkNotNullExpressionValue(of, "of(\n                sele…ate.minute,\n            )");
        // setSelectedTime clamps the value to the MIN_TIME to MAX_TIME range and zeroes its
        // seconds.
        viewModel.setSelectedTime(of);
    }
}
