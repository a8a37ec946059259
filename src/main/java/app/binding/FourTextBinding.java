/*
 * Abstract binding base for a layout with four TextViews and one VelviVexCardUiModel item, which
 * the concrete subclass writes into those texts during its binding pass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import velvivex.VelviVexCardUiModel;

public abstract class FourTextBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public VelviVexCardUiModel item;

    public FourTextBinding(Object bindingComponent, View view, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        // The trailing 0 is the count of observed local fields, so changes reach the views only
        // through setItem and never through onFieldChange.
        super(bindingComponent, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public abstract void setItem(VelviVexCardUiModel item);
}
