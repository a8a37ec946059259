package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.route.initialsettings.WalkSpeedItemUiModel;

/**
 * Base binding of CardItemBinding: the views it is built with and the variables it binds.
 */
public abstract class CardBindingBase extends ViewDataBinding {

    @NonNull
    public final CardView mCard;

    @Nullable
    public WalkSpeedItemUiModel mItem;

    /**
     * A subclass passes the views in this order. The 0 means no observable fields are tracked.
     */
    public CardBindingBase(Object bindingComponent, View root,
            CardView mCard) {
        super(bindingComponent, root, 0);
        this.mCard = mCard;
    }

    public abstract void setItem(@Nullable WalkSpeedItemUiModel item);
}
