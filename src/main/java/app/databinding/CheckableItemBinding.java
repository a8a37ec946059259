/*
 * Abstract binding for a row with a check box and a label. It is typed to a
 * FlightCompanyFilterSettingItemUiModel item, which concrete subclasses apply in setItem, and
 * bind() returns the binding for a view that is already inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.route.condition.FlightCompanyFilterSettingItemUiModel;
import androidx.databinding.DataBindingUtil;

public abstract class CheckableItemBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final TextView labelText;
    public FlightCompanyFilterSettingItemUiModel item;

    public CheckableItemBinding(Object bindingComponent, View view, CheckBox checkBox, TextView labelText) {
        super(bindingComponent, view, 0);
        this.checkBox = checkBox;
        this.labelText = labelText;
    }

    public static final int VIEW_ID = 0;

    public abstract void setItem(FlightCompanyFilterSettingItemUiModel item);

    public static CheckableItemBinding bind(View view) {
        // DataBindingUtil returns the binding already attached to the view, or creates one from
        // its layout.
        return DataBindingUtil.bind(view);
    }
}
