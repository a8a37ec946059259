/*
 * A subclass maps the two text views, passes them to this constructor and implements setViewModel.
 * Zero observed fields are declared to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.route.ui.EvtaTecListItemUiModel;

/**
 * Holds a transfer alarm list row's title and subtitle, bound from one
 * EvtaTecListItemUiModel.
 */
public abstract class  RouteSelectItemBaseBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    /**
     * Starts null and is not assigned in this class.
     */
    @Nullable public EvtaTecListItemUiModel viewModel;

    public abstract void setViewModel(@Nullable EvtaTecListItemUiModel viewModel);

    public RouteSelectItemBaseBinding(Object _bindingComponent, View root, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
