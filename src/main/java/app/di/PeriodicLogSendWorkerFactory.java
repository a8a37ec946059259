/*
 * Builds PeriodicLogSendWorker instances through the Hilt WorkManager integration. WorkManager
 * supplies the context and worker parameters, and the app component supplies the client and the
 * member state use case.
 */
package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.sysazo.local.sysazo.accumulate.post.PeriodicLogSendWorker;

import androidx.hilt.work.WorkerAssistedFactory;

public final class PeriodicLogSendWorkerFactory implements WorkerAssistedFactory<PeriodicLogSendWorker> {
    public final AppComponent.ComponentProvider component;

    public PeriodicLogSendWorkerFactory(AppComponent.ComponentProvider component) {
        this.component = component;
    }
    /**
     * Both dependencies are made again for each worker from the component provider's component.
     */
    @Override
    public final PeriodicLogSendWorker create(Context context, WorkerParameters params) {
        return new PeriodicLogSendWorker(
                context, params,
                AppComponent.provideMzClient(component.component),
                AppComponent.createMemberStateUseCase(component.component)
        );
    }
}
