/*
 * Returns a package's version code as a long, using getLongVersionCode on Android 9 (API 28) and
 * later and widening the int versionCode field on older releases.
 */
package app.combine;

import android.content.pm.PackageInfo;
import android.os.Build;

public final class PackageVersionCodes {
    public static final long getVersionCodeCompat(PackageInfo info) {
        boolean pieOrAbove;
        pieOrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
        return pieOrAbove ? info.getLongVersionCode() : (long)info.versionCode;
    }
}
