/*
 * Base activity that creates its Hilt activity component lazily and routes default view model
 * creation through Hilt. The constructor registers a LauncherInjectionListener that runs once the
 * context becomes available. generatedComponent builds the ActivityComponentManager on first use
 * under a lock and delegates to it after that.
 */
package app.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltActivityBase extends AppCompatActivity
        implements GeneratedComponentManager<Object> {
    /**
     * Monitor that guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Volatile so that the double-checked null test in generatedComponent sees a fully published
     * manager when another thread created it.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public HiltActivityBase() {
        addOnContextAvailableListener(
                new LauncherInjectionListener(this)
        );
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the framework default factory to Hilt's activity factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
