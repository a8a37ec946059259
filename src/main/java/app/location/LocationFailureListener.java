package app.location;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sysazo.components.common.location.NTGeoLocation;

import app.result.CallResult;
import app.result.FailureException;

import kotlin.coroutines.Continuation;

/**
 * Resumes the shared location continuation with an Other failure when the current-location task
 * fails. When reportErrors is set, the task's own exception is recorded to Crashlytics first. Only
 * the generic reason reaches the continuation, so the exception's detail is kept only when
 * reporting is on.
 */
public final class LocationFailureListener implements OnFailureListener {
    public final Continuation<CallResult<? extends NTGeoLocation>> continuation;
    public final boolean reportErrors;

    public LocationFailureListener(boolean reportErrors, Continuation<? super CallResult<? extends NTGeoLocation>> continuation) {
        this.reportErrors = reportErrors;
        this.continuation = (Continuation<CallResult<? extends NTGeoLocation>>) (Continuation) continuation;
    }

    @Override
    public void onFailure(Exception exc) {
        if (this.reportErrors) {
            FirebaseCrashlytics.getInstance().recordException(exc);
        }
        this.continuation.resumeWith(new CallResult.Failure(new FailureException(FailureException.FailureReason.Other.INSTANCE)));
    }
}
