package app.task;

import android.app.job.JobParameters;
import android.content.Intent;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics3.AnalyticsEventRemoteSource;
import app.moverecord.ui.MoveRecordEditSelectMoveTypeViewModel;

import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisFirehoseRecorder;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordEditSelectMoveTypeFragment;

import coroutines.d0_2;

import e1.k_2;

import fc.j_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.reflect.KProperty;

import rc.m_2;
import rc.r_2;

import s1.l_2;
import s1.o_2;

import wa.q_2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/** Runs one of several deferred callbacks, selected by the task id. */
public final class DispatchRunnable implements Runnable {
    /**
     * taskId selects the branch, and arg1 and arg2 are cast for that branch. A mismatched pair
     * throws ClassCastException in run.
     */
    public final int taskId;
    public final Object arg1;
    public final Object arg2;

    public DispatchRunnable(Object arg1, Object arg2, int taskId) {
        this.taskId = taskId;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        int id = this.taskId;
        LinearLayoutManager manager = null;
        // Any id outside 1 to 10 falls into the default branch.
        switch (id) {
            case 1: {
                String str = (String) this.arg1;
                k_2 violation = (k_2) this.arg2;
                e1.b_2 strictMode = e1.b_2.a;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                // The violation is logged and then rethrown, so this branch always throws.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + str, violation);
                throw violation;
            }
            case 2: {
                o_2.d_2 callback = ((l_2) this.arg1).b;
                Collections.emptyList();
                callback.a();
                return;
            }
            case 3: {
                JobInfoSchedulerService service = (JobInfoSchedulerService) this.arg1;
                JobParameters params = (JobParameters) this.arg2;
                int i = JobInfoSchedulerService.b;
                // false tells the job scheduler not to reschedule the job.
                service.jobFinished(params, false);
                return;
            }
            case 4: {
                q_2 lazySet = (q_2) this.arg1;
                final kc.b_2 provider = (kc.b_2) this.arg2;
                // The lock keeps the null check and the add together. While b is null the provider
                // itself is kept in a. Once b exists, provider.get() is called at once and its
                // result goes into b.
                synchronized (lazySet) {
                    boolean adopted = lazySet.b == null;
                    if (adopted) {
                        lazySet.a.add(provider);
                    } else {
                        lazySet.b.add(provider.get());
                    }
                }
                return;
            }
            case 5: {
                Map.Entry entry = (Map.Entry) this.arg1;
                ((sb.b_2) entry.getKey()).a((sb.a_2) this.arg2);
                return;
            }
            case 6: {
                fc.a_2 helper = (fc.a_2) this.arg1;
                vb.k_2 event = (vb.k_2) this.arg2;
                Objects.requireNonNull(helper);
                try {
                    d0_2.u0("Updating active experiment: " + event.toString());
                    qa.c_2 experiments = helper.a;
                    qa.b_2 build = new qa.b_2(event.c(), event.h(), event.f(), new Date(event.d()), event.g(), event.e());
                    experiments.e();
                    String[] strArr = qa.b_2.g;
                    qa.b_2.c(build.b());
                    ArrayList arrayList = new ArrayList();
                    Map<String, String> mapB = build.b();
                    mapB.remove("triggerEvent");
                    arrayList.add(qa.b_2.a(mapB));
                    experiments.a(arrayList);
                } catch (qa.a_2 exception) {
                    d0_2.v0(new StringBuilder().append("Unable to set experiment as active with ABT, missing analytics?\n").append(exception.getMessage()).toString());
                }
                return;
            }
            case 7: {
                j_2.f task = (j_2.f) this.arg1;
                LinkedBlockingQueue linkedBlockingQueue = j_2.e;
                Objects.requireNonNull(task);
                throw null;
            }
            case 8: {
                ((m_2) this.arg1).a((Intent) this.arg2);
                return;
            }
            case 9: {
                r_2 worker = (r_2) this.arg1;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.arg2;
                Objects.requireNonNull(worker);
                try {
                    // Exceptions from the worker complete the task as failed instead of escaping
                    // run; an Error still propagates.
                    taskCompletionSource.setResult(worker.a());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            }
            case 10: {
                AnalyticsEventRemoteSource source = (AnalyticsEventRemoteSource) this.arg1;
                KinesisFirehoseRecorder kinesisRecorder = (KinesisFirehoseRecorder) this.arg2;
                Intrinsics.checkNotNullParameter(source, "this$0");
                Intrinsics.checkNotNullParameter(kinesisRecorder, "$kinesisRecorder");
                // Every throwable from the submit is caught, so the executing thread never sees a
                // failure.
                try {
                    kinesisRecorder.submitAllRecords();
                    return;
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                    return;
                }
            }
            default: {
                MoveRecordEditSelectMoveTypeFragment fragment = (MoveRecordEditSelectMoveTypeFragment) this.arg1;
                MoveRecordEditSelectMoveTypeViewModel.MoveRecordEditEvent event2 = (MoveRecordEditSelectMoveTypeViewModel.MoveRecordEditEvent) this.arg2;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(event2, "$event");
                KProperty<Object>[] kPropertyArr = MoveRecordEditSelectMoveTypeFragment.propertyReferences;
                RecyclerView.LayoutManager layoutManager = fragment.getBinding().recyclerView.getLayoutManager();
                // With a layout manager that is not a LinearLayoutManager, nothing happens.
                if (layoutManager instanceof LinearLayoutManager) {
                    manager = (LinearLayoutManager) layoutManager;
                }
                if (manager != null) {
                    // The event is cast to ScrollToPosition, so the default branch must only
                    // receive that event type.
                    manager.z1(((MoveRecordEditSelectMoveTypeViewModel.MoveRecordEditEvent.ScrollToPosition) event2).position, 0);
                    return;
                }
                return;
            }
        }
    }
}
