/*
 * Declares the seven text and icon views of a timetable row and the model setter that a subclass
 * implements. bind() asks DataBindingUtil for the binding of a view, and the generic call gives
 * the result this type.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.listitem.ListItemUiModel;
import androidx.databinding.DataBindingUtil;

public abstract class TimetableItemBindingBase extends ViewDataBinding {
    public static final int defaultFlagValue = 0;

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView timeView;
    public final TextView timeEndView;
    public final TextView durationView;
    public final ImageView iconView;
    public final ImageView disclosureIconView;
    public ListItemUiModel timetableViewModel;

    public TimetableItemBindingBase(Object obj, View view, TextView titleView, TextView subtitleView, TextView timeView, TextView timeEndView, TextView durationView, ImageView iconView,
                                    ImageView disclosureIconView
    ) {
        // Reserves two observed field slots for the subclass and stores the views as given.
        super(obj, view, 2);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.timeEndView = timeEndView;
        this.durationView = durationView;
        this.iconView = iconView;
        this.disclosureIconView = disclosureIconView;
    }

    public abstract void setTimetableViewModel(ListItemUiModel listItemUiModel);

    /**
     * The generic result is cast to this type, so a view bound to another binding type fails with
     * ClassCastException.
     */
    public static TimetableItemBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
