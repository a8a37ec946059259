/*
 * Turns a fused-location success callback into the result of a suspended coroutine. A non-null
 * Location resumes the continuation with a Success holding its latitude and longitude. A null
 * Location resumes it with an Unspecified failure, which is recorded to Crashlytics first when
 * reportErrors is set. The same continuation is shared with the cancel and failure listeners on
 * the same task.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sysazo.components.common.location.NTGeoLocation;

import app.result.CallResult;
import app.result.FailureException;

import kotlin.coroutines.Continuation;

public final class CurrentLocationSuccessListener<TResult> implements OnSuccessListener<Location> {
    public final Continuation<CallResult<? extends NTGeoLocation>> continuation;
    public final boolean reportErrors;

    public CurrentLocationSuccessListener(boolean reportErrors, Continuation<? super CallResult<? extends NTGeoLocation>> continuation) {
        this.reportErrors = reportErrors;
        this.continuation = (Continuation<CallResult<? extends NTGeoLocation>>) (Continuation) continuation;
    }

    @Override
    public void onSuccess(Location location) {
        CallResult result;
        // getCurrentLocation can succeed without a fix, so null is treated as a failure rather
        // than passed on.
        if (location != null) {
            result = new CallResult.Success<>(new NTGeoLocation(location.getLatitude(), location.getLongitude()));
        } else {
            if (this.reportErrors) {
                FirebaseCrashlytics.getInstance().recordException(new InternalError("location is null"));
            }
            result = new CallResult.Failure(new FailureException(FailureException.FailureReason.Unspecified.INSTANCE));
        }
        this.continuation.resumeWith(result);
    }
}
