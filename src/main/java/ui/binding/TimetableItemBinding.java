/*
 * Abstract data binding base that holds ten views of a timetable row (two image views, seven text
 * views and a ConstraintLayout) with one TimetableUiModel state variable, set through the abstract
 * setState, and no observed fields.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.listitem.TimetableUiModel;

public abstract class TimetableItemBinding extends ViewDataBinding {
    public static final int defaultId;
    public TimetableUiModel state;

    // Views
    public final ImageView iconView;
    public final TextView detailView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView headerText;
    public final TextView timeText;
    public final TextView footerText;
    public final TextView noteText;
    public final ConstraintLayout rootLayout;
    public final ImageView secondIconView;

    static {
        defaultId = 0;
    }

    /**
     * The parameter order differs from the field declaration order, so a caller must pass the
     * views in this parameter order.
     */
    public TimetableItemBinding(Object bindingComponent, View root, ImageView iconView, TextView titleView, ImageView secondIconView, TextView subtitleView, TextView detailView, ConstraintLayout rootLayout, TextView headerText, TextView footerText, TextView timeText, TextView noteText) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.rootLayout = rootLayout;
        this.secondIconView = secondIconView;
        this.headerText = headerText;
        this.timeText = timeText;
        this.footerText = footerText;
        this.noteText = noteText;
    }

    public abstract void setState(TimetableUiModel state);
}
