/*
 * Builds the topic row's UI model from a marketplace topic on demand, for TopicItem's lazy value.
 * The title and text are copied along with flags saying whether each is non-empty, and the image
 * is reduced to its path.
 */
package poi.detail.summary;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.domainmodel.poi.spot.Image;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import marketplace.MarketPlaceTopicItem;
import kotlin.jvm.internal.Lambda;

public final class TopicUiModelFactory extends Lambda implements Function0 {

    public final MarketPlaceTopicItem topicItem;

    public TopicUiModelFactory(MarketPlaceTopicItem topicItem) {
        super(0);
        this.topicItem = topicItem;
    }

    @Override
    public final Object invoke() {
        PoiDetailSummaryMarketPlaceTopicItemUiModel.Companion companion = PoiDetailSummaryMarketPlaceTopicItemUiModel.Companion;
        MarketPlaceTopicItem item = this.topicItem;
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(item, "topicItem");
        String title = item.title;
        boolean textEmpty = true;
        // The flags test only null and length, so whitespace-only text counts as shown.
        boolean showTitle = !(title == null || title.length() == 0);
        String text = item.text;
        if (text != null && text.length() != 0) {
            textEmpty = false;
        }
        Image image = item.image;
        // A topic without an image gives a null path rather than an error.
        return new PoiDetailSummaryMarketPlaceTopicItemUiModel(title, showTitle, text, !textEmpty, image != null ? image.getPath() : null);
    }

}
