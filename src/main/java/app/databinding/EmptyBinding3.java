package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables; the zero passed on means no observed fields are registered.
 */
public abstract class EmptyBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public EmptyBinding3(Object obj, View view) {
        super(obj, view, 0);
    }
}
