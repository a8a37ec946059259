/*
 * Abstract data-binding base for a layout that pairs an action view with a label text view. It
 * also holds a RoutePointSectionThroughOverTimeItemUiModel, and setViewModel is left to a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.route.ui.RoutePointSectionThroughOverTimeItemUiModel;

public abstract class ActionLabelBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public RoutePointSectionThroughOverTimeItemUiModel viewModel;
    public final View actionView;
    public final TextView labelText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActionLabelBinding(Object obj, View view, View view2, TextView textView) {
        // The third argument is the number of locally observed fields; zero means this base
        // registers no observables.
        super(obj, view, 0);
        this.actionView = view2;
        this.labelText = textView;
    }

    public abstract void setViewModel(RoutePointSectionThroughOverTimeItemUiModel routePointSectionThroughOverTimeItemUiModel);
}
