/*
 * Declares the bindable contract for an action button, a divider, an empty-state text and a
 * RecyclerView, bound to a RouteOrderSettingsViewModel through setItems. The field is named items
 * even though it holds the whole view model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.route.order.RouteOrderSettingsViewModel;

public abstract class ListButtonBinding extends ViewDataBinding {


    @Bindable
    public RouteOrderSettingsViewModel items;

    public final MaterialButton actionButton;
    public final View divider;
    public final TextView emptyText;
    public final RecyclerView itemList;

    public ListButtonBinding(Object _bindingComponent, View _root, MaterialButton actionButton, View divider, TextView emptyText, RecyclerView itemList) {
        // One local field slot is reserved for an observable value that the layout reads.
        super(_bindingComponent, _root, 1);
        this.actionButton = actionButton;
        this.divider = divider;
        this.emptyText = emptyText;
        this.itemList = itemList;
    }

    public abstract void setItems(@Nullable RouteOrderSettingsViewModel items);

    public static ListButtonBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
