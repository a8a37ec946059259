/*
 * Holds a data-bound recycler view and its AddressListViewModel variable, kept in mData.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.poi.address.AddressListViewModel;

@SuppressWarnings("unchecked")
public abstract class BaseRecyclerBinding extends ViewDataBinding {

    // views
    public final RecyclerView recyclerView;
    // variables
    public AddressListViewModel mData;

    public BaseRecyclerBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setData(AddressListViewModel Data);

    /**
     * DataBindingUtil.bind returns a binding already attached to view or creates one; the generic
     * result is cast to this type, so a view bound to another binding class throws
     * ClassCastException.
     */
    public static BaseRecyclerBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
