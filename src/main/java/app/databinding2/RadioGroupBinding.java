/*
 * Abstract data-binding base that holds the layout's RadioGroup and a
 * NotificationDateSelectViewModel variable; subclasses implement setViewModel, and the super call
 * reserves one observable slot for change tracking.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import talratec.setting.ui.NotificationDateSelectViewModel;

public abstract class RadioGroupBinding extends ViewDataBinding {
    public final RadioGroup radioGroup;
    public NotificationDateSelectViewModel viewModel;

    public abstract void setViewModel(NotificationDateSelectViewModel notificationDateSelectViewModel);

    public RadioGroupBinding(Object _bindingComponent, View _root, RadioGroup radioGroup2) {
        super(_bindingComponent, _root, 1);
        this.radioGroup = radioGroup2;
    }
}
