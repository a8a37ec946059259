/*
 * Static provider methods supplying the Application and the default coroutine dispatcher to
 * dependency injection.
 */
package app.account;

import android.app.Application;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import kotlinx.coroutines.Dispatchers;

import java.util.Objects;

public final class AppModule {

    public static Application provideApplication(ApplicationContextModule module) {
        // Takes the context held by the Hilt application context module and resolves it to its
        // Application.
        Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(module));
        // Fails with a NullPointerException carrying this message instead of handing null to a
        // provider declared non-nullable.
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }

    public static CoroutineDispatcher provideDispatcher() {
        // Dispatchers.Default, the shared coroutine pool meant for CPU-bound work.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        return dispatcher;
    }
}
