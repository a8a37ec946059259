/*
 * Navigation arguments for StayTimeSheet. They hold one required, non-null ViaStayTime, which
 * fromBundle reads from the argument Bundle. Equality, hash code and string form all use that
 * single field.
 */
package app.route.datetime;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.route.ViaStayTime;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class StayTimeSheetArgs implements NavArgs {
    /**
     * The companion is empty and carries no state.
     */
    public static final StayTimeSheetArgsCompanion Companion = new StayTimeSheetArgsCompanion();
    public final ViaStayTime viaStayTime;

    public StayTimeSheetArgs(ViaStayTime viaStayTime) {
        this.viaStayTime = viaStayTime;
    }

    public static final class StayTimeSheetArgsCompanion {
    }

    public static final StayTimeSheetArgs fromBundle(Bundle bundle) {
        // The class loader must be set first so the Bundle can rebuild the ViaStayTime object it
        // stores.
        bundle.setClassLoader(StayTimeSheetArgs.class.getClassLoader());
        // A missing key fails right away, because the argument has no default value to fall back
        // on.
        if (!bundle.containsKey("viaStayTime")) {
            throw new IllegalArgumentException("Required argument \"viaStayTime\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ViaStayTime.class) || Serializable.class.isAssignableFrom(ViaStayTime.class)) {
            ViaStayTime viaStayTime = (ViaStayTime) bundle.get("viaStayTime");
            if (viaStayTime != null) {
                return new StayTimeSheetArgs(viaStayTime);
            }
            throw new IllegalArgumentException("Argument \"viaStayTime\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(ViaStayTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StayTimeSheetArgs)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        return Intrinsics.areEqual(this.viaStayTime, ((StayTimeSheetArgs) obj).viaStayTime);
    }

    @Override
    public int hashCode() {
        // Expects a non-null field, as fromBundle ensures; an instance built directly with null
        // throws here.
        return this.viaStayTime.hashCode();
    }

    @Override
    public String toString() {
        return "StayTimeSheetArgs(viaStayTime=" + this.viaStayTime + ')';
    }
}
