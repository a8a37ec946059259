/*
 * Stateless navigation lambda that returns an action-only direction for the to_timetableBookmark
 * action, after checking that its receiver argument is non-null.
 */
package app.timetable.nav;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToTimetableBookmark extends Lambda implements Function1 {
    public static final NavigateToTimetableBookmark instance;

    @Override
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter((TimetableNavDirections.Companion)o, "$this$navigate");
        return new ActionOnlyNavDirections(R.id.to_timetableBookmark);
    }

    static {
        // The lambda holds no state, so this one shared instance can serve every caller.
        instance = new NavigateToTimetableBookmark();
    }

    public NavigateToTimetableBookmark() {
        super(1);
    }
}
