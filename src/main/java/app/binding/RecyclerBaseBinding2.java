package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding only a recycler view. It observes no fields.
 */
public abstract class RecyclerBaseBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerBaseBinding2(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public static RecyclerBaseBinding2 bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
