/*
 * Abstract data binding for the typhoon list screen, holding a TyphoonListViewModel and the list's
 * RecyclerView. It passes 0 observed fields to its base. bind(View) hands the view to
 * DataBindingUtil and returns the resulting binding as this type.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.map.layer.TyphoonListViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class ViewModelBinding extends ViewDataBinding {
    public TyphoonListViewModel viewModel;
    public final RecyclerView typhoonListRecycler;

    public ViewModelBinding(Object bindingComponent, View view, RecyclerView typhoonListRecycler) {
        super(bindingComponent, view, 0);
        this.typhoonListRecycler = typhoonListRecycler;
    }

    public abstract void setViewModel(TyphoonListViewModel viewModel);

    public static ViewModelBinding bind(View view) {
        // The generic result is inferred as ViewModelBinding, so a view bound to another binding
        // class fails with ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
