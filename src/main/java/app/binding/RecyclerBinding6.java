package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.categoryselect.CategorySelectViewModel;

/**
 * Base holding a recycler view and a category select view model, with one observed field slot.
 */
public abstract class RecyclerBinding6 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public CategorySelectViewModel item;

    public RecyclerBinding6(Object bindingComponent, View view, RecyclerView recyclerView) {
        super(bindingComponent, view, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(CategorySelectViewModel item);

    public static RecyclerBinding6 bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
