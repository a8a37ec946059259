/*
 * Holds the radio button, icon, summary and title views of a radio-button row for a binding
 * subclass.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class RadioButtonItemBindingBase extends ViewDataBinding {
    public static final int defaultFlagValue = 0;

    public final MaterialRadioButton radioButton;
    public final ImageView iconView;
    public final TextView summaryView;
    public final TextView titleView;

    public RadioButtonItemBindingBase(Object dataBindingComp, View root, MaterialRadioButton radioButton, ImageView iconView, TextView summaryView, TextView titleView) {
        // Passes zero observed fields and takes the four views as given, with no lookup or null
        // check here.
        super(dataBindingComp, root, 0);
        this.radioButton = radioButton;
        this.iconView = iconView;
        this.summaryView = summaryView;
        this.titleView = titleView;
    }
}
