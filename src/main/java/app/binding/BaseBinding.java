/*
 * Abstract data-binding base that observes no fields and binds no views beyond the root.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public static final int VIEW_ID;
    static {
        VIEW_ID = 0;
    }
    public BaseBinding(Object _View,View view) {
        super(_View,view,0);
    }
}
