/*
 * Abstract binding for a category-select fragment layout that exposes its RecyclerView and holds a
 * CategorySelectViewModel item.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.categoryselect.CategorySelectViewModel;

public abstract class PoiFragmentCategorySelectBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public CategorySelectViewModel item;

    public PoiFragmentCategorySelectBinding(Object bindingComponent, View view, RecyclerView recyclerView) {
        // The 1 declares one observed local field for the concrete binding to register.
        super(bindingComponent, view, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(CategorySelectViewModel item);

    public static PoiFragmentCategorySelectBinding bind(View view) {
        // DataBindingUtil.bind returns the binding already attached to a view inflated from a
        // data-binding layout, cast to this type by inference.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
