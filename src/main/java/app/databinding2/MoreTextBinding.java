/*
 * Abstract view binding that exposes a single TextView, moreText, which the constructor assigns
 * once; it passes zero observed fields to the base constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MoreTextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NonNull
    public final TextView moreText;

    static {
        DEFAULT_VALUE = 0;
    }

    public MoreTextBinding(Object _bindingComponent, View _root, TextView moreText) {
        super(_bindingComponent, _root, 0);
        this.moreText = moreText;
    }
}
