/*
 * Carries the single required navigation argument of the date select sheet: the currently chosen
 * NotificationDateType, read from a Bundle under the key currentSetting. fromBundle checks that
 * the key is present and the value non-null before building the object. Equality, hashing and text
 * all go through that one field.
 */
package talratec.setting.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.domainmodel.transportation.talratec.NotificationDateType;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationDateSelectSheetArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final NotificationDateType dateType;

    public static final class Companion {
    }

    public NotificationDateSelectSheetArgs(NotificationDateType notificationDateType) {
        this.dateType = notificationDateType;
    }

    public static final NotificationDateSelectSheetArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets this class's loader on the bundle so the stored value can be read back with the
        // app's own classes.
        bundle.setClassLoader(NotificationDateSelectSheetArgs.class.getClassLoader());
        if (bundle.containsKey("currentSetting")) {
            // The check depends only on the declared type and not on the bundle, so it gives the
            // same result on every call.
            if (!Parcelable.class.isAssignableFrom(NotificationDateType.class) && !Serializable.class.isAssignableFrom(NotificationDateType.class)) {
                throw new UnsupportedOperationException(NotificationDateType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            NotificationDateType notificationDateType = (NotificationDateType) bundle.get("currentSetting");
            if (notificationDateType != null) {
                return new NotificationDateSelectSheetArgs(notificationDateType);
            }
            // The key exists but holds null; null is rejected because dateType is treated as
            // non-null.
            throw new IllegalArgumentException("Argument \"currentSetting\" is marked as non-null but was passed a null value.");
        }
        // There is no default value, so a bundle without the key is always an error.
        throw new IllegalArgumentException("Required argument \"currentSetting\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationDateSelectSheetArgs)) {
            return false;
        }
        // NotificationDateType is an enum with unique constants, so an identity comparison gives
        // the same result as equals.
        return this.dateType == ((NotificationDateSelectSheetArgs) obj).dateType;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null dateType, which fromBundle guarantees for every object it builds.
        return this.dateType.hashCode();
    }

    @Override
    public final String toString() {
        return "TalraTecNotificationDateSelectSheetArgs(currentSetting=" + this.dateType + ")";
    }
}
