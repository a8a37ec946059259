/*
 * Abstract data-binding holder for an icon, a title and a subtitle, with the concrete subclass
 * implementing setViewModel for a PoiDetailSummaryRecommendationItemUiModel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import poi.detail.summary.PoiDetailSummaryRecommendationItemUiModel;

public abstract class ImageTextBinding extends ViewDataBinding {

    /**
     * Set in the static block, so it is read at run time rather than inlined as a constant.
     */
    public static final int DEFAULT;

    public final android.widget.ImageView iconImage;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;

    public PoiDetailSummaryRecommendationItemUiModel mViewModel;

    static {
        DEFAULT = 0;
    }

    public ImageTextBinding(Object _bindingComponent, View _root
        , android.widget.ImageView iconImage
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
    ) {
        // No local observable slots are reserved.
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(PoiDetailSummaryRecommendationItemUiModel ViewModel);
}
