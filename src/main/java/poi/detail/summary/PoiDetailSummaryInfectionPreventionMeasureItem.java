/*
 * Shows one infection-prevention measure as a Groupie list row bound through a two-text data
 * binding. The row's UI model is created lazily from the MarketPlaceTextItem on first access.
 * Diffing, equality checks and binding all read that same cached model. The item also implements
 * ListDividerDecoration.DividerExemptItem, which that decoration can check for.
 */
package poi.detail.summary;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.TwoTextBinding;
import app.text.UiText;
import app.ui.list.ListDividerDecoration;
import com.sysazo.local.sysazo.R;
import marketplace.MarketPlaceTextItem;

import java.util.Objects;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.xwray.groupie.Item;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;

public final class PoiDetailSummaryInfectionPreventionMeasureItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {

    /**
     * Holds the lazily created UI model. Its value is reached only through getUiModel, which casts
     * the result.
     */
    public final kotlin.Lazy uiModel;

    public PoiDetailSummaryInfectionPreventionMeasureItem(MarketPlaceTextItem item) {
        // The source item must not be null. It is captured by the initializer and converted only
        // when the model is first read.
        Intrinsics.checkNotNullParameter(item, "item");
        // The UI model is built through kotlin.Lazy and read back by getUiModel(). The subtitle
        // resource is formatted with item.title, and item.text passes through unchanged.
        this.uiModel = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                PoiDetailSummaryInfectionPreventionMeasureItemUiModel.Companion companion = PoiDetailSummaryInfectionPreventionMeasureItemUiModel.Companion;
                // Each call to the initializer also checks that the companion and item are
                // non-null.
                Objects.requireNonNull(companion);
                Intrinsics.checkNotNullParameter(item, "item");
                return new PoiDetailSummaryInfectionPreventionMeasureItemUiModel(UiText.Companion.format(R.string.poi_detail_summary_infection_prevention_measures_subtitle, item.title), item.text);
            }
        });
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Between two rows of this type, content counts as the same when their UI models are
        // equal, meaning the same title and text. Any other item type falls back to equals.
        return other instanceof PoiDetailSummaryInfectionPreventionMeasureItem ? Intrinsics.areEqual(((PoiDetailSummaryInfectionPreventionMeasureItem) other).getUiModel(), getUiModel()) : equals(other);
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Row identity also uses UI-model equality, so two rows are the same only when their
        // formatted title and text match. Other types go to the default check.
        return other instanceof PoiDetailSummaryInfectionPreventionMeasureItem ? Intrinsics.areEqual(((PoiDetailSummaryInfectionPreventionMeasureItem) other).getUiModel(), getUiModel()) : super.isSameAs(other);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        TwoTextBinding binding = (TwoTextBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        // bind forces the lazy model if it has not been built yet, then hands it to the binding
        // for display.
        binding.setItem(getUiModel());
    }

    public final PoiDetailSummaryInfectionPreventionMeasureItemUiModel getUiModel() {
        // The first call runs the initializer, and later calls return the cached model.
        return (PoiDetailSummaryInfectionPreventionMeasureItemUiModel) this.uiModel.getValue();
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // DataBindingUtil.bind attaches a binding to an already inflated view. The cast requires
        // the layout below to generate a TwoTextBinding.
        return (TwoTextBinding) DataBindingUtil.bind(view);
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_detail_summary_market_place_infection_prevention_measure_item;
    }
}
