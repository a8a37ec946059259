/*
 * Abstract data binding for the visit date and time picker sheet. It holds the sheet's buttons,
 * header, footer, divider, icon, a TimePicker and a ViewPager2, and carries the
 * SydaTraVisitingDateTimePickerSheetViewModel that the concrete subclass receives through
 * setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TimePicker;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import app.sydatra.visiting.SydaTraVisitingDateTimePickerSheetViewModel;

public abstract class TimePickerPagerBaseBinding extends ViewDataBinding {
    public final ImageButton clearButton;
    public final MaterialButton cancelButton;
    public final MaterialButton backButton;
    public final View footer;
    public final View header;

    public final MaterialButton nextButton;
    public final MaterialButton skipButton;
    public final ImageView iconView;
    public final MaterialButton confirmButton;
    public final TimePicker timePicker;
    public final ViewPager2 pager;
    public final View divider;

    public SydaTraVisitingDateTimePickerSheetViewModel viewModel;

    public abstract void setViewModel(SydaTraVisitingDateTimePickerSheetViewModel viewModel);

    /**
     * The superclass receives _root as the layout root. The other arguments are stored once in
     * final fields, so the view references cannot change after construction.
     */
    public TimePickerPagerBaseBinding(Object _bindingComponent, View _root, MaterialButton cancelButton, View header, MaterialButton confirmButton, MaterialButton nextButton, ViewPager2 pager, View divider, MaterialButton backButton, MaterialButton skipButton, ImageButton clearButton, ImageView iconView, TimePicker timePicker, View footer) {
        // Three observable fields are declared to the superclass for the subclass to register.
        super(_bindingComponent, _root, 3);
        this.cancelButton = cancelButton;
        this.header = header;
        this.confirmButton = confirmButton;
        this.nextButton = nextButton;
        this.pager = pager;
        this.divider = divider;
        this.backButton = backButton;
        this.skipButton = skipButton;
        this.clearButton = clearButton;
        this.iconView = iconView;
        this.timePicker = timePicker;
        this.footer = footer;
    }
}
