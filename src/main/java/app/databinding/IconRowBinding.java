/*
 * Base binding for a row of five ImageViews paired with a PublicTransportRouteFeaturesUiModel
 * item. A concrete subclass implements setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.route.summary2.PublicTransportRouteFeaturesUiModel;

public abstract class IconRowBinding extends ViewDataBinding {
    public PublicTransportRouteFeaturesUiModel mItem;
    public final android.widget.ImageView firstIcon;
    public final android.widget.ImageView secondIcon;
    public final android.widget.ImageView thirdIcon;
    public final android.widget.ImageView fourthIcon;
    public final android.widget.ImageView fifthIcon;

    public IconRowBinding(Object _bindingComponent, View _root
        , android.widget.ImageView firstIcon
        , android.widget.ImageView secondIcon
        , android.widget.ImageView thirdIcon
        , android.widget.ImageView fourthIcon
        , android.widget.ImageView fifthIcon
        ) {
        // Zero local field slots are reserved, so this base watches no observable field of the
        // item.
        super(_bindingComponent, _root, 0);
        // The five icon views are stored in the order the constructor receives them, first to
        // fifth.
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
    }

    public abstract void setItem(PublicTransportRouteFeaturesUiModel item);
}
