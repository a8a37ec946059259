/*
 * Exposes just a data-bound recycler view with no bindable variable; bind returns the binding
 * already attached to the view or creates one.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public abstract class BaseRecyclerOnlyBinding extends ViewDataBinding {

    // views
    public final RecyclerView recyclerView;

    public BaseRecyclerOnlyBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public static BaseRecyclerOnlyBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
