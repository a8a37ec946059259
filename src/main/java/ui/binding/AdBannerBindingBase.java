/*
 * Declares the two variables of the banner layout binding and the abstract setters a subclass
 * fills in. inflate() builds the binding from ad_banner_layout with the default binding component.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ad.banner.AdBannerUiModel;
import app.ad.banner.AdLoadedCallback;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.sysazo.local.sysazo.R;

public abstract class AdBannerBindingBase extends ViewDataBinding {
    public AdBannerUiModel adConfig;
    public AdLoadedCallback adListener;

    public AdBannerBindingBase(Object obj, View view) {
        // Passes zero observed fields, so no field listener slots are reserved.
        super(obj, view, 0);
    }

    public abstract void setAdListener(AdLoadedCallback adLoadedCallback);

    public abstract void setAdConfig(AdBannerUiModel adBannerUiModel);

    public static AdBannerBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (AdBannerBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.ad_banner_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
