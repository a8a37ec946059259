package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ad.banner.AdBannerUiModel;
import app.ad.banner.AdLoadedCallback;

/**
 * Holds the banner config and the load callback that a subclass binds into a view. Reserves no
 * observed fields.
 */
public abstract class AdBannerBindingBase extends ViewDataBinding {
    public AdBannerUiModel adConfig;
    public AdLoadedCallback adListener;

    public AdBannerBindingBase(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void setAdListener(AdLoadedCallback adLoadedCallback);

    public abstract void setAdConfig(AdBannerUiModel adBannerUiModel);
}
