package app.account;

import android.app.Application;

import kotlinx.coroutines.CoroutineDispatcher;

import coroutines.DispatcherHolder;

import injection.ProvidesFactory;

import modules.AppContextModule;

import scheduling.SchedulerDispatcher;

import java.util.Objects;
import contexts.ContextUtils;

public final class AppModule implements ProvidesFactory {

    /**
     * Throws NullPointerException when the module's context yields no Application, because a
     * provides method here must never return null.
     */
    public static Application provideApplication(AppContextModule module) {
        Application application = ContextUtils.getApplication(module.context);
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }

    /**
     * The shared scheduler dispatcher follows the same non-null rule.
     */
    public static CoroutineDispatcher provideDispatcher() {
        SchedulerDispatcher dispatcher = DispatcherHolder.scheduler;
        Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        return dispatcher;
    }
}
