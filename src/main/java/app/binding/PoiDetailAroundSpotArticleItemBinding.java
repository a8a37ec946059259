/*
 * Abstract data-binding holder for one RecyclerView with a StatusViewModel variable whose setter
 * the concrete subclass implements; it declares no bind helper.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.listitem.StatusViewModel;

public abstract class PoiDetailAroundSpotArticleItemBinding extends ViewDataBinding {

    /**
     * Set in the static block, so it is read at run time rather than inlined.
     */
    public static final int DEFAULT;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public StatusViewModel mViewModel;

    static {
        DEFAULT = 0;
    }

    public PoiDetailAroundSpotArticleItemBinding(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // Zero local field slots are reserved.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(StatusViewModel ViewModel);
}
