/*
 * Abstract base for bindings of the list_icon_text_check_item layout, holding its checkbox, icon,
 * title and message views plus the viewModel and checked variables that subclasses apply through
 * the abstract setters. The super call passes 0, so this base observes no LiveData slots.
 */
package ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import ui.list.ListIconTextCheckItemUiModel;

public abstract class CheckableBaseBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ImageView iconView;
    public final TextView messageView;
    public final TextView titleView;
    public CheckableBaseBinding(Object bindingComponent, View root, ImageView iconView, CheckBox checkBox, TextView titleView, TextView messageView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.messageView = messageView;
    }
    public abstract void setViewModel(ListIconTextCheckItemUiModel viewModel);
    public abstract void setChecked(Boolean checked);

    public ListIconTextCheckItemUiModel viewModel;
    public Boolean checked;
    public static final int bindingIndex = 0;

    public static CheckableBaseBinding bind(View view) {
        // The cast succeeds only when the binding created for the view derives from this class.
        return (CheckableBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_icon_text_check_item);
    }
}
