/*
 * Navigation-argument holder for the history screen, carrying one required LanraZoHistoryInputArg.
 * fromBundle validates the bundle and builds the holder, while equals, hashCode and toString
 * depend on input alone.
 */
package app.lanrazo.historyedit;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoHistoryInputArg;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;

public final class LanraZoHistoryFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final LanraZoHistoryInputArg input;

    public LanraZoHistoryFragmentArgs(LanraZoHistoryInputArg input) {
        this.input = input;
    }

    public static final LanraZoHistoryFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so that a Parcelable input can be unmarshalled
        // with the app's classes.
        bundle.setClassLoader(LanraZoHistoryFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // This checks the declared argument type, not the stored value: it fails only if
        // LanraZoHistoryInputArg implements neither Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(LanraZoHistoryInputArg.class)
                && !Serializable.class.isAssignableFrom(LanraZoHistoryInputArg.class)) {
            throw new UnsupportedOperationException(LanraZoHistoryInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        LanraZoHistoryInputArg input = (LanraZoHistoryInputArg) bundle.get("input");
        // A key that is present but holds null is rejected separately from a missing key, so each
        // case has its own error message.
        if (input == null) {
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        return new LanraZoHistoryFragmentArgs(input);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LanraZoHistoryFragmentArgs)) {
            return false;
        }
        LanraZoHistoryFragmentArgs other = (LanraZoHistoryFragmentArgs) o;
        if (!Objects.equals(input, other.input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Relies on input being non-null, which fromBundle guarantees.
        return input.hashCode();
    }

    @Override
    public final String toString() {
        return "LanraZoHistoryFragmentArgs(input=" + input + ")";
    }

    public static final class Companion {}
}
