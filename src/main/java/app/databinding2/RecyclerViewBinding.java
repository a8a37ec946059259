/*
 * Abstract binding whose only view is a RecyclerView, with no observed fields; bind fetches or
 * creates the binding for an inflated root view through DataBindingUtil.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerViewBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public static RecyclerViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
