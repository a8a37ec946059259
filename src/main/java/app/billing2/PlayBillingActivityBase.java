/*
 * Hooks Hilt dependency injection into the billing screen. Each constructor registers a
 * PlayBillingActivityInjector, which runs once the context is available and asks
 * generatedComponent() for the activity component. View models come from Hilt's activity factory,
 * which wraps the default factory. The injector also reads and sets the shared injected flag.
 */
package app.billing2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.R;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PlayBillingActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by the injector before it injects, so a second context-available callback does nothing.
     */
    public boolean injected = false;

    public PlayBillingActivityBase() {
        addOnContextAvailableListener(new PlayBillingActivityInjector(this));
    }

    // The layout is fixed; the argument is not used.
    public PlayBillingActivityBase(int contentLayoutId) {
        super(R.layout.activity_play_billing);
        addOnContextAvailableListener(new PlayBillingActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read lets later calls skip the lock, and the second
        // check stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
