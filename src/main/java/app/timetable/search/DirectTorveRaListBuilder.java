/*
 * Builds the flat row list for the direct node screen from nodes already grouped by first
 * character. Each map entry yields a section title showing its key, then one icon-text row per
 * node with its name and ruby. A tap on a row goes to a DirectTorveRaActionHandler for that node.
 * Groups appear in the map's own iteration order, and the whole list replaces the adapter's
 * contents in one update.
 */
package app.timetable.search;

import com.sysazo.local.sysazo.domainmodel.transportation.common.DirectTorveRa;
import com.sysazo.local.sysazo.transportation.ui.timetable.search.DirectTorveRaListFragment;

import com.xwray.groupie.GroupieAdapter;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.CollectionsKt;
import app.text.UiText;
import app.ui.listitem.IconTextListItem;
import app.ui.listitem.ListItemConfig;
import app.util.UtilsKt;
import congestion.ui.ListSectionTitleItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns nodes grouped by their initial character into a section title per group followed by
 * the group's node rows, and submits the result to the adapter.
 */
public final class DirectTorveRaListBuilder extends Lambda<Unit> implements Function1<Map<Character, List<DirectTorveRa>>, Unit> {
    public final GroupieAdapter adapter;
    public final DirectTorveRaListFragment fragment;

    public DirectTorveRaListBuilder(GroupieAdapter adapter, DirectTorveRaListFragment fragment) {
        super(1);
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Map<Character, List<DirectTorveRa>> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        DirectTorveRaListFragment fragment = this.fragment;
        // Collects titles and rows across all groups, so the adapter receives a single list.
        ListBuilder listItemBuilder = new ListBuilder<>();
        for (Map.Entry<Character, List<DirectTorveRa>> entry : map.entrySet()) {
            char charValue = entry.getKey();
            Iterable<DirectTorveRa> value = entry.getValue();
            // Example: {'A' -> [n1, n2], 'B' -> [n3]} yields five items: title A, n1, n2, title B,
            // n3. A group with an empty list still gets its title.
            UiText sectionTitle = UiText.Companion.raw(String.valueOf(charValue));
            ListItemConfig.BackgroundType background = ListItemConfig.BackgroundType.BACKGROUND;
            ListItemConfig config = new ListItemConfig(sectionTitle, null, 0, background, null, null, null, null, 502);
            listItemBuilder.add(new ListSectionTitleItem(config));
            KProperty<Object>[] properties = DirectTorveRaListFragment.$$delegatedProperties;
            // Throws NullPointerException on the first group if the fragment is null; an empty map
            // never reaches this check.
            Objects.requireNonNull(fragment);
            // Presizes to the group's size when it is a Collection, otherwise to 10; for example,
            // a list of 3 nodes gives capacity 3.
            int capacity = CollectionsKt.collectionSizeOrDefault(value, 10);
            ArrayList list = new ArrayList<>(capacity);
            for (DirectTorveRa node : value) {
                UiText.Companion companion = UiText.Companion;
                UiText nameText = companion.raw(node.name);
                UiText rubyText = companion.raw(node.ruby);
                // Each row gets its own handler, bound to the fragment and to that row's node.
                DirectTorveRaActionHandler onClick = new DirectTorveRaActionHandler(fragment, node);
                list.add(new IconTextListItem(nameText, null, 0, rubyText, null, null, null, null, null, null, null, null, null, null, null,
                        onClick, 131062));
            }
            listItemBuilder.addAll(list);
        }
        List list = CollectionsKt.build(listItemBuilder);
        // An empty map submits an empty list, which clears the adapter.
        this.adapter.update(list);
        return Unit.INSTANCE;
    }
}
