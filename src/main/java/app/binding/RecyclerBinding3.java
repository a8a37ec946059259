/*
 * Abstract binding base that holds one RecyclerView and has a PoiDetailViewModel supplied through
 * setItems, with no observable local fields reserved.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.poi.detail.PoiDetailViewModel;

public abstract class RecyclerBinding3 extends ViewDataBinding{

    @NonNull
    public final RecyclerView recyclerView;


    public RecyclerBinding3(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    /**
     * The concrete subclass decides how the detail view model fills the list.
     */
    public abstract void setItems(PoiDetailViewModel vm);
}
