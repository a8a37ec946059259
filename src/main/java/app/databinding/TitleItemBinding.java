/*
 * Binds a layout with a single TextView, exposed as titleView, and declares no variables and no
 * observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    public final android.widget.TextView titleView;

    public TitleItemBinding(Object _bindingComponent, View _root, final android.widget.TextView titleView) {
        super(_bindingComponent, _root, 0);

        this.titleView = titleView;
    }
}
