/*
 * Base binding that only exposes a LinearLayout named contentLayout; it declares no model variable
 * or setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LinearContentBinding extends ViewDataBinding {
    public static final int STATIC_INIT_VALUE;
    public final android.widget.LinearLayout contentLayout;

    static {
        STATIC_INIT_VALUE = 0;
    }

    public LinearContentBinding(Object _bindingComponent, View _root
        , android.widget.LinearLayout contentLayout
        ) {
        // Zero observable field slots are reserved.
        super(_bindingComponent, _root, 0);
        this.contentLayout = contentLayout;
    }
}
