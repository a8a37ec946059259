/*
 * Vibrates the device in a number of short pulses chosen by code, but only when the app holds the
 * VIBRATE permission; otherwise it logs a warning and returns. The Vibrator service is looked up
 * on first need and cached in a static field.
 */
package app.util3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Vibrator;
import android.util.Log;

public final class VibrationHelper {
    public static Vibrator vibrator;

    public static void vibrate(Context context, int value) {
        boolean permitted = context.getPackageManager().checkPermission("android.permission.VIBRATE", context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
        if (!permitted) {
            Log.w("f", "Vibrate permission is denied. Check your \"AndroidManifest.xml\"!");
            return;
        }
        // Codes 1 to 5 give 0, 4, 3, 2 and 1 pulses; any other code throws.
        int count = switch (value) {
            case 1 -> 0;
            case 2 -> 4;
            case 3 -> 3;
            case 4 -> 2;
            case 5 -> 1;
            default -> throw new NullPointerException();
        };
        if (count > 0) {
            if (vibrator == null) {
                vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            }
            // Wait and vibrate times alternate: 3 pulses give {0,50,200,50,200,50}, so the first
            // pulse starts at once; -1 means no repeat.
            long[] pattern = new long[count * 2];
            for (int i = 0; i < pattern.length; i += 2) {
                if (i > 0) {
                    pattern[i] = 200;
                }
                pattern[i + 1] = 50;
            }
            vibrator.vibrate(pattern, -1);
        }
    }
}
