/*
 * Unit-taking callback that makes the fragment's view model fetch nearby nodes again.
 */
package app.timetable3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshTimetableLambda extends Lambda implements Function1 {
    public final TimetableTopFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The Unit argument carries no data; it is only null-checked.
        Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "it");
        TimetableTopFragment timetableTopFragment = this.fragment;
        TimetableTopFragment.Companion companion = TimetableTopFragment.Companion;
        // The view model is fetched at call time, so the fragment must still be able to supply it
        // when the callback fires.
        timetableTopFragment.getViewModel().fetchAroundNode();
        return Unit.INSTANCE;
    }

    public RefreshTimetableLambda(TimetableTopFragment timetableTopFragment) {
        super(1);
        this.fragment = timetableTopFragment;
    }
}
