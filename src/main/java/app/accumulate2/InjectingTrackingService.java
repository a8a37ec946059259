/*
 * Base lifecycle service that lazily builds its Hilt service component and injects itself as a
 * TrackingService in onCreate, before the superclass runs.
 */
package app.accumulate2;

import androidx.lifecycle.LifecycleService;

import com.sysazo.local.sysazo.accumulate.TrackingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Injects the service's dependencies when it is created.
 */
public abstract class InjectingTrackingService extends LifecycleService implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation through the volatile field yields one ServiceComponentManager
        // per service instance, even when several threads ask at once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent() ;
    }

    @Override
    public void onCreate() {
        // The flag is set before injecting, so if inject throws, a later onCreate on the same
        // instance does not retry it.
        if(!injected) {
            injected = true;
            TrackingServiceInjector serviceInjector =
                    (TrackingServiceInjector) generatedComponent();
            serviceInjector.inject((TrackingService)this);
        }

        // Injection comes first so injected fields are already set when LifecycleService
        // dispatches its create event.
        super.onCreate();
    }
}
