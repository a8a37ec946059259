/*
 * Declares an abstract binding exposing a single RecyclerView and no variables, with a static bind
 * that returns the binding attached to or created for a view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public RecyclerBaseBinding(Object bindingComponent, View root, RecyclerView list) {
        super(bindingComponent, root, 0);
        mList = list;
    }

    public final RecyclerView mList;

    public static RecyclerBaseBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
