/*
 * Abstract binding for a row with one label and two divider views, bound to an
 * OriginalRoutePointSectionThroughUiModel that concrete subclasses apply in setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import transportation.originalroute.ui.OriginalRoutePointSectionThroughUiModel;
import androidx.databinding.DataBindingUtil;

public abstract class SimpleListItemBinding extends ViewDataBinding {
    public static final int sViewId;
    public OriginalRoutePointSectionThroughUiModel viewModel;
    public final TextView labelText;
    public final View divider;
    public final View bottomDivider;

    static {
        sViewId = 0;
    }

    /**
     * The arguments come in the order label, divider, bottom divider. The 0 means this layout
     * observes no fields.
     */
    public SimpleListItemBinding(Object obj, View view, TextView textView, View view2, View view3) {
        super(obj, view, 0);
        this.labelText = textView;
        this.divider = view2;
        this.bottomDivider = view3;
    }

    public abstract void setViewModel(OriginalRoutePointSectionThroughUiModel originalRoutePointSectionThroughUiModel);

    /**
     * The generic return type makes this method cast the found binding to this class, so another
     * layout's binding fails here.
     */
    public static SimpleListItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
