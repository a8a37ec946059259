/*
 * Holds the indoor guide callout's root layout, destination text and link name text, filled in by
 * IndoorGuideCalloutBinding from its mapped views, with zero observed fields passed to
 * ViewDataBinding.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IndoorGuideCalloutBindingBase extends ViewDataBinding {
    public static final int bindingVersion = 0;
    public final ConstraintLayout rootLayout;
    public final TextView destinationText;
    public final TextView linkNameText;

    public IndoorGuideCalloutBindingBase(Object obj, View view, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.destinationText = textView;
        this.linkNameText = textView2;
    }
}
