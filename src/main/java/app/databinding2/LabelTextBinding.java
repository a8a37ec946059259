/*
 * Abstract binding wrapping one TextView label, with no observed fields; bind returns the binding
 * attached to a layout root.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class LabelTextBinding extends ViewDataBinding {
    public static final int NO_INDEX;

    static {
        NO_INDEX = 0;
    }

    public LabelTextBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.labelText = textView;
    }

    public final TextView labelText;

    /**
     * The generic result is cast to this type on return, so a root belonging to a different
     * binding class throws ClassCastException.
     */
    public static LabelTextBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
