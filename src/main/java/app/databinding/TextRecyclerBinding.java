package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.route.detail.RouteDetailSearchFromHereSelectSheetViewModel;

/**
 * Abstract binding for a title, a divider and a list. A RouteDetailSearchFromHereSelectSheetViewModel is held
 * in listState, and no observable fields are watched.
 */
public abstract class TextRecyclerBinding extends ViewDataBinding {
    public RouteDetailSearchFromHereSelectSheetViewModel listState;
    public final TextView titleView;
    public final View dividerView;
    public final RecyclerView listView;

    public TextRecyclerBinding(Object _bindingComponent, View _root, TextView titleView, View dividerView, RecyclerView listView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.listView = listView;
    }

    public abstract void setListState(RouteDetailSearchFromHereSelectSheetViewModel listState);
}
