/*
 * Completes a suspended last-location request from its Task. A successful task with a non-null
 * Location resumes the continuation with a Success holding its latitude and longitude. Every other
 * outcome resumes it with an Unspecified failure. When reportErrors is set, a null result or an
 * exception is also recorded to Crashlytics, after the continuation has been resumed.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sysazo.components.common.location.NTGeoLocation;

import app.result.CallResult;
import app.result.FailureException;

import kotlin.coroutines.Continuation;

public final class LastLocationListener<TResult> implements OnCompleteListener<Location> {
    public final Continuation<CallResult<? extends NTGeoLocation>> continuation;
    public final boolean reportErrors;

    public LastLocationListener(Continuation<? super CallResult<? extends NTGeoLocation>> continuation, boolean reportErrors) {
        this.continuation = (Continuation<CallResult<? extends NTGeoLocation>>) (Continuation) continuation;
        this.reportErrors = reportErrors;
    }

    @Override
    public void onComplete(Task<Location> task) {
        try {
            // getResult throws an ApiException when the task failed with one, and a
            // RuntimeException for other failures, so those cases go to the catch block instead of
            // the isSuccessful check.
            Location result = task.getResult(ApiException.class);
            // getLastLocation can succeed with null when the device has no cached fix.
            if (!task.isSuccessful() || result == null) {
                this.continuation.resumeWith(new CallResult.Failure(new FailureException(FailureException.FailureReason.Unspecified.INSTANCE)));
                if (this.reportErrors) {
                    FirebaseCrashlytics.getInstance().recordException(new InternalError("location is null"));
                    return;
                }
                return;
            }
            this.continuation.resumeWith(new CallResult.Success<>(new NTGeoLocation(result.getLatitude(), result.getLongitude())));
        } catch (ApiException | RuntimeException e) {
            this.continuation.resumeWith(new CallResult.Failure(new FailureException(FailureException.FailureReason.Unspecified.INSTANCE)));
            if (this.reportErrors) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }
}
