/*
 * Abstract binding holding an included loading layout binding and an index fast-scroll
 * RecyclerView, with one local field id reserved for observing a source.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ui.binding.MultiSectionLayoutBase;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public abstract class LoadingIndexScrollBinding extends ViewDataBinding {
    public final MultiSectionLayoutBase loadingLayout;
    public final IndexFastScrollRecyclerView indexScrollView;

    public LoadingIndexScrollBinding(Object _bindingComponent, View _root
        , MultiSectionLayoutBase loadingLayout
        , IndexFastScrollRecyclerView indexScrollView
    ) {
        super(_bindingComponent, _root, 1);
        this.loadingLayout = loadingLayout;
        this.indexScrollView = indexScrollView;
    }

    /**
     * Delegates to DataBindingUtil.bind, which returns the binding already attached to this root
     * or creates one; the result is cast to this type.
     */
    public static LoadingIndexScrollBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
