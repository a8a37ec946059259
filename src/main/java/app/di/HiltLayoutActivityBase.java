/*
 * Base activity that creates its Hilt activity component lazily and can fix its content layout at
 * construction. Both constructors register a HiltActivityInjector, so injection runs on the first
 * context-available callback. generatedComponent creates the ActivityComponentManager once, under
 * componentLock, and default view model creation goes through Hilt's activity factory.
 */
package app.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import com.sysazo.local.sysazo.R;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltLayoutActivityBase extends AppCompatActivity
        implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    /**
     * Set to true by HiltActivityInjector on first injection, so injection runs only once per
     * instance.
     */
    public boolean injected = false;

    public HiltLayoutActivityBase() {
        addOnContextAvailableListener(
                new HiltActivityInjector(this)
        );
    }

    /**
     * The int parameter is ignored; the layout passed to the superclass is app_activity_main
     * whatever value is given.
     */
    public HiltLayoutActivityBase(int i) {
        super(R.layout.app_activity_main);
        addOnContextAvailableListener(
                new HiltActivityInjector(this)
        );
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: only one manager is created even if
        // several threads call this at once.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
