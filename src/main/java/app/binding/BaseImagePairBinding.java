/*
 * Holds two image views bound to one PoiDetailSummaryFlyersItemUiModel; a subclass's setData
 * stores the model in mData and applies it when bindings run.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import poi.detail.summary.PoiDetailSummaryFlyersItemUiModel;

@SuppressWarnings("unchecked")
public abstract class BaseImagePairBinding extends ViewDataBinding {

    // views
    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    // variables
    public PoiDetailSummaryFlyersItemUiModel mData;
    // values
    public static final int sRootIndex = 0;

    public BaseImagePairBinding(Object _bindingComponent, View _root
        , ImageView primaryImage
        , ImageView secondaryImage
        ) {
        // With zero observable slots nothing inside mData is observed, so a changed model needs
        // another setData call to show.
        super(_bindingComponent, _root, 0);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
    }

    public abstract void setData(PoiDetailSummaryFlyersItemUiModel Data);
}
