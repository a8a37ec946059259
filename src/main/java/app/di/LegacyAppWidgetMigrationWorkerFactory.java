package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.sysazo.appwidget.timetable.legacyapp.LegacyAppWidgetMigrationWorker;

import androidx.hilt.work.WorkerAssistedFactory;

public final class LegacyAppWidgetMigrationWorkerFactory implements WorkerAssistedFactory<LegacyAppWidgetMigrationWorker> {

    public final AppComponent.ComponentProvider provider;

    public LegacyAppWidgetMigrationWorkerFactory(AppComponent.ComponentProvider provider) {
        this.provider = provider;
    }

    /**
     * Creates one worker per call, with the widget use case and the legacy widget migrator built
     * from the provider's component at call time.
     */
    @Override
    public LegacyAppWidgetMigrationWorker create(Context context, WorkerParameters workerParameters) {
        return new LegacyAppWidgetMigrationWorker(
                context,
                workerParameters,
                AppComponent.createTimetableWidgetUseCase(this.provider.component),
                AppComponent.createLegacyTimetableWidgetMigrator(this.provider.component));
    }
}
