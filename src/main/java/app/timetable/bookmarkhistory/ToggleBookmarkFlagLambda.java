/*
 * Update function that returns a copy of a list of flagged items, with the flag flipped on each
 * entry whose value matches the target's value.
 */
package app.timetable.bookmarkhistory;

import app.uiparam.FlaggedValue;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class ToggleBookmarkFlagLambda extends Lambda implements Function1 {
    public final FlaggedValue<BookmarkHistoryItem> target;

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "$this$requireUpdate");
        // The copy is a new list but holds the same FlaggedValue objects, so flags flipped here
        // also change when read through the input list.
        List updated = CollectionsKt.toMutableList(list);
        FlaggedValue<BookmarkHistoryItem> flaggedValue = this.target;
        // Flip the flag of every entry that holds the target's value.
        for (FlaggedValue item : (ArrayList<FlaggedValue>) updated) {
            // areEqual uses equals and accepts nulls; BookmarkHistoryItem values match by their
            // wrapped item, so equal duplicates all flip.
            if (Intrinsics.areEqual(item.value, flaggedValue.value)) {
                item.flag ^= true;
            }
        }
        return updated;
    }

    public ToggleBookmarkFlagLambda(FlaggedValue<BookmarkHistoryItem> flaggedValue) {
        super(1);
        this.target = flaggedValue;
    }
}
