/*
 * Turns list events into a navigation result. When invoked with the default list event, it
 * packages the main view model's current bottom-sheet state and achievements into an
 * AreaRideRecordListNavResult and sends it from the owning fragment. Every other event is ignored.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.route.ui.record.AreaRideRecordListFragment;

import app.fragment.result.FragmentKeyedSender;
import app.navigation.result.AreaRideRecordListNavResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AreaRideRecordListFilterAction extends Lambda implements Function1 {
    public final AreaRideRecordListFragment fragment;

    public AreaRideRecordListFilterAction(AreaRideRecordListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object param) {
        // A null event is rejected by the parameter check before any comparison.
        final AreaRideRecordListViewModel.AreaRideRecordListEvent it = (AreaRideRecordListViewModel.AreaRideRecordListEvent) param;
        Intrinsics.checkNotNullParameter(it,"it");
        // Only an event equal to the default singleton triggers the send, so any other event
        // subtype falls through with nothing sent.
        if (Intrinsics.areEqual(it, AreaRideRecordListViewModel.AreaRideRecordListEvent.AreaRideRecordListEventDefault.INSTANCE)) {
            // Both values are read when the action is invoked, so the result reflects what the
            // main view model holds at that moment, not when this action was created.
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(
                    fragment,
                    fragment,
                    new AreaRideRecordListNavResult(
                            fragment.getMainViewModel().bottomSheetState.getValue(),
                            fragment.getMainViewModel().achievements.getValue()),
                    null, false, null, 14, null);
        }
        // Unit is returned on both paths, because the Function1 contract needs a value.
        return Unit.INSTANCE;
    }
}
