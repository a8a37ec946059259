/*
 * Callback that receives a permission result and starts or stops location tracking to match it.
 * When the result is true and the location access needed for the API level is held, it launches
 * the tracking service start on the activity's lifecycle scope, schedules the periodic boot and
 * log-send workers, and logs true. In every other case it stops the tracking service, cancels the
 * unique work of both workers and logs false.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

import android.content.pm.PackageManager;
import android.os.Build;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.accumulate.TrackingService;
import com.sysazo.local.sysazo.accumulate.post.PeriodicBootWorker;
import com.sysazo.local.sysazo.accumulate.post.PeriodicLogSendWorker;

import java.util.Objects;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LocationPermissionHandler extends Lambda
        implements Function1 {
    /**
     * Activity used here as the context, the lifecycle owner and the source of the view model.
     */
    public final MainActivity activity;

    public LocationPermissionHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        MainActivity context;
        // A null or non-Boolean argument throws at this unboxing cast.
        boolean granted = (Boolean) obj;
        if (granted) {
            context = this.activity;
            Intrinsics.checkNotNullParameter(context, "context");
            int i = Build.VERSION.SDK_INT;
            // Example: on API 30 with only coarse location granted this ends up false, so tracking
            // is stopped even though granted was true.
            boolean hasLocationPermission;
            // From API 29 only background location counts; below 29 coarse location suffices.
            if (((i >= Build.VERSION_CODES.Q) && (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_BACKGROUND_LOCATION") == PackageManager.PERMISSION_GRANTED)) || ((i < Build.VERSION_CODES.Q) && (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED))) {
                hasLocationPermission = true;
            } else {
                hasLocationPermission = false;
            }
            if (hasLocationPermission) {
                context = this.activity;
                MainActivity.Companion companion = MainActivity.Companion;
                // The coroutine runs in the activity's lifecycle scope, so it is cancelled when
                // the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> StartTrackingServiceCoroutineKt.StartTrackingServiceCoroutine(this.activity, this.activity, continuation));
                // Workers are scheduled right after the launch, without waiting for the coroutine
                // to finish.
                PeriodicBootWorker.Companion.schedule(context);
                PeriodicLogSendWorker.Companion.schedule(context);
                context.getViewModel().sendLoggingUserProfileAndPropertyAndEvent(true);
                return Unit.INSTANCE;
            }
        }
        // Reached when granted is false or when the location check above fails.
        context = this.activity;
        MainActivity.Companion companion = MainActivity.Companion;
        Objects.requireNonNull(context);
        TrackingService.Companion.stopTrackingService(context);
        Objects.requireNonNull(PeriodicBootWorker.Companion);
        // Each worker's work is cancelled by a unique name equal to that worker's class name.
        androidx.work.WorkManager.getInstance(context).cancelUniqueWork(PeriodicBootWorker.class.getName());
        Objects.requireNonNull(PeriodicLogSendWorker.Companion);
        androidx.work.WorkManager.getInstance(context).cancelUniqueWork(PeriodicLogSendWorker.class.getName());
        context.getViewModel().sendLoggingUserProfileAndPropertyAndEvent(false);
        return Unit.INSTANCE;
    }
}
