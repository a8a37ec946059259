/*
 * Declares the abstract binding for a layout built around one CardView, holding the
 * WalkSpeedItemUiModel item a subclass binds via setItem; the literal 0 is the local
 * observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.route.initialsettings.WalkSpeedItemUiModel;

public abstract class CardBinding extends ViewDataBinding {

    public CardBinding(Object bindingComponent, View root, CardView card) {
        super(bindingComponent, root, 0);
        this.mCard = card;
    }

    public final CardView mCard;

    public WalkSpeedItemUiModel mItem;

    public abstract void setItem(WalkSpeedItemUiModel item);

}
