/*
 * Abstract data-binding base for a row with a check box, a label and a horizontal scroll view,
 * bound to an original-route check item model that subclasses receive through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import transportation.originalroute.ui.OriginalRouteListCheckItemUiModel;
import androidx.databinding.DataBindingUtil;

public abstract class CheckableScrollBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final TextView textView;
    public final HorizontalScrollView scrollView;

    public CheckableScrollBinding(Object _bindingComponent, View _root, CheckBox checkBox, TextView labelText, HorizontalScrollView scrollView) {
        // rootLayoutId (0) is passed as the local-field count, so no observable fields are
        // tracked.
        super(_bindingComponent, _root, rootLayoutId);
        this.checkBox = checkBox;
        // The constructor's labelText parameter is stored under the field name textView.
        this.textView = labelText;
        this.scrollView = scrollView;
    }

    public static final int rootLayoutId = 0;

    public OriginalRouteListCheckItemUiModel viewModel;

    public abstract void setViewModel(OriginalRouteListCheckItemUiModel viewModel);

    public static CheckableScrollBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
