/*
 * Holds the traffic regulation callout's root layout and its cause, road name and road section
 * text views. TrafficRegulationCalloutBinding supplies these from its mapped views in the same
 * order, and zero observed fields are passed to ViewDataBinding.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TrafficRegulationCalloutBindingBase extends ViewDataBinding {
    public static final int bindingVersion = 0;
    public final ConstraintLayout rootLayout;
    public final TextView causeText;
    public final TextView roadNameText;
    public final TextView roadSectionText;

    public TrafficRegulationCalloutBindingBase(Object obj, View view, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.causeText = textView;
        this.roadNameText = textView2;
        this.roadSectionText = textView3;
    }
}
