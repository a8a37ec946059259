package app.di;

import android.app.Application;

import com.sysazo.local.sysazo.SysazoApplication;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltApplicationBase extends Application
        implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager;
    public boolean injected = false;

    public HiltApplicationBase() {
        // The supplier is lazy: the AppComponent is built on the first generatedComponent call, not
        // in this constructor.
        componentManager = new ApplicationComponentManager(new ComponentSupplier() {
            @Override
            public final Object get() {
                ApplicationContextModule contextModule = new ApplicationContextModule(HiltApplicationBase.this);
                // The application context module is the only module with state; the provisions of
                // the other modules are written out in AppComponent itself.
                return new AppComponent(contextModule);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, and the flag keeps it to at most one run.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent())
                    .inject((SysazoApplication) this);
        }
        super.onCreate();
    }
}
