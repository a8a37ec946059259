/*
 * Navigation arguments for the notification time selection sheet, holding the currently chosen
 * NotificationTimeType. fromBundle rebuilds them from a Bundle. Equality, hashing and the string
 * form all rest on that single value.
 */
package talratec.setting.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.domainmodel.transportation.talratec.NotificationTimeType;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Objects;

public final class NotificationTimeSelectSheetArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    /**
     * Expected to be non-null: fromBundle rejects null, and hashCode dereferences it.
     */
    public final NotificationTimeType currentSetting;

    public NotificationTimeSelectSheetArgs(NotificationTimeType notificationTimeType) {
        this.currentSetting = notificationTimeType;
    }

    public static final NotificationTimeSelectSheetArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading, so the stored value can be rebuilt with this
        // app's classes.
        bundle.setClassLoader(NotificationTimeSelectSheetArgs.class.getClassLoader());
        // A missing key fails here because the argument has no default value.
        if (!bundle.containsKey("currentSetting")) {
            throw new IllegalArgumentException("Required argument \"currentSetting\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(NotificationTimeType.class) && !Serializable.class.isAssignableFrom(NotificationTimeType.class)) {
            throw new UnsupportedOperationException(NotificationTimeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // A key that is present but holds null falls through to the exception below.
            NotificationTimeType notificationTimeType = (NotificationTimeType) bundle.get("currentSetting");
            if (notificationTimeType != null) {
                return new NotificationTimeSelectSheetArgs(notificationTimeType);
            }
            throw new IllegalArgumentException("Argument \"currentSetting\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationTimeSelectSheetArgs)) {
            return false;
        }
        NotificationTimeSelectSheetArgs notificationTimeSelectSheetArgs = (NotificationTimeSelectSheetArgs) obj;
        // Comparing references is enough because the values are enum constants.
        return this.currentSetting == notificationTimeSelectSheetArgs.currentSetting;
    }

    @Override
    public final int hashCode() {
        return this.currentSetting.hashCode();
    }

    @Override
    public final String toString() {
        return "TalraTecNotificationTimeSelectSheetArgs(currentSetting=" + this.currentSetting + ")";
    }

    public static final class Companion {
    }
}
