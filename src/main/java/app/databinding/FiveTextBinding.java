/*
 * Declares five text views of a fare page item and one model variable that a subclass sets through
 * setModel; the zero slot count means the base watches no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.galdebex.nav.RouteGaldeBexFarePageItemUiModel;

/**
 * Abstract binding for five text views driven by a RouteGaldeBexFarePageItemUiModel.
 */
public abstract class FiveTextBinding extends ViewDataBinding {
    /**
     * Final constant, fixed at zero in the static block.
     */
    public static final int DEFAULT_VALUE;
    public RouteGaldeBexFarePageItemUiModel model;
    public final TextView firstText;
    public final TextView fifthText;
    public final TextView thirdText;
    public final TextView secondText;
    public final TextView fourthText;

    static {
        DEFAULT_VALUE = 0;
    }

    public FiveTextBinding(Object _bindingComponent, View _root, TextView firstText, TextView fifthText, TextView thirdText, TextView secondText, TextView fourthText) {
        // Arguments arrive in the order first, fifth, third, second, fourth, and each one is
        // stored in the field of the same name, so callers must keep that order.
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.fifthText = fifthText;
        this.thirdText = thirdText;
        this.secondText = secondText;
        this.fourthText = fourthText;
    }

    public abstract void setModel(RouteGaldeBexFarePageItemUiModel model);
}
