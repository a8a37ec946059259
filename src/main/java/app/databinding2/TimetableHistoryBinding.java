/*
 * Holds the title and recycler views of a timetable history layout along with its view model. A
 * subclass supplies setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory.TimetableHistoryViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class TimetableHistoryBinding extends ViewDataBinding {
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public TimetableHistoryViewModel mViewModel;

    public TimetableHistoryBinding(Object _bindingComponent, View _root, TextView titleView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(TimetableHistoryViewModel viewModel);

    /**
     * Returns the binding of an already inflated view. The result type is inferred from the return
     * type, so a view from another layout fails the cast.
     */
    public static TimetableHistoryBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
