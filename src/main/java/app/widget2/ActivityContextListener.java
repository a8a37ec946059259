package app.widget2;

import android.content.Context;

/**
 * Runs injection once the activity's context becomes available.
 */
public final class ActivityContextListener implements d.b_2 {
    public final InjectableActivity activity;

    public ActivityContextListener(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public final void a(Context context) {
        InjectableActivity activity = this.activity;
        // Inject only once per activity instance.
        if (!activity.injected) {
            // The flag is set before injecting. The component must implement WidgetInjector, and
            // the activity must be a WidgetConfigActivity, or a cast fails.
            activity.injected = true;
            ((WidgetInjector) activity.f()).inject((WidgetConfigActivity) activity);
        }
    }
}
