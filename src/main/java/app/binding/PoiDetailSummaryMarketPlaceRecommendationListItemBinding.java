/*
 * Abstract data-binding base for a layout whose root view is a RecyclerView, exposed as
 * recyclerView; it has no variables and reserves no observable-field slots.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PoiDetailSummaryMarketPlaceRecommendationListItemBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public PoiDetailSummaryMarketPlaceRecommendationListItemBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

}
