/*
 * Navigation argument holder for the station selection pager screen. Its only field is the
 * required input. fromBundle rebuilds it from a Bundle and rejects a missing key, a null value, or
 * an argument type that is neither Parcelable nor Serializable. equals, hashCode and toString all
 * depend on that single field.
 */
package app.moverecord.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSelectStationPagerInputArg;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;

public final class MoveRecordEditSelectStationPagerFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    /**
     * Non-null whenever the object comes from fromBundle. hashCode dereferences it directly.
     */
    public final MoveRecordEditSelectStationPagerInputArg input;

    public static final class Companion {
    }

    public MoveRecordEditSelectStationPagerFragmentArgs(MoveRecordEditSelectStationPagerInputArg moveRecordEditSelectStationPagerInputArg) {
        this.input = moveRecordEditSelectStationPagerInputArg;
    }

    public static final MoveRecordEditSelectStationPagerFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so that the pager input class can be restored
        // from the bundle.
        bundle.setClassLoader(MoveRecordEditSelectStationPagerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("input")) {
            MoveRecordEditSelectStationPagerInputArg moveRecordEditSelectStationPagerInputArg = null;
            // This branch depends only on the declared class. For a type that is neither
            // Parcelable nor Serializable, the read throws UnsupportedOperationException whatever
            // the bundle holds.
            if (Parcelable.class.isAssignableFrom(MoveRecordEditSelectStationPagerInputArg.class) || Serializable.class.isAssignableFrom(MoveRecordEditSelectStationPagerInputArg.class)) {
                moveRecordEditSelectStationPagerInputArg = (MoveRecordEditSelectStationPagerInputArg) bundle.get("input");
                // A key present with a null value ends here with IllegalArgumentException. An
                // absent key falls through to the final throw instead.
                if (moveRecordEditSelectStationPagerInputArg == null) {
                    throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(MoveRecordEditSelectStationPagerInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return new MoveRecordEditSelectStationPagerFragmentArgs(moveRecordEditSelectStationPagerInputArg);
        }
        // Reached only when the "input" key is absent, because the argument has no default value.
        throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveRecordEditSelectStationPagerFragmentArgs)) {
            return false;
        }
        // Objects.equals also treats two null inputs as equal, although hashCode would throw for
        // such objects.
        return Objects.equals(this.input, ((MoveRecordEditSelectStationPagerFragmentArgs) obj).input);
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "MoveRecordEditSelectStationPagerFragmentArgs(input=" + this.input + ')';
    }
}
