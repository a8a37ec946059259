/*
 * Declares the binding contract for a layout with one RecyclerView, exposed as listView, plus an
 * AreaRideRecordAddSydeLiaViewModel variable that concrete subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ListViewModelBinding extends ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView listView;
    // variables
    public app.moverecord.ui.AreaRideRecordAddSydeLiaViewModel viewModel;

    public ListViewModelBinding(Object _bindingComponent, View _root, final androidx.recyclerview.widget.RecyclerView listView) {
        // Reserves zero observable local fields, so this base watches nothing for changes.
        super(_bindingComponent, _root, 0);

        this.listView = listView;
    }

    public abstract void setViewModel(app.moverecord.ui.AreaRideRecordAddSydeLiaViewModel ViewModel);

    public static ListViewModelBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
