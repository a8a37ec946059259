/*
 * Zero-argument callback that makes the owning timetable top fragment send the shared
 * HighwayBusWebViewNavigation instance.
 */
package app.timetable3;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReturnToTopAction extends Lambda implements Function0 {
    public final TimetableTopFragment owner;

    @Override
    public final Object invoke() {
        TimetableTopFragment owner = this.owner;
        // No per-call data is needed, so every invocation reuses the one shared navigation
        // instance.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(owner, owner, null, HighwayBusWebViewNavigation.instance, 1, null);
        return Unit.INSTANCE;
    }

    public ReturnToTopAction(TimetableTopFragment timetableTopFragment) {
        super(0);
        this.owner = timetableTopFragment;
    }
}
