/*
 * Holds the header row's three views and its current view model for a subclass to bind; the view
 * model setter is abstract, and bind looks up the binding attached to an existing view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.timetable.search.TimetableDirectionListSectionHeaderUiModel;
import androidx.databinding.DataBindingUtil;

/**
 * Base for a direction list section header row: an icon, a title and a divider, bound to
 * TimetableDirectionListSectionHeaderUiModel.
 */
public abstract class TransportDetailItemBinding extends ViewDataBinding {

    public static final int defaultIndex;
    public TimetableDirectionListSectionHeaderUiModel viewModel;
    public final ImageView icon;
    public final View divider;
    public final TextView titleText;

    static {
        // Set to 0 by the static initializer.
        defaultIndex = 0;
    }

    public TransportDetailItemBinding(Object bindingComponent, View root, ImageView icon, View divider, TextView titleText) {
        // Reserves no observable local fields.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.divider = divider;
        this.titleText = titleText;
    }

    /**
     * Set the value of viewModel.
     */
    public abstract void setViewModel(TimetableDirectionListSectionHeaderUiModel viewModel);

    public static TransportDetailItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
