/*
 * Data binding for a layout whose only referenced view is a RecyclerView; it tracks no observable
 * fields and binds no variable.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PoiFragmentDetailAroundBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public PoiFragmentDetailAroundBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    /**
     * Lets DataBindingUtil create or look up the binding for an already inflated view of this
     * layout.
     */
    public static PoiFragmentDetailAroundBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
