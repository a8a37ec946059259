/*
 * Declares a binding with a single container view and a VerticalDividerItemUiModel field; bind
 * attaches a binding to a view that is already inflated.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.list.VerticalDividerItemUiModel;
import androidx.databinding.DataBindingUtil;

public abstract class PlainViewBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final View container;
    public VerticalDividerItemUiModel model;

    static {
        DEFAULT_ID = 0;
    }

    public PlainViewBinding(Object bindingComponent, View view, View container) {
        super(bindingComponent, view, 0);
        this.container = container;
    }

    public abstract void setModel(VerticalDividerItemUiModel verticalDividerItemUiModel);

    public static PlainViewBinding bind(View view) {
        // The result type is inferred from this method's return type, so the view's layout must
        // map to a subclass of this binding.
        return DataBindingUtil.bind(view);
    }
}
