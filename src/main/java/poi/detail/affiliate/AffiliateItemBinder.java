/*
 * Groupie list item for one affiliate entry; it builds its display model lazily from the domain
 * affiliate and passes row taps to a supplied callback.
 */
package poi.detail.affiliate;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.PoiAffiliateItemBinding;

import app.common.AppUtils;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.spot.Affiliate;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;

import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


public final class AffiliateItemBinder extends BindableItem {
    public static final int viewType = 0;
    public final Function0<Unit> onClick;
    /**
     * Holds the AffiliateUiModel, computed on first getValue and reused on later binds.
     */
    public final Lazy itemModel;

    public AffiliateItemBinder(Affiliate affiliate, Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(affiliate, "affiliate");
        this.onClick = onClick;
        // The factory is wrapped in a Lazy, so price and provider formatting runs when bind first
        // reads the model.
        this.itemModel = AppUtils.unsynchronizedLazy(new AffiliateUiModelFactory(affiliate));
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        PoiAffiliateItemBinding binding = (PoiAffiliateItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setAffiliate((AffiliateUiModel) this.itemModel.getValue());
        // The listener is set again on every bind, so a recycled row calls this item's callback
        // rather than the previous item's.
        binding.getRoot().setOnClickListener(v -> this.onClick.invoke());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // DataBindingUtil.bind returns null for a view not inflated from a data-binding layout, so
        // the check fails at once instead of returning null.
        PoiAffiliateItemBinding bind = (PoiAffiliateItemBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_detail_affiliate_item;
    }
}
