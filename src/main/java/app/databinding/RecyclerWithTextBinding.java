/*
 * Exposes a recycler, a footer view and a footer text for one layout, with no variables and no
 * observed fields. bind(View) returns the binding that DataBindingUtil ties to an inflated root of
 * the matching layout, and a root from another layout fails the inferred cast.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

public abstract class RecyclerWithTextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final RecyclerView recyclerView;
    public final View footerView;
    public final TextView footerText;

    public RecyclerWithTextBinding(Object bindingComponent, View root, RecyclerView recyclerView,
            View footerView, TextView footerText) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.footerView = footerView;
        this.footerText = footerText;
    }

    public static RecyclerWithTextBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
