/*
 * Uses the same lazy-component pattern for the Firebase messaging service. The first onCreate
 * injects the service through MyFirebaseMessagingServiceInjector, then hands over to
 * FirebaseMessagingService.onCreate.
 */
package app.notification.messaging;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.sysazo.local.sysazo.system.notification.MyFirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltMyFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {
    public boolean injected = false;

    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The second null check inside the lock stops two racing threads from each creating a
        // manager.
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
        // The injected flag stops a second injection. The cast only succeeds when this object is a
        // MyFirebaseMessagingService.
        if (!this.injected) {
            this.injected = true;
            ((MyFirebaseMessagingServiceInjector) generatedComponent()).inject((MyFirebaseMessagingService) this);
        }
        super.onCreate();
    }
}
