/*
 * Turns a POI suggestion response into the rows of the POI search top list and replaces the
 * adapter's contents with them. Rows are appended in a fixed order: a category row per suggested
 * category, a POI row per suggested POI, then at most one trailing row, either "see more" or a
 * what3words powered-by row. Each row's callback holds its item, its index within its own section
 * and the whole response. After the update the list scrolls back to its first row.
 */
package poi.search.top;

import app.activity.CallbackAdapter;
import app.poi.item.PoiListItem;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.ui.listitem.ActionUiModel;
import app.ui.listitem.ListItemContent;
import app.ui.listitem.MoreListItem;
import app.ui.listitem.ProviderItem;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Lambda;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.category.Category;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.ConfusableGroup;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiSuggestResponse;
import com.sysazo.local.sysazo.poi.ui.top.PoiSearchTopFragment;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import com.xwray.groupie.GroupieAdapter;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PoiSuggestResultHandler extends Lambda implements Function1 {
    public final GroupieAdapter adapter;
    public final PoiSearchTopFragment fragment;

    public PoiSuggestResultHandler(GroupieAdapter customerListAdapterCallback, PoiSearchTopFragment poiSearchTopFragment) {
        super(1);
        this.adapter = customerListAdapterCallback;
        this.fragment = poiSearchTopFragment;
    }

    @Override
    public final Object invoke(Object result) {
        boolean hasWhat3words;
        PoiSuggestResponse poiSuggestResponse = (PoiSuggestResponse) result;
        Intrinsics.checkNotNullParameter(poiSuggestResponse, "it");
        GroupieAdapter itemAdapter = this.adapter;
        PoiSearchTopFragment poiSearchTopFragment = this.fragment;
        PoiSearchTopFragment.Companion companion = PoiSearchTopFragment.Companion;
        Objects.requireNonNull(poiSearchTopFragment);
        // Rows collect in a ListBuilder, which CollectionsKt.build turns into a read-only list
        // before it goes to the adapter.
        ListBuilder aVar = new ListBuilder();
        int categoryIndex = 0;
        for (Object obj : poiSuggestResponse.categoryItems) {
            int nextCategoryIndex = categoryIndex + 1;
            // A negative index means the int counter wrapped past Integer.MAX_VALUE, and
            // throwIndexOverflow then throws ArithmeticException.
            if (categoryIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Category category = (Category) obj;
            // Category and POI indexes are counted separately, each from 0. For example, two
            // categories and three POIs give category indexes 0 and 1 and POI indexes 0 to 2.
            aVar.add(new PoiSuggestCategoryItem(category, new CategorySuggestAction(poiSearchTopFragment, category, categoryIndex, poiSuggestResponse)));
            categoryIndex = nextCategoryIndex;
        }
        int poiIndex = 0;
        for (Object poiItem : poiSuggestResponse.poiItems) {
            int nextPoiIndex = poiIndex + 1;
            if (poiIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Poi poi = (Poi) poiItem;
            // Only Node POIs carry confusable groups. For any other Poi subtype the list is null.
            Poi.Node node = poi instanceof Poi.Node ? (Poi.Node) poi : null;
            List<ConfusableGroup> confusableGroups = node != null ? node.confusableGroups : null;
            // The warning icon appears whenever a node's group list is non-null, even when that
            // list is empty.
            aVar.add(new PoiListItem(poi, 0, null, null, false, confusableGroups != null ? DrawableValue.Companion.create(R.drawable.ic_exclamationmark_circle, null) : null, new ConfusableGroupAction(confusableGroups, poiSearchTopFragment), new PoiSelectionAction(poiSearchTopFragment, poi, poiIndex, poiSuggestResponse), 30));
            poiIndex = nextPoiIndex;
        }
        // "See more" is considered only when at least one POI was suggested.
        if (!poiSuggestResponse.poiItems.isEmpty()) {
            List<Poi> list = poiSuggestResponse.poiItems;
            // Every List is a Collection, so this reduces to a plain search for any what3words
            // POI.
            boolean isCollection = list instanceof Collection;
            if (!isCollection || !list.isEmpty()) {
                Iterator<Poi> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        hasWhat3words = false;
                        break;
                    } else if (it.next().getType().isWhat3words()) {
                        hasWhat3words = true;
                        break;
                    }
                }
            } else {
                hasWhat3words = false;
            }
            // "see more" only when no what3words result is present
            if (!hasWhat3words) {
                aVar.add(new MoreListItem(new ActionUiModel(new UiText.Resource(R.string.see_more), R.drawable.ic_disclosure_right, new ColorValue.AttributeColor(R.attr.colorIconSecondary), null, null, new CallbackAdapter(poiSearchTopFragment, 28), 24)));
            }
        }
        List<Poi> pois = poiSuggestResponse.poiItems;
        boolean showPoweredBy = false;
        // The powered-by row uses the opposite condition: it is added only when some POI is
        // what3words. So "see more" and powered-by never appear together, and neither appears when
        // there are no POIs.
        if (!(pois instanceof Collection) || !pois.isEmpty()) {
            for (Poi poi : pois) {
                if (poi.getType().isWhat3words()) {
                    showPoweredBy = true;
                    break;
                }
            }
        }
        if (showPoweredBy) {
            aVar.add(new ProviderItem(ListItemContent.TitleType.POWERED_BY, new ListItemContent.DisplayType.IconDisplayType(DrawableValue.Companion.create(R.drawable.ic_what_3_words_logo, null)), false, null, 12));
        }
        // Groupie diffs the new rows against the current ones, using each item's isSameAs and
        // hasSameContentAs.
        itemAdapter.update(CollectionsKt.build(aVar));
        this.fragment.getBinding().listView.scrollToPosition(0);
        return Unit.INSTANCE;
    }
}
