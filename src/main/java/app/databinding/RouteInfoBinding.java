package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.route.summary2.WalkRouteSummaryItemUiModel;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract binding for a layout with title, subtitle, label, value, date, time, note and footer
 * texts, an icon, an action button, two divider views and an included ProgressInfoBinding header.
 * All of them are bound to one WalkRouteSummaryItemUiModel. A subclass assigns the views through
 * this constructor and implements setInfoModel.
 */
public abstract class RouteInfoBinding extends ViewDataBinding {

    public static final int NONE;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView dateText;
    public final TextView timeText;
    public final View divider;
    public final MaterialButton actionButton;
    public final TextView noteText;
    public final TextView footerText;
    public final View separator;
    /**
     * This header is typed as the child binding of an included layout rather than as a View.
     */
    public final ProgressInfoBinding header;
    public final ImageView iconView;

    public WalkRouteSummaryItemUiModel infoModel;

    static {
        NONE = 0;
    }

    public RouteInfoBinding(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText, TextView labelText, TextView valueText, TextView dateText, TextView timeText, View divider, MaterialButton actionButton, TextView noteText, TextView footerText, View separator, ProgressInfoBinding header, ImageView iconView) {
        // One observed-field slot is reserved for the subclass's change tracking.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.divider = divider;
        this.actionButton = actionButton;
        this.noteText = noteText;
        this.footerText = footerText;
        this.separator = separator;
        this.header = header;
        this.iconView = iconView;
    }

    public abstract void setInfoModel(WalkRouteSummaryItemUiModel infoModel);
}
