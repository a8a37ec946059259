/*
 * Performs the one-time injection of an InjectableActivity when its context becomes available.
 * ComponentActivity signals this during onCreate, before subclass code that follows super.onCreate
 * runs.
 */
package app.widget2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityContextListener(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity activity = this.activity;
        // Inject only once per activity instance.
        if (!activity.injected) {
            // The casts require the activity to be a WidgetConfigActivity and its component to
            // implement WidgetInjector.
            activity.injected = true;
            ((WidgetInjector) activity.generatedComponent()).inject((WidgetConfigActivity) activity);
        }
    }
}
