/*
 * Abstract data-binding holder for an icon and four text views tied to a
 * MarketPlaceDetailViewModel; the concrete subclass implements setViewModel, and bind returns the
 * binding for a view that is already inflated.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import poi.detail.summary.MarketPlaceDetailViewModel;

public abstract class DetailInfoBinding extends ViewDataBinding {

    public final android.widget.ImageView iconImage;
    public final android.widget.TextView labelText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView extraText;
    public final android.widget.TextView footerText;

    public MarketPlaceDetailViewModel mViewModel;

    public DetailInfoBinding(Object _bindingComponent, View _root
        , android.widget.ImageView iconImage
        , android.widget.TextView labelText
        , android.widget.TextView valueText
        , android.widget.TextView extraText
        , android.widget.TextView footerText
    ) {
        // One local field slot is reserved, for the one observable the subclass tracks.
        super(_bindingComponent, _root, 1);
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.valueText = valueText;
        this.extraText = extraText;
        this.footerText = footerText;
    }

    public abstract void setViewModel(MarketPlaceDetailViewModel ViewModel);

    public static DetailInfoBinding bind(View view) {
        // DataBindingUtil.bind returns the binding already attached to the view or creates one,
        // and the cast to this type comes from the inferred return type.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
