package app.timetable.bookmarkhistory;

import app.uiparam.FlaggedValue;

import java.util.ArrayList;
import java.util.List;

/**
 * List update that flips the flag on matching entries and returns the list produced by Q1, not the
 * one passed in.
 */
public final class ToggleBookmarkFlagLambda extends t20.k_2 implements s20.l_2 {
    public final FlaggedValue<BookmarkHistoryItem> target;

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        d30.d0_2.S(list, "$this$requireUpdate");
        List updated = i20.q_2.Q1(list);
        FlaggedValue<BookmarkHistoryItem> flaggedValue = this.target;
        // Flip the flag of every entry that holds the target's value.
        for (FlaggedValue item : (ArrayList<FlaggedValue>) updated) {
            if (d30.d0_2.z(item.value, flaggedValue.value)) {
                // This toggles rather than sets, so running the same update twice puts every flag
                // back where it was.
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
