/*
 * Unit-taking callback that makes the fragment navigate with CreateDefaultNavigation.
 */
package app.timetable3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ReloadTimetableLambda extends Lambda implements Function1 {
    public final TimetableTopFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "it");
        TimetableTopFragment timetableTopFragment = this.fragment;
        // The fragment is passed both as the sender and as its first argument; the navigation step
        // is the shared CreateDefaultNavigation instance.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(timetableTopFragment, timetableTopFragment, null, CreateDefaultNavigation.INSTANCE, 1, null);
        return Unit.INSTANCE;
    }

    public ReloadTimetableLambda(TimetableTopFragment timetableTopFragment) {
        super(1);
        this.fragment = timetableTopFragment;
    }
}
