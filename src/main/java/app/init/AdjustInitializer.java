/*
 * Starts the Adjust SDK when the application starts and keeps its session tracking in step with
 * the app's activities. initialize builds an AdjustConfig for the production environment and sets
 * the app secret. It then routes attribution changes to a CallbackAdapter holding this instance
 * and starts the SDK with Adjust.onCreate. Last, it registers a lifecycle listener that forwards
 * each activity pause and resume to Adjust.
 */
package app.init;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;

import app.activity.CallbackAdapter;

import kotlinx.coroutines.CoroutineScope;

import app.startup.ApplicationStartup;

import app.analytics.ScreenTrackingListener;

public final class AdjustInitializer implements ApplicationStartup {

    public static final Companion Companion = new Companion();

    public final Context context;

    public final CoroutineScope coroutineScope;

    public final ScreenTrackingListener adjustDataSource;

    /**
     * The context given here is the one initialize passes to AdjustConfig.
     */
    public AdjustInitializer(Context context, CoroutineScope coroutineScope, ScreenTrackingListener adjustDataSource) {
        this.context = context;
        this.coroutineScope = coroutineScope;
        this.adjustDataSource = adjustDataSource;
    }

    @Override
    public final void initialize(Application application) {
        AdjustConfig adjustConfig = new AdjustConfig(context, "YOUR_ADJUST_APP_TOKEN", "production");
        // Adjust app secret: secret id followed by its four info parts
        adjustConfig.setAppSecret(0L, 0L, 0L, 0L, 0L);
        adjustConfig.setOnAttributionChangedListener(new CallbackAdapter(this, 21));
        // All config setters must come before this call, since onCreate starts the SDK with the
        // config as it stands at that moment.
        Adjust.onCreate(adjustConfig);
        // This is registered after onCreate, so pause and resume are forwarded only to an SDK that
        // has already been started.
        application.registerActivityLifecycleCallbacks(new AdjustActivityLifecycleCallbacks());
    }

    /**
     * Only pause and resume are forwarded to Adjust; the other lifecycle events have empty bodies.
     */
    public static final class AdjustActivityLifecycleCallbacks implements android.app.Application.ActivityLifecycleCallbacks {
        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public final void onActivityStarted(Activity activity) {
        }

        @Override
        public final void onActivityStopped(Activity activity) {
        }
    }

    public static final class Companion {
    }
}
