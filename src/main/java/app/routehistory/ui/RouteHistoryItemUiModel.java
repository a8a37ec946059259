/*
 * Builds the display model for one route-history entry. The title joins the departure, via and
 * arrival names with an arrow string resource between each pair. The subtext is the formatted
 * search time followed by a label for the route's time basis. Factory.create reads a RouteHistory
 * and returns the model, which keeps that history as source so a caller can act on the original
 * entry. Equality and hashing cover title, subtext and source together.
 */
package app.routehistory.ui;

import app.combine.RouteTimeBasisResources;
import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;
import app.text.UiText;

import kotlin.collections.builders.ListBuilder;

import kotlin.collections.CollectionsKt;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistory;
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryPoiInput;



import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value holder for one history row. Title and source are required, while subtext may be
 * null.
 */
public final class RouteHistoryItemUiModel {
    /**
     * Single shared factory instance. Callers reach create through this field rather than
     * constructing a Factory themselves.
     */
    public static final Factory Companion = new Factory();

    public final UiText title;
    public final UiText subtext;
    public final RouteHistory source;

    /**
     * Title and source are checked for null before assignment, so a bad call fails here rather
     * than later during rendering. Subtext is stored without a check.
     */
    public RouteHistoryItemUiModel(UiText title, UiText subtext, RouteHistory source) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(source, "source");
        this.title = title;
        this.subtext = subtext;
        this.source = source;
    }

    /**
     * Hash uses all three fields, matching equals; subtext may be null and is combined as 0 when
     * null.
     */
    @Override
    public final int hashCode() {
        // For title hash t, subtext hash s and source hash h the result is (t*31 + s)*31 + h. For
        // example, t=1, s=2 and h=3 give (31+2)*31+3 = 1026.
        int hashCode = this.title.hashCode() * 31;
        int combined = (hashCode + (this.subtext == null ? 0 : this.subtext.hashCode())) * 31;
        return this.source.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return new StringBuilder("RouteHistoryItemUiModel(title=").append(this.title).append(", subtext=").append(this.subtext).append(", source=")
                .append(this.source).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteHistoryItemUiModel)) {
            return false;
        }
        RouteHistoryItemUiModel routeHistoryItemUiModel = (RouteHistoryItemUiModel) obj;
        // Intrinsics.areEqual treats two null subtexts as equal, so two rows whose only difference
        // is that neither has a subtext still match.
        return Intrinsics.areEqual(this.title, routeHistoryItemUiModel.title) && Intrinsics.areEqual(this.subtext, routeHistoryItemUiModel.subtext) && Intrinsics.areEqual(this.source, routeHistoryItemUiModel.source);
    }

    public static final class Factory {

        /**
         * Collects the names in travel order (departure first, then every via stop in list order,
         * then arrival) and folds them into one title.
         */
        public final RouteHistoryItemUiModel create(RouteHistory routeHistory) {
            Intrinsics.checkNotNullParameter(routeHistory, "history");
            ListBuilder arrayListBuilder = new ListBuilder();
            arrayListBuilder.add(routeHistory.departure.name);
            Iterable viaList = routeHistory.via;
            // A null via list is read as having no stops, so a direct route yields just two names:
            // departure and arrival.
            if (viaList == null) {
                viaList = CollectionsKt.emptyList();
            }
            // The list is presized to the via collection's size, or to 10 when the iterable is not
            // a Collection.
            Collection viaNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(viaList, 10));
            for (RouteHistoryPoiInput input : (Iterable<RouteHistoryPoiInput>) viaList) {
                viaNames.add(input.name);
            }
            arrayListBuilder.addAll(viaNames);
            arrayListBuilder.add(routeHistory.arrival.name);
            Iterable names = CollectionsKt.build(arrayListBuilder);
            // Each name becomes a raw UiText, so place names are shown as-is rather than looked up
            // as resources.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(names, 10));
            Iterator it = names.iterator();
            while (it.hasNext()) {
                String name = (String) it.next();
                UiText.Companion companion = UiText.Companion;
                ArrayList texts = arrayList;
                texts.add(companion.raw(name));
                arrayList = texts;
            }
            UiText.Companion uiTextCompanion = UiText.Companion;
            Iterator textIterator = arrayList.iterator();
            // Departure and arrival are always added, so the list has at least two entries and
            // this throw cannot be reached from create.
            if (!textIterator.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            Object next = textIterator.next();
            // Left fold over the texts. For names A, B and C the title is A, arrow, B, arrow, C.
            // With only A and C it is A, arrow, C.
            while (textIterator.hasNext()) {
                Object nextText = textIterator.next();
                uiTextCompanion.getClass();
                next = ((UiText) next).combineWith(new UiText.Resource(R.string.route_history_bookmark_arrow)).combineWith((UiText) nextText);
            }
            UiText uiText = (UiText) next;
            // The subtext is the formatted searchTime, a single space, and then the label resource
            // that RouteTimeBasisResources picks for this basis.
            RouteTimeBasis routeTimeBasis = routeHistory.routeTimeBasis;
            // First/last-train searches show the date only; other searches include the time.
            return new RouteHistoryItemUiModel(uiText, UiText.Companion.raw(CommonUtils.formatDateTime(routeHistory.searchTime, ((routeTimeBasis == RouteTimeBasis.LAST) || (routeTimeBasis == RouteTimeBasis.FIRST)) ? DateFormatPattern.yyyyMMdd_japanese : DateFormatPattern.yyyyMMdd_japanese_HHmm_colon) + " ").combineWith(new UiText.Resource(RouteTimeBasisResources.getTimeBasisLabel(routeTimeBasis))), routeHistory);
        }
    }
}
