/*
 * Holds the single navigation argument of the filter-method sheet, the transport link type, and
 * rebuilds it from a Bundle. fromBundle requires the linkType key, checks that the type can be
 * stored in a Bundle, and rejects a null value. Equality and hashing depend only on linkType.
 */
package app.timetable.detail;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class TimetableFilterMethodSheetArgs implements NavArgs {

    public final TransportLinkType linkType;
    public static final Companion Companion = new Companion();

    public TimetableFilterMethodSheetArgs(TransportLinkType linkType) {
        this.linkType = linkType;
    }

    public static final TimetableFilterMethodSheetArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so that a Parcelable value can be unmarshalled
        // with this app's classes.
        bundle.setClassLoader(TimetableFilterMethodSheetArgs.class.getClassLoader());
        if (!bundle.containsKey("linkType")) {
            throw new IllegalArgumentException("Required argument \"linkType\" is missing and does not have an android:defaultValue");
        }
        // This check fails only if TransportLinkType is neither Parcelable nor Serializable. Java
        // enums are Serializable, so an enum type passes.
        if (!Parcelable.class.isAssignableFrom(TransportLinkType.class) && !Serializable.class.isAssignableFrom(TransportLinkType.class)) {
            throw new UnsupportedOperationException(
                    TransportLinkType.class.getName() + " must implement Parcelable or Serializable or must be an Enum."
            );
        }
        // A key that is present with a null value is rejected separately from a missing key, with
        // its own message.
        TransportLinkType t = (TransportLinkType) bundle.get("linkType");
        if (t == null) {
            throw new IllegalArgumentException("Argument \"linkType\" is marked as non-null but was passed a null value.");
        }
        return new TimetableFilterMethodSheetArgs(t);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TimetableFilterMethodSheetArgs)) {
            return false;
        }
        TimetableFilterMethodSheetArgs other = (TimetableFilterMethodSheetArgs) object;
        return Intrinsics.areEqual(linkType, other.linkType);
    }

    @Override
    public int hashCode() {
        return linkType.hashCode();
    }

    @Override
    public String toString() {
        return "TimetableFilterMethodSheetFragmentArgs(linkType=" + linkType + ")";
    }

    public static final class Companion {
    }
}
