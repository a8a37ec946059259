/*
 * Rebuilds the bus platform tab list whenever a selected platform index arrives. Each platform
 * from the fragment input becomes one item, marked selected when its position equals the index and
 * holding a BusPlatformSelectAction bound to that position. The adapter then receives the new
 * items, and the tab recycler scrolls to the index.
 */
package app.poi.detail;

import app.timetable.ui.PoiBusPlatformItem;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.BusPlatforms;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieAdapter;

public final class BusPlatformListObserver extends Lambda implements Function1 {
    public final GroupieAdapter $listState;
    public final TimetableFragment fragment;

    public BusPlatformListObserver(GroupieAdapter adapter, TimetableFragment timetableFragment) {
        super(1);
        this.$listState = adapter;
        this.fragment = timetableFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        GroupAdapter adapter = this.$listState;
        Iterable platformList = this.fragment.getInput().getBusPlatforms();
        // Stays null when the input has no platform list, so the adapter is given an empty list
        // instead.
        Collection items = null;
        if (platformList != null) {
            TimetableFragment timetableFragment = this.fragment;
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(platformList, 10));
            int i = 0;
            for (Object item : platformList) {
                int next = i + 1;
                // i only turns negative after the int counter overflows past Integer.MAX_VALUE
                // items.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // each item knows whether it is the selected platform and selects its own index
                list.add(new PoiBusPlatformItem((BusPlatforms) item, i == index, new BusPlatformSelectAction(timetableFragment, i)));
                i = next;
            }
            items = list;
        }
        adapter.update(items == null ? EmptyList.INSTANCE : items);
        // Example: with four platforms and index 2, the third item is selected and the recycler
        // scrolls to position 2.
        this.fragment.getBinding().tabRecycler.scrollToPosition(index);
        return Unit.INSTANCE;
    }
}
