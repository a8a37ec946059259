package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.sysazo.appwidget.timetable.TimetableWidgetWorker;

import workers.WorkerCreator;

public final class TimetableWidgetWorkerFactory
        implements WorkerCreator {

    public final AppComponent.ComponentProvider provider;

    public TimetableWidgetWorkerFactory(AppComponent.ComponentProvider provider) {
        this.provider = provider;
    }

    /**
     * Creates one worker per call. The crypto support is read from the provider's component at
     * call time, not at construction.
     */
    @Override
    public ListenableWorker createWorker(Context context, WorkerParameters workerParameters) {
        return new TimetableWidgetWorker(
                context,
                workerParameters,
                this.provider.component.provideCryptoSupport());
    }
}
