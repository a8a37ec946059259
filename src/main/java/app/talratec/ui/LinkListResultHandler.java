/*
 * Rebuilds the link list from a map that groups links by TalraTecLinkCompany. Each company
 * contributes a title, and each link contributes a LinkListItem whose tap runs a LinkClickAction
 * bound to the fragment. All rows are collected into one list before update is called once, so the
 * adapter swaps its whole content in a single pass.
 */
package app.talratec.ui;

import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTecLink;
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTecLinkCompany;
import com.sysazo.local.sysazo.transportation.ui.talratec.search.TalraTecLinkListFragment;

import app.text.UiText;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.SectionTitleItem;
import app.util.UtilsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.xwray.groupie.GroupieAdapter;

public final class LinkListResultHandler extends Lambda implements Function1 {
    public final TalraTecLinkListFragment fragment;
    public final GroupieAdapter listController;

    public LinkListResultHandler(final GroupieAdapter listController, final TalraTecLinkListFragment fragment) {
        super(1);
        this.listController = listController;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        Map map = (Map) result;
        // A null result throws here, before anything changes, so the adapter keeps its previous
        // rows.
        Intrinsics.checkNotNullParameter(map, "result");
        TalraTecLinkListFragment fragment = this.fragment;
        ListBuilder<Object> arrayListBuilder = new ListBuilder<>();
        // Each company becomes a section title followed by one item per link.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Keys must be TalraTecLinkCompany or this cast throws. Companies appear in the map's
            // iteration order, and a company with no links still gets a title.
            TalraTecLinkCompany company = (TalraTecLinkCompany) entry.getKey();
            Iterable links = (List) entry.getValue();
            // The company name is shown as raw text rather than resolved as a resource.
            final ListItemConfig item = new ListItemConfig(UiText.Companion.raw(company.name), null, 0, ListItemConfig.BackgroundType.BACKGROUND, null, null, null, null, 502);
            arrayListBuilder.add(new SectionTitleItem(item));
            // Preallocation uses the list's size when it is a Collection and 10 otherwise; 5 links
            // reserve 5 slots.
            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(links, 10));
            for (TalraTecLink link : (Iterable<TalraTecLink>) links) {
                items.add(new LinkListItem(link, new LinkClickAction(fragment, link)));
            }
            arrayListBuilder.addAll(items);
        }
        List list = CollectionsKt.build(arrayListBuilder);
        listController.update(list);
        return Unit.INSTANCE;
    }
}
