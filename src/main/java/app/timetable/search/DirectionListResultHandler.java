/*
 * One-argument function that turns a CountItems page of POI nodes into list rows and pushes them
 * into a Groupie Section. Each node becomes an IconTextListItem showing its name and a tinted
 * right-disclosure icon, with an OpenDirectionListAction for taps. After the update, the
 * fragment's view model decides whether the loading footer stays.
 */
package app.timetable.search;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.ui.listitem.IconTextListItem;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.common.CountItems;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.transportation.ui.timetable.search.TimetableBusStopListFragment;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import com.xwray.groupie.Group;
import com.xwray.groupie.Section;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DirectionListResultHandler extends Lambda implements Function1 {
    public final Section $adapter;
    public final TimetableBusStopListFragment $fragment;

    public DirectionListResultHandler(Section section, TimetableBusStopListFragment timetableBusStopListFragment) {
        super(1);
        $adapter = section;
        $fragment = timetableBusStopListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CountItems countItems = (CountItems) obj;
        Iterable items = countItems.items;
        TimetableBusStopListFragment timetableBusStopListFragment = $fragment;
        // The list is presized to the items' collection size, or to 10 when the iterable does not
        // report a size.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Poi.Node node : (Iterable<Poi.Node>) items) {
            // Each row's tap action captures its own node together with the fragment, so a tap
            // opens the direction list for that node.
            arrayList.add(new IconTextListItem(UiText.Companion.raw(node.name), null, 0, null, null, null, null, null, null, null, DrawableValue.Companion.create(R.drawable.ic_disclosure_right, new ColorValue.AttributeColor(R.attr.colorIconSecondary)), null, null, null, null, new OpenDirectionListAction(node, timetableBusStopListFragment), 129022));
        }
        // Section.update makes the section show exactly this list, diffing it against the rows it
        // showed before.
        $adapter.update(arrayList);
        // hasMore is checked after the update, so the rows of the last page are shown before the
        // footer goes.
        if (!$fragment.getViewModel().hasMore()) {
            // nothing more to load: detach the footer
            $adapter.removeFooter();
        }
        return Unit.INSTANCE;
    }
}
