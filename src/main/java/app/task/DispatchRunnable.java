/*
 * Wraps one of two deferred jobs in a Runnable, carrying two untyped arguments whose types depend
 * on taskId. Id 10 flushes pending records through a Kinesis Firehose recorder; any other id
 * scrolls the move-type list of the given fragment to the position named by a scroll event.
 */
package app.task;


import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics3.AnalyticsEventRemoteSource;
import app.moverecord.ui.MoveRecordEditSelectMoveTypeViewModel;

import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisFirehoseRecorder;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordEditSelectMoveTypeFragment;


import kotlin.reflect.KProperty;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/** Runs one of several deferred callbacks, selected by the task id. */
public final class DispatchRunnable implements Runnable {
    public final int taskId;
    public final Object arg1;
    public final Object arg2;

    /**
     * Argument order is (arg1, arg2, taskId). The branch in run decides how arg1 and arg2 are
     * cast, so a mismatched pairing fails with a ClassCastException when run is called, not at
     * construction.
     */
    public DispatchRunnable(Object arg1, Object arg2, int taskId) {
        this.taskId = taskId;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        int id = this.taskId;
        LinearLayoutManager manager = null;
        // Any id other than 10 falls into the default branch.
        switch (id) {
            case 10: {
                AnalyticsEventRemoteSource source = (AnalyticsEventRemoteSource) this.arg1;
                KinesisFirehoseRecorder kinesisRecorder = (KinesisFirehoseRecorder) this.arg2;
                Intrinsics.checkNotNullParameter(source, "this$0");
                Intrinsics.checkNotNullParameter(kinesisRecorder, "$kinesisRecorder");
                try {
                    kinesisRecorder.submitAllRecords();
                    return;
                } catch (Throwable th2) {
                    // Errors from submitAllRecords are caught and wrapped without being rethrown,
                    // so they never leave run.
                    ResultKt.createFailure(th2);
                    return;
                }
            }
            default: {
                MoveRecordEditSelectMoveTypeFragment fragment = (MoveRecordEditSelectMoveTypeFragment) this.arg1;
                MoveRecordEditSelectMoveTypeViewModel.MoveRecordEditEvent event2 = (MoveRecordEditSelectMoveTypeViewModel.MoveRecordEditEvent) this.arg2;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(event2, "$event");
                KProperty<Object>[] kPropertyArr = MoveRecordEditSelectMoveTypeFragment.$$delegatedProperties;
                // Scrolls only when the list uses a LinearLayoutManager or a subclass; with any
                // other manager, manager stays null and nothing happens.
                RecyclerView.LayoutManager layoutManager = fragment.getBinding().recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    manager = (LinearLayoutManager) layoutManager;
                }
                if (manager != null) {
                    // The event must be a ScrollToPosition; offset 0 aligns the target item with
                    // the start edge of the list.
                    manager.scrollToPositionWithOffset(((MoveRecordEditSelectMoveTypeViewModel.MoveRecordEditEvent.ScrollToPosition) event2).getPosition(), 0);
                    return;
                }
                return;
            }
        }
    }
}
