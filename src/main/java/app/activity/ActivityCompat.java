/*
 * Static pass-through helpers that call Activity and PackageManager methods, grouped into nested
 * final classes named after platform levels. Most helpers hand their arguments straight to one
 * Activity method and return its result. Api23Impl.onSharedElementsReady instead casts its
 * argument to a listener and calls it. The Api33Impl rationale check first calls PackageManager's
 * method by reflection, and uses the Activity's own method when reflection fails. No helper keeps
 * state between calls.
 */
package app.activity;

import android.app.Activity;
import android.app.SharedElementCallback;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import java.lang.reflect.InvocationTargetException;

public final class ActivityCompat extends ContextCompat {
    /**
     * Assigned in the static block rather than at its declaration, so it is not a compile-time
     * constant; callers read the field at run time instead of having 0 inlined.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public interface RequestPermissionsRequestCodeValidator {
        void validateRequestPermissionsRequestCode(int requestCode);
    }

    public static final class Api16Impl {
        public static void finishAffinity(Activity activity) {
            activity.finishAffinity();
        }

        public static void startActivityForResultCompat(Activity activity, Intent intent, int requestCode, Bundle options) {
            activity.startActivityForResult(intent, requestCode, options);
        }

        /**
         * SendIntentException thrown by the Activity is not caught here and reaches the caller.
         */
        public static void startIntentSenderForResultCompat(Activity activity, IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
            activity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
        }
    }

    public static final class Api21Impl {
        public static void finishAfterTransition(Activity activity) {
            activity.finishAfterTransition();
        }

        public static void setEnterSharedElementCallback(Activity activity, SharedElementCallback callback) {
            activity.setEnterSharedElementCallback(callback);
        }

        public static void setExitSharedElementCallback(Activity activity, SharedElementCallback callback) {
            activity.setExitSharedElementCallback(callback);
        }

        public static void postponeEnterTransition(Activity activity) {
            activity.postponeEnterTransition();
        }

        public static void startPostponedEnterTransition(Activity activity) {
            activity.startPostponedEnterTransition();
        }
    }

    public static final class Api23Impl {
        public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
            activity.requestPermissions(permissions, requestCode);
        }

        public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }

        /**
         * The parameter is an Object that gets cast, so any argument that is not an
         * OnSharedElementsReadyListener fails with ClassCastException before a callback runs.
         */
        public static void onSharedElementsReady(Object sharedElementCallback) {
            ((SharedElementCallback.OnSharedElementsReadyListener) sharedElementCallback).onSharedElementsReady();
        }
    }

    public static final class Api32Impl {
        public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }

    public static final class Api33Impl {
        public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
            // Looks up shouldShowRequestPermissionRationale(String) on the PackageManager class at
            // run time, invokes it on the application's package manager and unboxes the Boolean
            // result.
            try {
                PackageManager pm = activity.getApplication().getPackageManager();
                return ((Boolean) PackageManager.class.getMethod("shouldShowRequestPermissionRationale", String.class).invoke(pm, new Object[]{permission})).booleanValue();
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e11) {
               // Reached when the method is absent, not accessible, or throws; the Activity's own
               // check then gives the answer. Other exceptions, such as a failed cast of the
               // result, are not caught.
               return activity.shouldShowRequestPermissionRationale(permission);
           }
        }

        public static boolean isLaunchedFromBubble(Activity activity) {
            return activity.isLaunchedFromBubble();
        }
    }
}
