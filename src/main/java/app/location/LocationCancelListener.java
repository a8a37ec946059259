package app.location;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sysazo.components.common.location.NTGeoLocation;

import app.result.CallResult;
import app.result.FailureException;

import kotlin.coroutines.Continuation;

/**
 * Resumes the shared location continuation with an Other failure when the current-location task is
 * cancelled, for example through the provider's cancellation token. When reportErrors is set, the
 * cancellation is recorded to Crashlytics beforehand. A null fix yields Unspecified, but a
 * cancellation is reported as Other.
 */
public final class LocationCancelListener implements OnCanceledListener {
    public final Continuation<CallResult<? extends NTGeoLocation>> continuation;
    public final boolean reportErrors;

    public LocationCancelListener(boolean reportErrors, Continuation<? super CallResult<? extends NTGeoLocation>> continuation) {
        this.reportErrors = reportErrors;
        this.continuation = (Continuation<CallResult<? extends NTGeoLocation>>) (Continuation) continuation;
    }

    @Override
    public void onCanceled() {
        if (this.reportErrors) {
            FirebaseCrashlytics.getInstance().recordException(new InternalError("location request canceled"));
        }
        this.continuation.resumeWith(new CallResult.Failure(new FailureException(FailureException.FailureReason.Other.INSTANCE)));
    }
}
