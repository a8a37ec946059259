/*
 * Dispatches events from the move-type selection edit view model to its fragment. A station-pager
 * request becomes a navigation built by SelectStationPagerNavigation from the event. An
 * updated-record event sends a MoveRecordEditSelectMoveTypeNavResult with the event's records back
 * through the keyed result sender. A scroll request is posted to the binding's root view. Any
 * other event type is ignored, and every branch returns Unit.
 */
package app.moverecord.ui;

import android.view.View;

import com.sysazo.local.sysazo.route.ui.record.MoveRecordEditSelectMoveTypeFragment;

import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;
import app.navigation.result.MoveRecordEditSelectMoveTypeNavResult;
import app.task.DispatchRunnable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MoveRecordEditSelectMoveTypeEventHandler extends Lambda<kotlin.Unit> implements Function1<MoveRecordEditSelectMoveTypeViewModel.MoveRecordEditEvent, kotlin.Unit> {

    public final MoveRecordEditSelectMoveTypeFragment fragment;

    public MoveRecordEditSelectMoveTypeEventHandler(MoveRecordEditSelectMoveTypeFragment moveRecordEditSelectMoveTypeFragment) {
        super(1);
        this.fragment = moveRecordEditSelectMoveTypeFragment;
    }

    @Override
    public final kotlin.Unit invoke(MoveRecordEditSelectMoveTypeViewModel.MoveRecordEditEvent moveRecordEditEvent) {
        MoveRecordEditSelectMoveTypeViewModel.MoveRecordEditEvent event = moveRecordEditEvent;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof MoveRecordEditSelectMoveTypeViewModel.MoveRecordEditEvent.ShowSelectStationPager) {
            MoveRecordEditSelectMoveTypeFragment moveRecordEditSelectMoveTypeFragment = this.fragment;
            // The fragment serves as both the sender and the source of navigation; the direction
            // is built only when the navigation lambda is invoked.
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(moveRecordEditSelectMoveTypeFragment, moveRecordEditSelectMoveTypeFragment, null, new SelectStationPagerNavigation(event), 1, null);
        } else if (event instanceof MoveRecordEditSelectMoveTypeViewModel.MoveRecordEditEvent.UpdatedRecord) {
            MoveRecordEditSelectMoveTypeFragment moveRecordEditSelectMoveTypeFragment = this.fragment;
            // Carries getRecords() from the event unchanged into the result that is sent back.
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(moveRecordEditSelectMoveTypeFragment, moveRecordEditSelectMoveTypeFragment, new MoveRecordEditSelectMoveTypeNavResult(((MoveRecordEditSelectMoveTypeViewModel.MoveRecordEditEvent.UpdatedRecord) event).getRecords()), null, false, null, 14, null);
        } else if (event instanceof MoveRecordEditSelectMoveTypeViewModel.MoveRecordEditEvent.ScrollToPosition) {
            MoveRecordEditSelectMoveTypeFragment moveRecordEditSelectMoveTypeFragment = this.fragment;
            KProperty<Object>[] delegatedProperties = MoveRecordEditSelectMoveTypeFragment.$$delegatedProperties;
            // getBinding() needs the fragment's view, which this handler expects to exist when the
            // event arrives.
            View container = moveRecordEditSelectMoveTypeFragment.getBinding().getRoot();
            MoveRecordEditSelectMoveTypeFragment moveRecordEditSelectMoveTypeFragment2 = this.fragment;
            // post queues the runnable on the UI thread's message queue instead of running it now;
            // the runnable receives the fragment and the event.
            container.post(new DispatchRunnable(moveRecordEditSelectMoveTypeFragment2, event, 11));
        }
        return Unit.INSTANCE;
    }
}
