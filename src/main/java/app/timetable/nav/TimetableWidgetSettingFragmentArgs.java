/*
 * Navigation arguments for the timetable widget setting screen, holding one required parameter.
 * fromBundle reads it from the bundle under the key "parameter". It rejects a missing key, a null
 * value, or a parameter type that is neither Parcelable nor Serializable, and each case throws its
 * own exception. Equality, hashing and the string form depend on the parameter alone.
 */
package app.timetable.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.domainmodel.appwidget.timetable.TimetableWidgetSettingParameter;


import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class TimetableWidgetSettingFragmentArgs implements NavArgs {
    public final TimetableWidgetSettingParameter parameter;

    public TimetableWidgetSettingFragmentArgs(final TimetableWidgetSettingParameter parameter) {
        this.parameter = parameter;
    }

    public static final TimetableWidgetSettingFragmentArgs fromBundle(final Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so that the bundle can rebuild the parameter's
        // own class when it was parcelled.
        bundle.setClassLoader(TimetableWidgetSettingFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("parameter")) {
            throw new IllegalArgumentException("Required argument \"parameter\" is missing and does not have an android:defaultValue");
        }
        // The test is on the class, not on the value, so it gives the same answer on every call;
        // when it fails, the else branch throws without reading the bundle.
        if (Parcelable.class.isAssignableFrom((Class)TimetableWidgetSettingParameter.class) || Serializable.class.isAssignableFrom((Class)TimetableWidgetSettingParameter.class)) {
            final TimetableWidgetSettingParameter timetableWidgetSettingParameter = (TimetableWidgetSettingParameter)bundle.get("parameter");
            // A key that is present but mapped to null passes the containsKey check and is
            // rejected here instead.
            if (timetableWidgetSettingParameter == null) {
                throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
            }
            return new TimetableWidgetSettingFragmentArgs(timetableWidgetSettingParameter);
        }
        else {
            throw new UnsupportedOperationException(TimetableWidgetSettingParameter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof TimetableWidgetSettingFragmentArgs && Intrinsics.areEqual(this.parameter, ((TimetableWidgetSettingFragmentArgs)o).parameter));
    }

    @Override
    public final int hashCode() {
        // The constructor does not check for null, so this depends on parameter having been set.
        return this.parameter.hashCode();
    }

    @Override
    public final String toString() {
        final TimetableWidgetSettingParameter parameter = this.parameter;
        final StringBuilder sb = new StringBuilder("TimetableWidgetSettingFragmentArgs(parameter=");
        sb.append(parameter);
        sb.append(")");
        return sb.toString();
    }
}
