/*
 * Abstract data binding for a summary card layout. Its constructor takes the card's text views,
 * buttons, icon, container, an included button binding and a separate root view, and keeps each of
 * them in a public final field. Beside them it holds a PoiItem, which concrete subclasses receive
 * through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.poi.result.PoiItem;
import ui.binding.BaseButtonBinding;

public abstract class CardSummaryBaseBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final MaterialCardView cardView;
    public final BaseButtonBinding buttonBinding;
    public final LinearLayout container;
    public final TextView detailText;
    public final TextView footerText;
    public final ImageView iconView;
    public final TextView labelText;
    public final TextView noteText;
    public final View root;
    public final MaterialButton secondaryButton;
    /**
     * Set to 0 in the static block, which is the value of View.VISIBLE.
     */
    public static final int DEFAULT_VISIBILITY;

    public PoiItem viewModel;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    static {
        DEFAULT_VISIBILITY = 0;
    }

    public abstract void setViewModel(PoiItem viewModel);

    /**
     * The field named root is a separate view argument; _root goes to the superclass as the
     * binding's layout root.
     */
    public CardSummaryBaseBinding(Object _bindingComponent, View _root, View root, TextView titleText, LinearLayout container, TextView subtitleText, TextView valueText, TextView labelText, TextView noteText, MaterialCardView cardView, MaterialButton actionButton, ImageView iconView, BaseButtonBinding buttonBinding, TextView detailText, MaterialButton secondaryButton, TextView footerText) {
        // The last argument tells ViewDataBinding how many observable fields the subclass tracks,
        // here one.
        super(_bindingComponent, _root, 1);
        this.root = root;
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.noteText = noteText;
        this.cardView = cardView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.buttonBinding = buttonBinding;
        this.detailText = detailText;
        this.secondaryButton = secondaryButton;
        this.footerText = footerText;
    }
}
