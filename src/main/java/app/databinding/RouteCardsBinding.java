/*
 * Abstract binding holding two MaterialCardViews: the constructor's first card is stored as
 * leftCard and the second as rightCard. It declares no variables and tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class RouteCardsBinding extends ViewDataBinding {
    public final MaterialCardView leftCard;
    public final MaterialCardView rightCard;

    public RouteCardsBinding(Object bindingComponent, View view, MaterialCardView media, MaterialCardView cardView) {
        super(bindingComponent, view, 0);
        this.leftCard = media;
        this.rightCard = cardView;
    }

    public static final int VIEW_ID = 0;
}
