/*
 * Declares the bindable contract for a sheet made of a title text and two included button
 * bindings. It exposes the view model field, which a concrete subclass applies through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.route.ui.navigation.DriveNavigationAppLinkSheetViewModel;

import ui.binding.TimetableItemBindingBase;

public abstract class AppLinkSheetBinding extends ViewDataBinding {


    @Bindable
    public DriveNavigationAppLinkSheetViewModel viewModel;

    public final TextView titleText;
    public final TimetableItemBindingBase firstButton;
    public final TimetableItemBindingBase secondButton;

    public AppLinkSheetBinding(Object _bindingComponent, View _root, TextView titleText, TimetableItemBindingBase firstButton, TimetableItemBindingBase secondButton) {
        // The third argument reserves two local field slots, which ViewDataBinding uses to track
        // observable values that the layout reads.
        super(_bindingComponent, _root, 2);
        this.titleText = titleText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setViewModel(@Nullable DriveNavigationAppLinkSheetViewModel viewModel);

}
