/*
 * Base activity that owns a Hilt ActivityComponentManager, creates it at most once on demand, and
 * injects itself through the ActivityContextListener registered in the constructor. View models
 * obtained with the default factory go through Hilt's activity factory.
 */
package app.widget2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent() sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Lock used only while creating componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Set by ActivityContextListener before injecting, so a second context-available callback does
     * not inject again.
     */
    public boolean injected = false;

    public InjectableActivity() {
        super();
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked again under the lock, so two threads racing here create only one manager.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
