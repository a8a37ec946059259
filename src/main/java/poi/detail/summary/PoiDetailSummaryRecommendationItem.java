/*
 * Shows one marketplace recommendation as a clickable image-and-text row. A lazily built UI model
 * carries the image path, the name and an optional formatted price. Diff checks compare those
 * models, and each bind attaches a click listener that calls the supplied onClick.
 */
package poi.detail.summary;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.ImageTextBinding;
import app.text.UiText;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.spot.Image;
import marketplace.MarketPlaceRecommendationItem;

import java.util.Objects;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.xwray.groupie.Item;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;

public final class PoiDetailSummaryRecommendationItem extends BindableItem {

    public final kotlin.Lazy uiModel;
    /**
     * Runs when the row's root view is tapped. The constructor stores it without a null check.
     */
    public final Function0<Unit> onClick;

    public PoiDetailSummaryRecommendationItem(MarketPlaceRecommendationItem recommendationItem, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(recommendationItem, "recommendationItem");
        this.onClick = function0;
        // Built on first getUiModel call. After that the same model is reused by bind and by the
        // diff methods.
        this.uiModel = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                PoiDetailSummaryRecommendationItemUiModel.Companion companion = PoiDetailSummaryRecommendationItemUiModel.Companion;
                MarketPlaceRecommendationItem item = recommendationItem;
                Objects.requireNonNull(companion);
                Intrinsics.checkNotNullParameter(item, "item");
                String path;
                Image image = item.image;
                // The path stays null when the item has no image or the image's path is null.
                if (image == null || (path = image.getPath()) == null) {
                    path = null;
                }
                String name = item.name;
                Number price = item.price;
                // A non-null price is formatted after intValue(), which drops the fraction toward
                // zero, so 1200.75 shows as 1200. A null price leaves priceText null.
                return new PoiDetailSummaryRecommendationItemUiModel(path, name, price != null ? UiText.Companion.format(R.string.poi_detail_summary_recommendation_item_price_and_suffix, price.intValue()) : null);
            }
        });
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Two recommendation rows have the same content when their UI models (path, name and price
        // text) are equal. Other types fall back to equals.
        return other instanceof PoiDetailSummaryRecommendationItem ? Intrinsics.areEqual(((PoiDetailSummaryRecommendationItem) other).getUiModel(), getUiModel()) : equals(other);
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Identity also comes from UI-model equality, so rows with identical path, name and price
        // count as the same row.
        return other instanceof PoiDetailSummaryRecommendationItem ? Intrinsics.areEqual(((PoiDetailSummaryRecommendationItem) other).getUiModel(), getUiModel()) : super.isSameAs(other);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        ImageTextBinding binding = (ImageTextBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setViewModel(getUiModel());
        // The listener is replaced on every bind, so a recycled view always calls this row's
        // onClick.
        binding.getRoot().setOnClickListener(v -> this.onClick.invoke());
    }

    public final PoiDetailSummaryRecommendationItemUiModel getUiModel() {
        return (PoiDetailSummaryRecommendationItemUiModel) this.uiModel.getValue();
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return (ImageTextBinding) DataBindingUtil.bind(view);
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_detail_summary_market_place_recommendation_item;
    }

    /**
     * A static constant fixed at 0 in the static initializer.
     */
    public static final int viewType;

    static {
        viewType = 0;
    }

}
