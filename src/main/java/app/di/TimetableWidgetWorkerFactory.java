/*
 * Creates TimetableWidgetWorker instances for WorkManager through the Hilt worker factory
 * interface. Each worker gets a timetable widget use case built when the worker is created.
 */
package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.sysazo.appwidget.timetable.TimetableWidgetWorker;

import androidx.hilt.work.WorkerAssistedFactory;

public final class TimetableWidgetWorkerFactory
        implements WorkerAssistedFactory<TimetableWidgetWorker> {

    /**
     * Its component field is read on each create, so it must be set before WorkManager asks for a
     * worker.
     */
    public final AppComponent.ComponentProvider provider;

    public TimetableWidgetWorkerFactory(AppComponent.ComponentProvider provider) {
        this.provider = provider;
    }

    /**
     * Creates one worker per call. The widget use case is built from the provider's component at
     * call time, not at construction.
     */
    @Override
    public TimetableWidgetWorker create(Context context, WorkerParameters workerParameters) {
        // The use case combines the timetable widget repository, an AppWidgetRepositoryImpl over
        // the AppWidgetPref singleton, and the module dispatcher, which is also passed to that
        // repository.
        return new TimetableWidgetWorker(
                context,
                workerParameters,
                new timetable.widget.TimetableWidgetUseCase(this.provider.component.timetableWidgetRepositoryProvider.get(),
                        new app.widget.repository.AppWidgetRepositoryImpl(com.sysazo.local.sysazo.infra.datasource.preferences.appwidget.AppWidgetPref.INSTANCE,
                                app.account.AppModule.provideDispatcher()), app.account.AppModule.provideDispatcher()));
    }
}
