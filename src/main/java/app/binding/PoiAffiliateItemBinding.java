/*
 * Declares the abstract binding for an affiliate row: four final view references (title, subtitle,
 * link icon, URL text) and the affiliate model, which a concrete subclass stores and pushes into
 * those views when setAffiliate is called.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import poi.detail.affiliate.AffiliateUiModel;

public abstract class PoiAffiliateItemBinding extends ViewDataBinding {
    public static final int ROOT_ID = 0;

    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView linkIcon;
    public final TextView urlView;

    public AffiliateUiModel affiliate;

    public PoiAffiliateItemBinding(Object bindingComponent, View view, TextView titleView, TextView subtitleView, ImageView linkIcon, TextView urlView) {
        // No observable local fields are reserved, so changes inside the affiliate model are not
        // watched and only a new setAffiliate call refreshes the row.
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.linkIcon = linkIcon;
        this.urlView = urlView;
    }

    public abstract void setAffiliate(AffiliateUiModel affiliate);
}
