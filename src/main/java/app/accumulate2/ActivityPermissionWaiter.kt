/*
 * Polls every minute until activity recognition may run, then starts the tracker's recognition
 * once. Below Android Q the permission check is skipped, so recognition starts after the first
 * wait. The loop exits only by starting recognition or when the scope is inactive before a wait.
 */
package app.accumulate2

import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.sysazo.local.sysazo.accumulate.ActivityRecognitionTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.concurrent.TimeUnit

class ActivityPermissionWaiter(
    private val tracker: ActivityRecognitionTracker,
) {

    suspend fun waitUntilPermissionGranted(scope: CoroutineScope) {
        if (!scope.isActive) return
        // Even an already granted permission waits one minute first.
        delay(TimeUnit.MINUTES.toMillis(1))
        while (true) {
            val context = tracker.context

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                    context,
                    android.Manifest.permission.ACTIVITY_RECOGNITION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (!scope.isActive) return
                delay(TimeUnit.MINUTES.toMillis(1))
            } else {
                tracker.startRecognition()
                break
            }
        }
    }
}
