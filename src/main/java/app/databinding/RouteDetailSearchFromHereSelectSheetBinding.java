/*
 * Abstract base for the "search from here" selection sheet: a title text, a divider and the list,
 * with a view model given through setListModel and kept in mListState.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.route.detail.RouteDetailSearchFromHereSelectSheetViewModel;
import androidx.databinding.DataBindingUtil;

/**
 * Base binding of RouteDetailSearchFromHereSelectSheetBindingImpl: the views it is built with and the variables it binds.
 */
public abstract class RouteDetailSearchFromHereSelectSheetBinding extends ViewDataBinding {

    @NonNull
    public final TextView searchFromHereText;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView listView;

    /**
     * The field is named mListState, while its setter is named setListModel.
     */
    @Nullable
    public RouteDetailSearchFromHereSelectSheetViewModel mListState;

    public RouteDetailSearchFromHereSelectSheetBinding(Object bindingComponent, View root,
            TextView searchFromHereText,
            View divider,
            RecyclerView listView) {
        super(bindingComponent, root, 0);
        this.searchFromHereText = searchFromHereText;
        this.divider = divider;
        this.listView = listView;
    }

    public abstract void setListModel(@Nullable RouteDetailSearchFromHereSelectSheetViewModel listModel);

    /**
     * DataBindingUtil.bind reuses an existing binding on the view or creates one. The view must be
     * the root of a data binding layout, or DataBindingUtil throws.
     */
    public static RouteDetailSearchFromHereSelectSheetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
