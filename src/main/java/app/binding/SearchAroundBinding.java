/*
 * Abstract data-binding holder for one RecyclerView and a SearchAroundViewModel; the subclass
 * implements setViewModel, and bind fetches or creates the binding for an inflated view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.poi.ui.top.SearchAroundViewModel;

public abstract class SearchAroundBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public SearchAroundViewModel mViewModel;

    public SearchAroundBinding(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // One local field slot, for an observable the subclass registers.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(SearchAroundViewModel ViewModel);

    public static SearchAroundBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
