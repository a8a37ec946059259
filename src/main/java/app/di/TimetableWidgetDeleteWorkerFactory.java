package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.sysazo.appwidget.timetable.TimetableWidgetDeleteWorker;

import workers.WorkerCreator;

public final class TimetableWidgetDeleteWorkerFactory implements WorkerCreator {

    public final AppComponent.ComponentProvider provider;

    public TimetableWidgetDeleteWorkerFactory(AppComponent.ComponentProvider provider) {
        this.provider = provider;
    }

    /**
     * Creates one worker per call. The crypto support is read from the provider's component at
     * that moment, not at construction, so the component must be set.
     */
    @Override
    public ListenableWorker createWorker(Context context, WorkerParameters workerParameters) {
        return new TimetableWidgetDeleteWorker(
                context,
                workerParameters,
                this.provider.component.provideCryptoSupport());
    }
}
