/*
 * Handles Shinkansen filter setting events. A Research event sends its navResult back, addressed
 * to the receiver navigation id from the fragment's nav args. A Close event goes through
 * hasBackStackEntries. Any other event does nothing.
 */
package app.route.condition;

import com.sysazo.local.sysazo.route.ui.condition.ShinkansenFilterSettingFragment;
import app.fragment.result.FragmentKeyedSender;
import app.util.UtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShinkansenFilterEventHandler extends Lambda implements Function1 {
    public final ShinkansenFilterSettingFragment fragment;

    @Override
    public final Object invoke(Object it) {
        ShinkansenFilterSettingViewModel.Event event = (ShinkansenFilterSettingViewModel.Event) it;
        Intrinsics.checkNotNullParameter(event, "event");
        ShinkansenFilterSettingFragment fragment = this.fragment;
        // Everything other than Research returns here. Only Close has an action on this path.
        if (!(event instanceof ShinkansenFilterSettingViewModel.Event.Research)) {
            if (Intrinsics.areEqual(event, ShinkansenFilterSettingViewModel.Event.Close.INSTANCE)) {
                UtilsKt.hasBackStackEntries(fragment);
            }
            return Unit.INSTANCE;
        }
        // The receiver id is read from navArgs at send time, so the fragment's arguments must hold
        // a ShinkansenFilterSettingFragmentArgs, otherwise the cast throws.
        FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment, fragment, ((ShinkansenFilterSettingViewModel.Event.Research) event).navResult, ((ShinkansenFilterSettingFragmentArgs) fragment.navArgs.getValue()).inputArg.getReceiverNavigationId(), false, null, 12, null);
        return Unit.INSTANCE;
    }

    public ShinkansenFilterEventHandler(ShinkansenFilterSettingFragment fragment1) {
        super(1);
        this.fragment = fragment1;
    }
}
