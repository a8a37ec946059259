/*
 * Abstract binding with no view fields or variables; it only hands the root view to
 * ViewDataBinding with zero observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RouteMoveSectionOverTimeItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public RouteMoveSectionOverTimeItemBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
