/*
 * Abstract binding base for a checkable list row: it keeps the check box, two image views and the
 * title and subtitle text views, and holds a ListIconTextCheckItemViewState that subclasses apply
 * in setViewModel.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import ui.list.ListIconTextCheckItemViewState;

public abstract class CheckBoxItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final MaterialCheckBox checkBox;
    public final ImageView marker;
    public final ImageView icon2;
    public final TextView subtitle;
    public final TextView title;

    public ListIconTextCheckItemViewState viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public CheckBoxItemBinding(Object component, View rootView, MaterialCheckBox checkBox, ImageView icon1,
                               ImageView icon2, TextView title, TextView subtitle) {
        // Reserves two observable local-field slots where subclasses can register observed data.
        super(component, rootView, 2);
        this.checkBox = checkBox;
        // The icon1 argument is stored as marker.
        this.marker = icon1;
        this.icon2 = icon2;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setViewModel(ListIconTextCheckItemViewState viewModel);

}
