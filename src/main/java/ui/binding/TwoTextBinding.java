/*
 * Abstract data binding base for two text views, subtitle then title, with no variables and no
 * observed fields.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public static final int defaultId;

    // Views
    public final TextView subtitleText;
    public final TextView titleText;

    static {
        defaultId = 0;
    }

    public TwoTextBinding(Object bindingComponent, View root, TextView subtitleText, TextView titleText) {
        super(bindingComponent, root, 0);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
