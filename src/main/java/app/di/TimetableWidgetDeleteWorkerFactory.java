package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.sysazo.appwidget.timetable.TimetableWidgetDeleteWorker;

import androidx.hilt.work.WorkerAssistedFactory;

public final class TimetableWidgetDeleteWorkerFactory implements WorkerAssistedFactory<TimetableWidgetDeleteWorker> {

    public final AppComponent.ComponentProvider provider;

    public TimetableWidgetDeleteWorkerFactory(AppComponent.ComponentProvider provider) {
        this.provider = provider;
    }

    /**
     * Creates one worker per call. The widget use case is built from the provider's component at
     * that moment, not at construction, so the component must be set.
     */
    @Override
    public TimetableWidgetDeleteWorker create(Context context, WorkerParameters workerParameters) {
        return new TimetableWidgetDeleteWorker(
                context,
                workerParameters,
                new timetable.widget.TimetableWidgetUseCase(this.provider.component.timetableWidgetRepositoryProvider.get(),
                        new app.widget.repository.AppWidgetRepositoryImpl(com.sysazo.local.sysazo.infra.datasource.preferences.appwidget.AppWidgetPref.INSTANCE,
                                app.account.AppModule.provideDispatcher()), app.account.AppModule.provideDispatcher()));
    }
}
