/*
 * Abstract binding for a list item layout with title, subtitle, header, time, duration, distance
 * and note texts, an icon, a nested recycler view, a MaterialCardView and several divider and
 * spacer views, all bound to one SolmeZaListItemUiModel. A subclass assigns every view through
 * this constructor and implements setRouteCardModel. No bind() helper is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.solmeza.SolmeZaListItemUiModel;
import com.google.android.material.card.MaterialCardView;

public abstract class RouteClipListItemBinding extends ViewDataBinding {

    public static final int NONE;

    public final TextView titleText;
    public final View divider;
    public final TextView subtitleText;
    public final MaterialCardView card;
    public final TextView headerText;
    public final View spacer;
    public final TextView timeText;
    public final RecyclerView recyclerView;
    public final ImageView iconView;
    public final TextView durationText;
    public final TextView distanceText;
    public final View separator;
    public final TextView noteText;
    public final View bottomDivider;

    public SolmeZaListItemUiModel routeCardModel;

    static {
        NONE = 0;
    }

    public RouteClipListItemBinding(Object _bindingComponent, View _root, TextView titleText, View divider, TextView subtitleText, MaterialCardView card, TextView headerText, View spacer, TextView timeText, RecyclerView recyclerView, ImageView iconView, TextView durationText, TextView distanceText, View separator, TextView noteText, View bottomDivider) {
        // Zero observed-field slots, so no LiveData or observable field can be registered for
        // change tracking on this binding.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.card = card;
        this.headerText = headerText;
        this.spacer = spacer;
        this.timeText = timeText;
        this.recyclerView = recyclerView;
        this.iconView = iconView;
        this.durationText = durationText;
        this.distanceText = distanceText;
        this.separator = separator;
        this.noteText = noteText;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setRouteCardModel(SolmeZaListItemUiModel routeCardModel);
}
