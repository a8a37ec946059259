/*
 * Abstract binding exposing a single RecyclerView with no observed local fields; bind(view)
 * returns the binding that DataBindingUtil associates with an already inflated view of this
 * layout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PoiFragmentMountainTrailDetailBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public PoiFragmentMountainTrailDetailBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public static PoiFragmentMountainTrailDetailBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
