package app.di;

import app.di.CustomAppealDialogListener;
import components.ComponentMarker;
import app.billing2.ActivityInjectionCallback;
import factories.FactoryEntryPoints;
import injectors.ActivityInjector;

/**
 * Only combines marker and injection interfaces. It declares no members and, being abstract,
 * cannot be instantiated.
 */
public abstract class BaseHiltActivity
        implements LauncherActivityInjector, ActivityCallback, ActivityInjector, CustomAppealDialogListener,
        ActivityInjectionCallback, FactoryEntryPoints.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.f.a_2, ComponentMarker {
}
