/*
 * Abstract binding that exposes one title TextView, binds no variables and observes no local
 * fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    public static final int INITIAL_VALUE;
    public final TextView titleText;

    static {
        INITIAL_VALUE = 0;
    }

    public SingleTextBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.titleText = textView;
    }
}
