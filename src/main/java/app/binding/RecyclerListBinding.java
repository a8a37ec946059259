/*
 * Wraps a layout whose only bound view is a RecyclerView, with no observable fields and no
 * variables; bind returns the binding already attached to the root view or builds one.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerListBinding(Object bindingComponent, View view, RecyclerView recyclerView) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }

    public static RecyclerListBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
