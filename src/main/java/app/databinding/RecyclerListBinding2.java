package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

/**
 * Holds one list view. It passes 0 local fields, so it observes nothing.
 */
public abstract class RecyclerListBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerListBinding2(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    public static RecyclerListBinding2 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
