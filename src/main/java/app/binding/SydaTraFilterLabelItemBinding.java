/*
 * Declares the abstract binding for a filtering label row: the clear button image view and the
 * filtering label model, which subclasses store through setViewModel; no observable fields are
 * reserved, so only a new setViewModel call refreshes the row.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.sydatra.FilteringLabelItemUiModel;

public abstract class SydaTraFilterLabelItemBinding extends ViewDataBinding {
    public static final int ROOT_ID = 0;

    public final ImageView clearButton;
    public FilteringLabelItemUiModel viewModel;

    public SydaTraFilterLabelItemBinding(Object bindingComponent, View view, ImageView clearButton) {
        super(bindingComponent, view, 0);
        this.clearButton = clearButton;
    }

    public abstract void setViewModel(FilteringLabelItemUiModel viewModel);
}
