/*
 * Declares the view holder for a layout with two text views and a
 * TimetableMultiLinkSearchItemUiModel field; a concrete subclass implements setViewModel to apply
 * the model.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.timetable.search.TimetableMultiLinkSearchItemUiModel;

public abstract class TransportationTimetableMultiLinkSearchItemBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public TimetableMultiLinkSearchItemUiModel viewModel;

    public TransportationTimetableMultiLinkSearchItemBinding(Object _bindingComponent, View _root, TextView firstTextView, TextView secondTextView) {
        // The 0 tells the base binding this class tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    public abstract void setViewModel(TimetableMultiLinkSearchItemUiModel viewModel);
}
