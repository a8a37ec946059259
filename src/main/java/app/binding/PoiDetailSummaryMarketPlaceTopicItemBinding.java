/*
 * Abstract binding for a topic row made of an image and two text lines; the item model arrives
 * through the abstract setItem, the binding logic lives in a generated subclass, and no observed
 * local fields are reserved.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import poi.detail.summary.PoiDetailSummaryMarketPlaceTopicItemUiModel;

public abstract class PoiDetailSummaryMarketPlaceTopicItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public PoiDetailSummaryMarketPlaceTopicItemUiModel item;
    public final ImageView imageView;
    public final TextView subtitleView;
    public final TextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setItem(PoiDetailSummaryMarketPlaceTopicItemUiModel item);

    public PoiDetailSummaryMarketPlaceTopicItemBinding(Object _bindingComponent, View _root, ImageView imageView, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
