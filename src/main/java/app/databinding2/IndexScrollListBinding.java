/*
 * Abstract binding that pairs an included loading-layout binding with an
 * IndexFastScrollRecyclerView, both handed in by a generated subclass; bind resolves the binding
 * attached to an inflated root view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import ui.binding.MultiSectionLayoutBase;
import androidx.databinding.DataBindingUtil;

public abstract class IndexScrollListBinding extends ViewDataBinding {
    public IndexScrollListBinding(Object obj, View root, MultiSectionLayoutBase loadingBinding, IndexFastScrollRecyclerView indexScrollList) {
        // One local field slot is reserved for the observable a concrete subclass registers; this
        // class registers none itself.
        super(obj, root, 1);
        this.loadingBinding = loadingBinding;
        this.indexScrollList = indexScrollList;
    }

    public final MultiSectionLayoutBase loadingBinding;
    public final IndexFastScrollRecyclerView indexScrollList;

    public static IndexScrollListBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
