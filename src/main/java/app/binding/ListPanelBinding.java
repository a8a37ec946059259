/*
 * Abstract binding for a list panel made of an included toolbar header, a RecyclerView and an
 * included item footer, with a PoiSearchResultListViewModel supplied through setItem, which a
 * generated subclass implements.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.poi.result.PoiSearchResultListViewModel;
import ui.binding.ItemBaseBinding;
import ui.binding.ToolbarBaseBinding;

public abstract class ListPanelBinding extends ViewDataBinding {
    public PoiSearchResultListViewModel item;
    public final ItemBaseBinding footer;
    public final ToolbarBaseBinding header;
    public final RecyclerView recyclerView;

    public abstract void setItem(PoiSearchResultListViewModel item);

    public ListPanelBinding(Object _bindingComponent, View _root, ToolbarBaseBinding header, RecyclerView recyclerView, ItemBaseBinding footer) {
        // The 4 sizes ViewDataBinding's table of observed local fields, so the subclass may
        // register up to four observables.
        super(_bindingComponent, _root, 4);
        this.header = header;
        this.recyclerView = recyclerView;
        this.footer = footer;
    }

    /**
     * Delegates to DataBindingUtil, which returns the binding tied to this view's layout.
     */
    public static ListPanelBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
