/*
 * Handles events from MoveRecordEditSydeLiaViewModel for its fragment. Only SetNavResultAndPopUp
 * is acted on: its nav result is sent through the fragment's keyed result sender. Every other
 * event is ignored.
 */
package app.moverecord.ui;

import app.fragment.result.FragmentKeyedSender;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MoveRecordEditSydeLiaEventHandler extends Lambda implements Function1 {
    public final MoveRecordEditSydeLiaFragment fragment;

    @Override
    public final Object invoke(Object o) {
        // The cast throws ClassCastException if anything other than a MoveRecordEditSydeLiaEvent
        // is passed in.
        MoveRecordEditSydeLiaViewModel.MoveRecordEditSydeLiaEvent event = (MoveRecordEditSydeLiaViewModel.MoveRecordEditSydeLiaEvent) o;
        Intrinsics.checkNotNullParameter(event, "it");
        if (event instanceof MoveRecordEditSydeLiaViewModel.MoveRecordEditSydeLiaEvent.SetNavResultAndPopUp) {
            MoveRecordEditSydeLiaFragment fragment = this.fragment;
            // The fragment is both the sender and the FragmentKeyedSender, and that fragment
            // treats result values as PlaceEndpoint.
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment, fragment, ((MoveRecordEditSydeLiaViewModel.MoveRecordEditSydeLiaEvent.SetNavResultAndPopUp) event).getNavResult(), null, false, null, 14, null);
        }
        return Unit.INSTANCE;
    }

    public MoveRecordEditSydeLiaEventHandler(MoveRecordEditSydeLiaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
