/*
 * Serves location requests for suspending callers through the fused location client, after
 * checking permissions and whether device location is on. requestLocation asks for a fresh
 * high-accuracy fix when fine permission is granted, and falls back to the cached last location
 * when only coarse access exists. fetchLocation demands fine permission but reads only the last
 * location. Listeners resume a SafeContinuation, and one cancellation token source is kept across
 * calls and replaced once it has been cancelled.
 */
package app.location;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import app.result.CallResult;
import app.result.FailureException;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sysazo.components.common.location.NTGeoLocation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Reflection;

import location.LocationSource;

public final class LocationProvider implements LocationSource {
    public static final Companion Companion = new Companion();
    public final Context context;
    public final FusedLocationProviderClient locationClient;
    /**
     * Shared by all current-location requests. requestLocation replaces it once its token has been
     * cancelled, because a cancelled token would cancel each new request straight away.
     */
    public CancellationTokenSource cancellationTokenSource;

    public enum LocationAccess {
        PRECISE_LOCATION_ACCESS,
        ONLY_APPROXIMATE_LOCATION_ACCESS,
        NO_LOCATION_ACCESS;

        LocationAccess() {
        }
    }

    public LocationProvider(Context context, FusedLocationProviderClient fusedLocationProviderClient) {
        this.context = context;
        this.locationClient = fusedLocationProviderClient;
        this.cancellationTokenSource = new CancellationTokenSource();
    }

    @Override
    public boolean isAvailable() {
        // Only fine permission counts here; coarse-only access reports false even though
        // requestLocation can still serve it when requirePrecise is false.
        return getLocationAccess() == LocationAccess.PRECISE_LOCATION_ACCESS;
    }

    @Override
    public Object requestLocation(boolean requirePrecise, boolean reportErrors, Continuation<? super CallResult<? extends NTGeoLocation>> continuation) {
        // With requirePrecise false, coarse-only access passes and takes the last-location path
        // below; with requirePrecise true it fails with the permission reason.
        CallResult<LocationAccess> access = checkLocationAccess(requirePrecise);
        if (access instanceof CallResult.Failure) {
            if (reportErrors) {
                FirebaseCrashlytics.getInstance().recordException(new InternalError("No Location Permission or Setting"));
            }
            // Returned directly as the suspend function's value, so the caller gets the failure
            // without suspending.
            return access;
        } else if (access instanceof CallResult.Success) {
            if (((LocationAccess) ((CallResult.Success) access).data) == LocationAccess.ONLY_APPROXIMATE_LOCATION_ACCESS) {
                return requestLastLocation(reportErrors, continuation);
            }
            if (this.cancellationTokenSource.getToken().isCancellationRequested()) {
                this.cancellationTokenSource = new CancellationTokenSource();
            }
            // SafeContinuation accepts a result that arrives before or after getOrThrow. If a
            // listener has already resumed it, getOrThrow returns that value; otherwise it returns
            // the suspended marker and the caller is resumed later. It accepts only one resume.
            SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
            // 100: high accuracy priority
            this.locationClient.getCurrentLocation(100, this.cancellationTokenSource.getToken()).addOnSuccessListener(new CurrentLocationSuccessListener(reportErrors, safeContinuation)).addOnCanceledListener(new LocationCancelListener(reportErrors, safeContinuation)).addOnFailureListener(new LocationFailureListener(reportErrors, safeContinuation));
            return safeContinuation.getOrThrow();
        } else {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public Object fetchLocation(Continuation<? super CallResult<? extends NTGeoLocation>> continuation) {
        CallResult<LocationAccess> access = checkLocationAccess(true);
        // Requires fine permission and enabled location, yet reads only the cached last location
        // and never records errors.
        return access instanceof CallResult.Failure ? access : requestLastLocation(false, continuation);
    }

    public final LocationAccess getLocationAccess() {
        if (ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            return LocationAccess.PRECISE_LOCATION_ACCESS;
        }
        boolean fineDenied = false;
        // Reaching this point means fine permission is denied, so coarse alone gives approximate
        // access and neither gives no access.
        boolean coarseGranted = ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
        if (ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            fineDenied = true;
        }
        return (coarseGranted && fineDenied) ? LocationAccess.ONLY_APPROXIMATE_LOCATION_ACCESS : LocationAccess.NO_LOCATION_ACCESS;
    }

    public final boolean isLocationEnabled() {
        // "location" is Context.LOCATION_SERVICE. A service that is not a LocationManager, null
        // included, throws IllegalArgumentException naming the actual class, for example "Cast
        // failed null to ...".
        Object systemService = this.context.getSystemService("location");
        if (systemService instanceof LocationManager) {
            return LocationManagerCompat.isLocationEnabled((LocationManager) systemService);
        }
        StringBuilder sb = new StringBuilder("Cast failed ");
        String str = "null";
        if (systemService != null) {
            String simpleName = Reflection.getOrCreateKotlinClass(systemService.getClass()).getSimpleName();
            if (simpleName != null) {
                str = simpleName;
            }
        }
        sb.append(str);
        sb.append(" to ");
        sb.append(Reflection.getOrCreateKotlinClass(LocationManager.class));
        throw new IllegalArgumentException(sb.toString());
    }

    public final CallResult<LocationAccess> checkLocationAccess(boolean requirePrecise) {
        LocationAccess access = getLocationAccess();
        // Example: coarse-only access fails here when requirePrecise is true, and goes on to the
        // location-enabled check when it is false. Permission failures use Unavailable(1); a
        // disabled location setting uses Unavailable(2).
        if (access == LocationAccess.NO_LOCATION_ACCESS || (requirePrecise && access == LocationAccess.ONLY_APPROXIMATE_LOCATION_ACCESS)) {
            return new CallResult.Failure(new FailureException(new FailureException.FailureReason.Unavailable(1)));
        }
        if (!isLocationEnabled()) {
            return new CallResult.Failure(new FailureException(new FailureException.FailureReason.Unavailable(2)));
        }
        return new CallResult.Success<>(access);
    }

    public final Object requestLastLocation(boolean reportErrors, Continuation<? super CallResult<? extends NTGeoLocation>> continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        // One completion listener covers success, failure and cancellation, unlike the three
        // listeners used for the current fix.
        this.locationClient.getLastLocation().addOnCompleteListener(new LastLocationListener(safeContinuation, reportErrors));
        return safeContinuation.getOrThrow();
    }

    @Override
    public Object getLastLocation() {
        // Returns the FailureException itself rather than a CallResult, and null when fine
        // permission is granted and location is enabled; unlike checkLocationAccess, coarse-only
        // access always fails here.
        LocationAccess access = getLocationAccess();
        if (access == LocationAccess.NO_LOCATION_ACCESS || access == LocationAccess.ONLY_APPROXIMATE_LOCATION_ACCESS) {
            return new FailureException(new FailureException.FailureReason.Unavailable(1));
        }
        if (!isLocationEnabled()) {
            return new FailureException(new FailureException.FailureReason.Unavailable(2));
        }
        return null;
    }

    public static final class Companion {
    }
}
