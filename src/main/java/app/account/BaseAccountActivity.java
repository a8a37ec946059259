/*
 * Base activity that lazily builds its Hilt activity component and routes ViewModel creation and
 * member injection through it. Each constructor registers an ActivityContextListener, which, once
 * the context is available, asks generatedComponent() for the component and injects, guarded by
 * the injected flag.
 */
package app.account;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.R;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseAccountActivity extends AppCompatActivity implements GeneratedComponentManager {

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second check under componentLock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels can be created through the Hilt activity
        // component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set by ActivityContextListener on its first callback; false until the context becomes
     * available.
     */
    public boolean injected = false;

    public BaseAccountActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    // The layout is fixed; the argument is not used.
    public BaseAccountActivity(int contentLayoutId) {
        super(R.layout.app_activity_account);
        // Both constructors register the listener, so injection runs whichever one is used.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }
}
