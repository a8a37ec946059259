/*
 * Gives a lifecycle-aware service Hilt field injection through a lazily created
 * ServiceComponentManager. onCreate asks generatedComponent for the component, casts it to
 * CyveNiaServiceInjector and injects the service before the lifecycle starts.
 */
package app.navigation.background;

import androidx.lifecycle.LifecycleService;

import com.sysazo.local.sysazo.route.ui.navigation.background.CyveNiaService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltCyveNiaService extends LifecycleService implements GeneratedComponentManager {
    public boolean injected = false;

    /**
     * Volatile so that a manager published inside the lock is seen fully built by threads that
     * read it without taking the lock.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking creates the manager only once, even if several threads call this
        // at the same time.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // android.app.Service
    public final void onCreate() {
        // Injection happens at most once and before super.onCreate. The cast requires this object
        // to be a CyveNiaService.
        if (!this.injected) {
            this.injected = true;
            ((CyveNiaServiceInjector) generatedComponent()).inject((CyveNiaService) this);
        }
        super.onCreate();
    }
}
