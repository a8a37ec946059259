/*
 * Abstract binding base for a date and time picker screen. It holds a ViewPager2, a TimePicker,
 * cancel, confirm, next, previous and reset buttons and three dividers, plus the current
 * TimetableDateTimePickerViewModel. setViewModel is left to a subclass, and bind returns the
 * binding already attached to an inflated view.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TimePicker;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDateTimePickerViewModel;

public abstract class TimetablePickerBinding extends ViewDataBinding {

    public TimetableDateTimePickerViewModel viewModel;
    public final Button cancelButton;
    public final ViewPager2 pager;
    public final View dividerTop;
    public final View dividerBottom;
    public final View divider;
    public final Button confirmButton;
    public final ImageButton previousButton;
    public final Button nextButton;
    public final ImageButton resetButton;
    public final TimePicker timePicker;

    public TimetablePickerBinding(Object bindingComponent, View root, Button cancelButton, ViewPager2 pager, View dividerTop,
                                  View dividerBottom, View divider, Button confirmButton, ImageButton previousButton, Button nextButton,
                                  ImageButton resetButton, TimePicker timePicker) {
        // Reserves four observable local fields for change tracking.
        super(bindingComponent, root, 4);
        // Each argument is stored in the field of the same name, so the caller's argument order
        // decides which view each field holds.
        this.cancelButton = cancelButton;
        this.pager = pager;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.divider = divider;
        this.confirmButton = confirmButton;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.resetButton = resetButton;
        this.timePicker = timePicker;
    }

    /**
     * Set the value of viewModel.
     */
    public abstract void setViewModel(TimetableDateTimePickerViewModel viewModel);

    public static TimetablePickerBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
