/*
 * Tells whether the app's manifest requests a permission, by loading the app's own package info
 * and scanning its requested permissions. Whether the permission is granted is not checked here;
 * callers check that separately.
 */
package ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PermissionChecker
{
    public static boolean hasPermission(Context context, String permission)
    {
        if (context == null) {
            return false;
        }

        PackageInfo packageInfo = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
        }
        catch (PackageManager.NameNotFoundException e) {}

        // A null context, a package that cannot be found, or no requested permissions all yield
        // false.
        if (packageInfo == null) {
            return false;
        }

        String[] perms = packageInfo.requestedPermissions;
        if (perms == null) {
            return false;
        }

        for (String p : perms) {
            if (p.equals(permission)) {
                return true;
            }
        }

        return false;
    }
}
