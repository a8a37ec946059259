/*
 * Function that redraws the traffic-history section of TrafficInformationTopFragment each time it
 * receives a list of HistoryInfo. It resets the Section and sets a header built by the fragment.
 * It then fills the body with either one empty-history message row or up to three history rows,
 * each of which opens that entry's detail on tap.
 */
package app.transit.history;

import app.text.DimensionValue;
import app.text.UiText;
import app.ui.listitem.IconTextListItem;
import app.ui.listitem.ListErrorItem;
import app.util.UtilsKt;

import com.sysazo.local.sysazo.R;
import com.xwray.groupie.Section;

import app.trafficinfo.HistoryInfo;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import poi.detail.summary.ClickActionRunner;


import java.util.ArrayList;
import java.util.List;

public final class TrafficHistoryListBinder extends Lambda implements Function1 {
    public final Section adapter;

    public final TrafficInformationTopFragment presenter;

    public TrafficHistoryListBinder(Section adapter2, TrafficInformationTopFragment trafficInformationTopFragment) {
        super(1);
        this.adapter = adapter2;
        this.presenter = trafficInformationTopFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List<HistoryInfo> historyList = (List) obj;
        // Clearing first removes the previous rows, so update starts from an empty section.
        this.adapter.clear();
        Section adapter2 = this.adapter;
        TrafficInformationTopFragment trafficInformationTopFragment = this.presenter;
        // The header gets the show-all label only when there is history; for an empty list null is
        // passed, while the ClickActionRunner is built either way.
        Integer valueOf = historyList.isEmpty() ? null : Integer.valueOf(R.string.transportation_traffic_information_history_show_all);
        TrafficInformationTopFragment trafficInformationTopFragment2 = this.presenter;
        ClickActionRunner clickActionRunner = new ClickActionRunner(trafficInformationTopFragment2, 2);
        adapter2.setHeader(trafficInformationTopFragment.buildSectionItem(R.string.transportation_traffic_information_history, valueOf, clickActionRunner));
        if (historyList.isEmpty()) {
            this.adapter.update(CollectionsKt.listOf(new ListErrorItem(new UiText.Resource(R.string.empty_history), new DimensionValue.ResourceDimension(R.dimen.transportation_history_empty_item_padding), null, 4)));
        } else {
            TrafficInformationTopFragment trafficInformationTopFragment3 = this.presenter;
            // Rows are built for every entry and trimmed afterwards; for example, five entries
            // build five rows and show the first three, with show-all in the header.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(historyList, 10));
            for (final HistoryInfo historyInfo : historyList) {
                UiText.Companion companion = UiText.Companion;
                UiText title = companion.raw(historyInfo.roadName);
                List<String> detail = historyInfo.prefectureNames;
                // Prefecture names are joined with ", " and a limit of -1, so none are cut; a null
                // list leaves the row without detail text.
                UiText detailText = detail != null ? companion.raw(CollectionsKt.joinToString(detail, ", ", "", "", -1, "...", null)) : null;
                ShowDetailAction historyClickAction = new ShowDetailAction(trafficInformationTopFragment3, historyInfo);
                arrayList.add(new IconTextListItem(title, null, 0, detailText, null, null, null, null, null, null, null, null, null, null, null, historyClickAction, 131062));
            }
            this.adapter.update(CollectionsKt.take(arrayList, 3));
        }
        return Unit.INSTANCE;
    }
}
