/*
 * Declares an abstract binding for a traffic-information date and time picker. It has a date
 * ViewPager2, a NumberPicker for time, previous and next image buttons, and confirm, reset and
 * cancel buttons, all typed to a TrafficInformationDateTimePickerViewModel. The subclass observes
 * the model and wires these views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.widget.TrafficInformationDateTimePickerViewModel;

public abstract class TrafficInfoPickerBaseBinding extends ViewDataBinding {

    public TrafficInfoPickerBaseBinding(Object component, View view, MaterialButton confirmButton, ViewPager2 datePager, TextView titleText, View dividerTop, View dividerBottom, ImageButton previousButton, ImageButton nextButton, MaterialButton resetButton, MaterialButton cancelButton, NumberPicker timePicker) {
        // Three observable slots are reserved for LiveData the subclass registers from the view
        // model.
        super(component, view, 0x3);
        this.confirmButton = confirmButton;
        this.datePager = datePager;
        this.titleText = titleText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.resetButton = resetButton;
        this.cancelButton = cancelButton;
        this.timePicker = timePicker;
    }

    /**
     * Implementations keep the model in viewModel and schedule a rebind.
     */
    public abstract void setViewModel(TrafficInformationDateTimePickerViewModel viewModel);

    public TrafficInformationDateTimePickerViewModel viewModel;

    public final MaterialButton confirmButton;

    public final ViewPager2 datePager;

    public final TextView titleText;

    public final View dividerTop;

    public final View dividerBottom;

    public final ImageButton previousButton;

    public final ImageButton nextButton;

    public final MaterialButton resetButton;

    public final MaterialButton cancelButton;

    /**
     * Time is picked with a NumberPicker here, unlike the TimePicker used by the timetable picker.
     */
    public final NumberPicker timePicker;

    public static TrafficInfoPickerBaseBinding bind(View view) {
        // The generic DataBindingUtil result is cast to TrafficInfoPickerBaseBinding, so the view
        // must belong to a layout bound by a subclass of it.
        return DataBindingUtil.bind(view);
    }
}
