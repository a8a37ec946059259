/*
 * Handles events from the free pass settings view model on behalf of the fragment. A Select event
 * reports the chosen pass back as a fragment result, or as a keyed unit result when the pass is
 * null. A Dismiss event calls UtilsKt.hasBackStackEntries on the fragment.
 */
package app.route.condition;

import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentUnitSender;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.domainmodel.route.condition.FreePass;
import com.sysazo.local.sysazo.route.ui.condition.FreePassSettingFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FreePassSettingEventHandler extends Lambda implements Function1 {
    public final FreePassSettingFragment $fragment;

    public FreePassSettingEventHandler(FreePassSettingFragment freePassSettingFragment) {
        super(1);
        this.$fragment = freePassSettingFragment;
    }

    @Override
    public final Object invoke(Object o) {
        FreePassSettingViewModel.Event event = (FreePassSettingViewModel.Event) o;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof FreePassSettingViewModel.Event.Select) {
            FreePass freePass = ((FreePassSettingViewModel.Event.Select) event).getFreePass();
            // A non-null pass is sent as the result value itself.
            if (freePass != null) {
                FreePassSettingFragment freePassSettingFragment = this.$fragment;
                FragmentKeyedSender.FragmentSendHelper.sendResult$default(freePassSettingFragment, freePassSettingFragment, freePass, null, false, null, 14, null);
            } else {
                FreePassSettingFragment freePassSettingFragment = this.$fragment;
                // With a null pass, nothing is sent as a value and only the key
                // "nav_result_key_unspecified" marks the result, so a receiver sees that key
                // rather than a FreePass value.
                FragmentUnitSender.FragmentUnitSendHelper.sendUnitWithKey$default(freePassSettingFragment, freePassSettingFragment, "nav_result_key_unspecified", null, 2, null);
            }
        } else if (Intrinsics.areEqual(event, FreePassSettingViewModel.Event.Dismiss.INSTANCE)) {
            UtilsKt.hasBackStackEntries(this.$fragment);
        }
        return Unit.INSTANCE;
    }
}
