/*
 * Builds the market place detail UI state once, in the constructor, from the navigation input
 * argument, and exposes it as a state flow. Each visibility flag is true only when its string is
 * non-null and non-empty. The raw strings are stored even when hidden. A price, when present, is
 * converted to an int and wrapped in a formatted string resource. The nested Companion turns an
 * assisted creator plus input argument into a ViewModelProvider.Factory. That factory is how a
 * screen supplies the input that this constructor requires.
 */
package poi.detail.summary;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailMarketPlaceDetailInputArg;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.text.UiText;
import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;

import java.util.Objects;

public final class MarketPlaceDetailViewModel extends ViewModel {
    public static final Companion Companion = new Companion();
    /**
     * Both state flow fields hold the same MutableStateFlow instance, assigned in the constructor.
     */
    public final MutableStateFlow uiState;
    public final MutableStateFlow uiStateRef;

    public interface MarketPlaceDetailViewModelFactory extends ViewModelCreator<MarketPlaceDetailViewModel, PoiDetailMarketPlaceDetailInputArg> {
    }

    public static final class Companion implements AssistedViewModelFactory {
        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator creator, Object obj) {
            // Both casts throw if the creator is not a MarketPlaceDetailViewModelFactory or the
            // argument is not a PoiDetailMarketPlaceDetailInputArg.
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((MarketPlaceDetailViewModelFactory) creator, (PoiDetailMarketPlaceDetailInputArg) obj);
        }
    }

    public MarketPlaceDetailViewModel(PoiDetailMarketPlaceDetailInputArg poiDetailMarketPlaceDetailInputArg) {
        super();
        // A null input argument throws here, before any state is built.
        Intrinsics.checkNotNullParameter(poiDetailMarketPlaceDetailInputArg, "input");
        Objects.requireNonNull(MarketPlaceDetailUiModel.Companion);
        String itemTitle = poiDetailMarketPlaceDetailInputArg.getItemTitle();
        String itemTitle1 = poiDetailMarketPlaceDetailInputArg.getItemTitle();
        // A null title and the empty string "" both give false; a title such as "A" gives true.
        boolean showTitle = !(itemTitle1 == null || itemTitle1.length() == 0);
        String text = poiDetailMarketPlaceDetailInputArg.getText();
        String text1 = poiDetailMarketPlaceDetailInputArg.getText();
        boolean showText = !(text1 == null || text1.length() == 0);
        Number price = poiDetailMarketPlaceDetailInputArg.getPrice();
        UiText priceText;
        if (price != null) {
            // intValue drops any fraction; for a Double price of 1200.5 the formatted text
            // receives 1200.
            int intValue = price.intValue();
            priceText = UiText.Companion.format(R.string.poi_detail_summary_recommendation_item_price, intValue);
        } else {
            // A missing price leaves the model's price null instead of formatting a placeholder.
            priceText = null;
        }
        String imagePath = poiDetailMarketPlaceDetailInputArg.getImagePath();
        this.uiState = StateFlowKt.MutableStateFlow(new MarketPlaceDetailUiModel(itemTitle, showTitle, text, showText, priceText, imagePath));
        this.uiStateRef = this.uiState;
    }
}
