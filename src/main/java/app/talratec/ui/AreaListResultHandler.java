/*
 * Turns a result map from group name to list of areas into one flat Groupie list and hands it to
 * the adapter. Every area row gets an AreaClickAction bound to the fragment, so a tap navigates
 * from that fragment. The complete list is built before update is called once, so the adapter
 * replaces its previous content in a single pass rather than item by item.
 */
package app.talratec.ui;

import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTecArea;
import com.sysazo.local.sysazo.transportation.ui.talratec.search.TalraTecAreaListFragment;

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

public final class AreaListResultHandler extends Lambda implements Function1 {
    public final TalraTecAreaListFragment fragment;
    public final GroupieAdapter listController;

    public AreaListResultHandler(final GroupieAdapter listController, final TalraTecAreaListFragment fragment) {
        super(1);
        this.listController = listController;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        Map map = (Map) result;
        // A null result fails here with an exception before any list is built, so the adapter
        // keeps its old content.
        Intrinsics.checkNotNullParameter(map, "result");
        TalraTecAreaListFragment fragment = this.fragment;
        ListBuilder<Object> builder = new ListBuilder<>();
        // Each entry becomes a section title followed by one item per area.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Sections appear in the map's iteration order. An entry with an empty list still
            // yields a title with no rows under it.
            String key = (String) entry.getKey();
            Iterable areas = (List) entry.getValue();
            // The key is shown as raw text, not resolved as a string resource.
            ListItemConfig config = new ListItemConfig(UiText.Companion.raw(key), null, 0, ListItemConfig.BackgroundType.BACKGROUND, null, null, null, null, 502);
            builder.add(new SectionTitleItem(config));
            // collectionSizeOrDefault gives the list's size when it is a Collection and 10
            // otherwise, so a list of 4 areas preallocates 4 slots.
            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(areas, 10));
            for (TalraTecArea area : (Iterable<TalraTecArea>) areas) {
                items.add(new AreaListItem(area, new AreaClickAction(fragment, area)));
            }
            builder.addAll(items);
        }
        List list = CollectionsKt.build(builder);
        listController.update(list);
        return Unit.INSTANCE;
    }
}
