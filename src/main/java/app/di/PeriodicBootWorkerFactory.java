/*
 * Lets Hilt's WorkManager integration build PeriodicBootWorker, whose constructor needs more than
 * the context and parameters WorkManager supplies.
 */
package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.sysazo.local.sysazo.accumulate.post.PeriodicBootWorker;

import androidx.hilt.work.WorkerAssistedFactory;

public final class PeriodicBootWorkerFactory implements WorkerAssistedFactory<PeriodicBootWorker> {

    /**
     * Holds the component whose accumulate setting provider and member state use case each new
     * worker receives.
     */
    public final AppComponent.ComponentProvider provider;

    public PeriodicBootWorkerFactory(AppComponent.ComponentProvider provider) {
        this.provider = provider;
    }

    /**
     * Creates one worker per call, over the accumulate settings and the membership state of the
     * provider's component.
     */
    @Override
    public PeriodicBootWorker create(Context context, WorkerParameters workerParameters) {
        return new PeriodicBootWorker(
                context,
                workerParameters,
                this.provider.component.accumulateSettingUseCaseProvider.get(),
                AppComponent.createMemberStateUseCase(this.provider.component));
    }
}
