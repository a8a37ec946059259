/*
 * Maps a TimetableTopBookmarkPageItemResultUiModel to one TimetablePinItem per entry of
 * displayOperationList, in list order, and replaces the contents of a GroupieAdapter with them.
 * Each call rebuilds the full list rather than patching it.
 */
package app.timetable3;

import com.xwray.groupie.GroupieAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.listitem.TimetablePinItem;
import app.route.OperationLink;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkItemsConsumer extends Lambda implements Function1 {
    public final GroupieAdapter sink;
    public final TimetableTopBookmarkPageItemFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TimetableTopBookmarkPageItemResultUiModel timetableTopBookmarkPageItemResultUiModel = (TimetableTopBookmarkPageItemResultUiModel) obj;
        // A null result fails here with an exception naming the parameter "it".
        Intrinsics.checkNotNullParameter(timetableTopBookmarkPageItemResultUiModel, "it");
        TimetableTopBookmarkPageItemFragment timetableTopBookmarkPageItemFragment = this.fragment;
        TimetableTopBookmarkPageItemFragment.Companion companion = TimetableTopBookmarkPageItemFragment.Companion;
        // Fails fast if the fragment is null, since it is later handed to each pin's factory.
        Objects.requireNonNull(timetableTopBookmarkPageItemFragment);
        // Presized to the operation count; an empty list yields an empty adapter.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(timetableTopBookmarkPageItemResultUiModel.displayOperationList, 10));
        Iterator it = timetableTopBookmarkPageItemResultUiModel.displayOperationList.iterator();
        while (it.hasNext()) {
            OperationLink operationLink = (OperationLink) it.next();
            // Each pin gets its own SydeLiaInputFactory bound to that operation. Every pin
            // shares the result's single hasRailInfo flag.
            arrayList.add(new TimetablePinItem(operationLink, timetableTopBookmarkPageItemResultUiModel.hasRailInfo, new SydeLiaInputFactory(timetableTopBookmarkPageItemFragment, operationLink)));
        }
        // GroupieAdapter.update swaps in the new groups and works out what changed, so pins absent
        // from this result disappear.
        this.sink.update(arrayList);
        return Unit.INSTANCE;
    }

    public BookmarkItemsConsumer(GroupieAdapter customerListAdapterCallback, TimetableTopBookmarkPageItemFragment timetableTopBookmarkPageItemFragment) {
        super(1);
        this.sink = customerListAdapterCallback;
        this.fragment = timetableTopBookmarkPageItemFragment;
    }
}
