/*
 * Groupie list row showing a pair of flyer images. A tap on either image reports that image's path
 * to the click callback. The pair of paths is computed on first use through the lazy created in
 * the constructor, then reused for both diffing and binding. isSameAs and hasSameContentAs compare
 * only these path models. Two flyer rows with the same paths therefore count as the same row with
 * the same content, even if their click callbacks differ.
 */
package poi.detail.summary;

import kotlin.Lazy;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xwray.groupie.Item;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.spot.Image;
import app.common.AppUtils;
import kotlin.jvm.functions.Function1;
import app.binding.BaseImagePairBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Unit;

public final class MarketPlaceFlyerItem extends BindableItem {
    public static final int viewType = 0;
    /**
     * Receives the tapped image's path: image1Path for the primary image, the second path for the
     * secondary one.
     */
    public final Function1<String, Unit> onFlyerClick;
    public final Lazy flyerModelLazy;

    public MarketPlaceFlyerItem(Image image1, Image image2, Function1<? super String, Unit> onFlyerClick) {
        super();
        Intrinsics.checkNotNullParameter(image1, "image1");
        this.onFlyerClick = (Function1<String, Unit>) onFlyerClick;
        // The flyer model is not built until getFlyerModel is first called, usually during diffing
        // or bind.
        this.flyerModelLazy = AppUtils.unsynchronizedLazy(new MarketPlaceFlyerItem$FlyerModelInitializer(image1, image2));
    }

    public final PoiDetailSummaryFlyersItemUiModel getFlyerModel() {
        return (PoiDetailSummaryFlyersItemUiModel) this.flyerModelLazy.getValue();
    }

    @Override
    public final boolean isSameAs(Item otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "other");
        if (!(otherItem instanceof MarketPlaceFlyerItem)) {
            // For items of another type this falls back to equals instead of comparing models.
            return equals(otherItem);
        }
        return Intrinsics.areEqual(((MarketPlaceFlyerItem) otherItem).getFlyerModel(), getFlyerModel());
    }

    @Override
    public final boolean hasSameContentAs(Item otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "other");
        if (!(otherItem instanceof MarketPlaceFlyerItem)) {
            // For items of another type this uses the base class rule.
            return super.hasSameContentAs(otherItem);
        }
        return Intrinsics.areEqual(((MarketPlaceFlyerItem) otherItem).getFlyerModel(), getFlyerModel());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view comes from the layout returned by getLayout, and the cast assumes that layout's
        // data binding class is a BaseImagePairBinding.
        return (BaseImagePairBinding) DataBindingUtil.bind(view);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        BaseImagePairBinding poiDetailSummaryMarketPlaceFlyersItemBinding = (BaseImagePairBinding) viewBinding;
        Intrinsics.checkNotNullParameter(poiDetailSummaryMarketPlaceFlyersItemBinding, "binding");
        // Binding data is set before the listeners, so the views show the same model that the taps
        // report.
        poiDetailSummaryMarketPlaceFlyersItemBinding.setData(getFlyerModel());
        poiDetailSummaryMarketPlaceFlyersItemBinding.primaryImage.setOnClickListener(v -> this.onFlyerClick.invoke(getFlyerModel().image1Path));
        // The second path is read into a local so the listener reports the value seen at bind
        // time.
        String str = getFlyerModel().image2Path;
        // When the second path is null or empty, no listener is set on the secondary image in this
        // bind.
        if (!(str == null || str.length() == 0)) {
            poiDetailSummaryMarketPlaceFlyersItemBinding.secondaryImage.setOnClickListener(v -> this.onFlyerClick.invoke(str));
        }
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_detail_summary_market_place_flyers_item;
    }
}
