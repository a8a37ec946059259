/*
 * Carries the navigation arguments of the timetable address list screen, an input type and an
 * address list input, and restores them from a Bundle. fromBundle reads the keys "inputType" and
 * then "addressListInput". For each it requires presence, a Parcelable or Serializable declared
 * type, and a non-null value, throwing on the first failure. Equality, hashing and printing use
 * both fields.
 */
package app.poi.address;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.poi.AddressListInput;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableAddressListInputType;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class TimetableAddressListFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final AddressListInput addressListInput;
    public final TimetableAddressListInputType inputType;

    public TimetableAddressListFragmentArgs(TimetableAddressListInputType timetableAddressListInputType, AddressListInput addressListInput) {
        this.inputType = timetableAddressListInputType;
        this.addressListInput = addressListInput;
    }

    public static final TimetableAddressListFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader must be set before reading so that Parcelable values can be
        // unmarshalled with this app's classes.
        bundle.setClassLoader(TimetableAddressListFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("inputType")) {
            throw new IllegalArgumentException("Required argument \"inputType\" is missing and does not have an android:defaultValue");
        }
        // This tests the declared class rather than the stored value, so it either always passes
        // or always throws for a given build.
        if (!Parcelable.class.isAssignableFrom(TimetableAddressListInputType.class) && !Serializable.class.isAssignableFrom(TimetableAddressListInputType.class)) {
            throw new UnsupportedOperationException(TimetableAddressListInputType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A null here means an explicit null value, because presence was checked above; a value of
        // the wrong type throws ClassCastException at this cast.
        TimetableAddressListInputType timetableAddressListInputType = (TimetableAddressListInputType) bundle.get("inputType");
        if (timetableAddressListInputType == null) {
            throw new IllegalArgumentException("Argument \"inputType\" is marked as non-null but was passed a null value.");
        }
        // addressListInput is read only after inputType is fully valid, so a bundle missing both
        // reports inputType.
        if (!bundle.containsKey("addressListInput")) {
            throw new IllegalArgumentException("Required argument \"addressListInput\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(AddressListInput.class) && !Serializable.class.isAssignableFrom(AddressListInput.class)) {
            throw new UnsupportedOperationException(AddressListInput.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        AddressListInput addressListInput = (AddressListInput) bundle.get("addressListInput");
        if (addressListInput != null) {
            return new TimetableAddressListFragmentArgs(timetableAddressListInputType, addressListInput);
        }
        throw new IllegalArgumentException("Argument \"addressListInput\" is marked as non-null but was passed a null value.");
    }

    public static final class Companion {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableAddressListFragmentArgs)) {
            return false;
        }
        TimetableAddressListFragmentArgs timetableAddressListFragmentArgs = (TimetableAddressListFragmentArgs) obj;
        // inputType is compared by reference, not with equals: two distinct but equal inputType
        // objects make the arguments unequal, while hashCode would still match.
        if (this.inputType != timetableAddressListFragmentArgs.inputType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressListInput, timetableAddressListFragmentArgs.addressListInput)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 × inputType hash + addressListInput hash; for example, 1 and 10 give 41. A
        // null field throws NullPointerException.
        return this.addressListInput.hashCode() + (this.inputType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TimetableAddressListFragmentArgs(inputType=" + this.inputType + ", addressListInput=" + this.addressListInput + ")";
    }
}
