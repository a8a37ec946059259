/*
 * Abstract binding for a link row made of a root LinearLayout, a divider, a separator and an icon.
 * A subclass sets the row's UI model through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.moverecord.ui.AreaRideRecordListLinkUiModel;
import androidx.databinding.DataBindingUtil;

public abstract class ItemBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public AreaRideRecordListLinkUiModel mViewModel;
    public final LinearLayout root;
    public final View divider;
    public final View separator;
    public final ImageView iconView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemBinding2(Object _bindingComponent, View _root, LinearLayout root, View divider, View separator, ImageView iconView) {
        // Zero observable field slots are reserved.
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.divider = divider;
        this.separator = separator;
        this.iconView = iconView;
    }

    public abstract void setViewModel(AreaRideRecordListLinkUiModel viewModel);

    public static ItemBinding2 bind(View view) {
        // Returns the binding DataBindingUtil resolves for the view, cast through the generic
        // return type to this class.
        return DataBindingUtil.bind(view);
    }
}
