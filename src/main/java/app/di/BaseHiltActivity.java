package app.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Only combines the activity component's injector and entry point interfaces. It declares no
 * members and, being abstract, cannot be instantiated.
 */
public abstract class BaseHiltActivity
        implements LauncherActivityInjector, ActivityCallback, DefaultViewModelFactories.ActivityEntryPoint,
        ActivityComponent, GeneratedComponent, app.widget2.WidgetInjector,
        app.account.Injectable, app.billing2.ActivityInjectionCallback {
}
