/*
 * Abstract binding for a notification time dialog that exposes its RadioGroup and a
 * NotificationTimeSelectViewModel, which subclasses bind.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import talratec.setting.ui.NotificationTimeSelectViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class TransportationDialogTrainServiceInfoNotificationTimeSettingBinding extends ViewDataBinding {
    public NotificationTimeSelectViewModel viewModel;
    public final RadioGroup radioGroup;

    public TransportationDialogTrainServiceInfoNotificationTimeSettingBinding(Object obj, View view, RadioGroup radioGroup) {
        // The 1 reserves one observable field slot for the subclass.
        super(obj, view, 1);
        this.radioGroup = radioGroup;
    }

    public abstract void setViewModel(NotificationTimeSelectViewModel notificationTimeSelectViewModel);

    /**
     * Casts the binding found for the view to this class, so a view from another layout fails
     * here.
     */
    public static TransportationDialogTrainServiceInfoNotificationTimeSettingBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
