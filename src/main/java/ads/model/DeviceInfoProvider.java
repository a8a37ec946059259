/*
 * Gathers device and user details for ad requests. The constructor loads a per-install user id
 * from default shared preferences, creating and storing a random UUID on first use, and wraps it
 * with the context in an AdIdentity. The other methods read live values: the Play services version
 * as a CacheResult, the advertising id paired with that user id, the current orientation as a
 * small code, and the full display size.
 */
package ads.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import ad.result.CacheResult;
import ads.identity.AdIdentity;

import java.util.UUID;

public final class DeviceInfoProvider {

    static {
        final Class<?> clazz = DeviceInfoProvider.class;
        clazz.toString();
    }

    @NonNull
    public final Context context;
    @NonNull
    public final AdIdentity adIdentity;

    public DeviceInfoProvider(@NonNull final Context context) {
        this.context = context;
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        String userId;
        // A value stored under this key with a non-string type throws ClassCastException, which is
        // treated like a missing id so that a fresh one replaces it.
        try {
            userId = sp.getString("com.elvovia.ad.user.id", null);
        } catch (final ClassCastException ex) {
            userId = null;
        }
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            final SharedPreferences.Editor spe = sp.edit();
            spe.putString("com.elvovia.ad.user.id", userId);
            // apply writes asynchronously, so the constructor does not wait on disk, and the new
            // id is used from memory at once.
            spe.apply();
        }

        adIdentity = new AdIdentity(
                context,
                userId);
    }

    @NonNull
    public final CacheResult getPlayServicesVersion() {
        // Any failure, including Play services not being installed, comes back as an
        // initialization error instead of being thrown.
        try {
            final PackageInfo pInfo = context.getPackageManager().getPackageInfo(
                    "com.google.android.gms",
                    0);
            final int gsVersion;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                //noinspection deprecation
                gsVersion = pInfo.versionCode;
            } else {
                // The cast keeps the low 32 bits of the long version code.
                gsVersion = (int)(pInfo.getLongVersionCode() & 0xFFFFFFFF);
            }
            return CacheResult.success(gsVersion);
        } catch (final Exception ex) {
            return CacheResult.failure(new AdError(
                    ErrorCode.INITIALIZATION_ERROR_FAIL_TO_FETCH_PLAY_SERVICE_VERSION,
                    "Unknown error occurred when fetching Google Play Services version.",
                    ex,
                    null));
        }
    }

    public final AboutTransportCongestionViewModel getAdvertisingId() {
        final AdIdentity identity = this.adIdentity;
        // The advertising id client blocks on a service call, so a call from the main thread is
        // refused with an exception.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new RuntimeException("UI Thread cannot run this method");
        }
        // up to three attempts while the client returns no info; an exception ends the attempts
        for (int attempt = 1; attempt <= 3; attempt++) {
            try {
                final AdvertisingIdClient.Info info =
                        AdvertisingIdClient.getAdvertisingIdInfo(identity.context);
                // A null info leads to another attempt, while a non-null one returns the
                // advertising id and the limited-tracking flag from Play services.
                if (info != null) {
                    return new AboutTransportCongestionViewModel(
                            identity.userId,
                            info.getId(),
                            info.isLimitAdTrackingEnabled());
                }
            } catch (final Exception ex) {
                break;
            }
        }
        // After three null results or one exception, the result carries no advertising id and has
        // limited tracking set to true.
        return new AboutTransportCongestionViewModel(identity.userId, null, true);
    }

    @Nullable
    public final int getOrientation() {
        // Portrait maps to 1, landscape to 2, and any other value, such as undefined, to 0.
        switch(context.getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                return 1;
            case Configuration.ORIENTATION_LANDSCAPE:
                return 2;
            default:
                return 0;
        }
    }

    public final int getRealHeight() {
        final WindowManager windowManager =
                (WindowManager)context
                        .getSystemService(Context.WINDOW_SERVICE);
        final Display dd = windowManager.getDefaultDisplay();
        final Point point = new Point();
        // getRealSize gives the full display size, including areas used by system decorations, so
        // the value can exceed the app window's size.
        dd.getRealSize(point);
        return point.y;
    }

    public final int getRealWidth() {
        final WindowManager windowManager =
                (WindowManager)context
                        .getSystemService(Context.WINDOW_SERVICE);
        final Display dd = windowManager.getDefaultDisplay();
        final Point point = new Point();
        dd.getRealSize(point);
        return point.x;
    }
}
