/*
 * Abstract binding base that holds one RecyclerView and a TalraTecLinkListViewModel variable; the
 * generated subclass implements setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.talratec.ui.TalraTecLinkListViewModel;
import androidx.databinding.DataBindingUtil;

/**
 * Base for a single RecyclerView bound to TalraTecLinkListViewModel. The super call
 * reserves no observable slots.
 */
public abstract class SingleRecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public TalraTecLinkListViewModel viewModel;

    public abstract void setViewModel(TalraTecLinkListViewModel talraTecLinkListViewModel);

    public SingleRecyclerBinding(Object _bindingComponent, View _root, RecyclerView recyclerView2) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView2;
    }

    /**
     * Returns the binding that DataBindingUtil finds or creates for the view, typed by this
     * method's return type; a binding of another type fails the implicit cast.
     */
    public static SingleRecyclerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
