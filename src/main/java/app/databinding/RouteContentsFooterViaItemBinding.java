/*
 * Abstract holder for nine views of a footer row: price, time, name, start, end, stay-time and
 * detail texts, an icon and a divider. Its public viewModel slot is left for the subclass's
 * setViewModel to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.route.contents.DraveTiaFooterViaItemUiModel;

/**
 * Holds the views of a footer via item. Subclasses bind a DraveTiaFooterViaItemUiModel into
 * them.
 */
public abstract class RouteContentsFooterViaItemBinding extends ViewDataBinding {
    public final TextView detailText;
    public final TextView endText;
    public final TextView nameText;
    public final ImageView iconView;
    public final TextView priceText;
    public final TextView startText;
    public final TextView stayTimeText;
    public final TextView timeText;
    public final View divider;
    public DraveTiaFooterViaItemUiModel viewModel;

    /**
     * The arguments arrive in a different order from the field declarations. Callers must pass the
     * views positionally as price, time, name, divider, icon, detail, start, end, stay time.
     */
    public RouteContentsFooterViaItemBinding(Object bindingComponent, View view,
                                TextView priceText, TextView timeText,
                                TextView nameText, View divider,
                                ImageView iconView, TextView detailText,
                                TextView startText, TextView endText,
                                        TextView stayTimeText) {
        // Registers zero observable local fields, so nothing here triggers a rebind.
        super(bindingComponent, view, 0);
        this.priceText = priceText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.divider = divider;
        this.iconView = iconView;
        this.detailText = detailText;
        this.startText = startText;
        this.endText = endText;
        this.stayTimeText = stayTimeText;
    }

    public static final int VIEW_ID = 0;

    public abstract void setViewModel(DraveTiaFooterViaItemUiModel viewModel);
}
