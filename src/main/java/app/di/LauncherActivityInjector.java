package app.di;

import com.sysazo.local.sysazo.LauncherActivity;

import app.widget2.WidgetConfigActivity;

/**
 * Injects the activities that run the launch process: the launcher and the widget setup screens.
 * The activity component is cast to this type by their context listeners.
 */
public interface LauncherActivityInjector {
    void inject(LauncherActivity activity);

    void inject(WidgetConfigActivity activity);
}
