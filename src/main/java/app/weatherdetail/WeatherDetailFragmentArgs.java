/*
 * Typed navigation arguments for the weather detail screen, holding one required input value.
 * fromBundle rebuilds them from a Bundle in three steps. It sets the class loader, checks that the
 * input type can be stored in a Bundle, and then reads the "input" key, failing fast if the key is
 * missing or null. Equality, hash and string form depend only on that input.
 */
package app.weatherdetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.poi.WeatherDetailInputArg;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Objects;

public final class WeatherDetailFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final WeatherDetailInputArg input;

    public WeatherDetailFragmentArgs(WeatherDetailInputArg weatherDetailInputArg) {
        this.input = weatherDetailInputArg;
    }

    public static final WeatherDetailFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading, so the stored Parcelable or Serializable input
        // can be unpacked into the app's own class.
        bundle.setClassLoader(WeatherDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("input")) {
            // Both checks test the class, not the value, so this branch fails on every call or on
            // none, whatever the bundle holds.
            if (!Parcelable.class.isAssignableFrom(WeatherDetailInputArg.class) && !Serializable.class.isAssignableFrom(WeatherDetailInputArg.class)) {
                throw new UnsupportedOperationException(WeatherDetailInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                WeatherDetailInputArg weatherDetailInputArg = (WeatherDetailInputArg) bundle.get("input");
                // A key that is present but null is rejected just like a missing key, so every
                // instance built here has a non-null input.
                if (weatherDetailInputArg == null) {
                    throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
                } else {
                    return new WeatherDetailFragmentArgs(weatherDetailInputArg);
                }
            }
        } else {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeatherDetailFragmentArgs)) {
            return false;
        }
        WeatherDetailFragmentArgs weatherDetailFragmentArgs = (WeatherDetailFragmentArgs) obj;
        if (!Intrinsics.areEqual(input, weatherDetailFragmentArgs.input)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return input.hashCode();
    }

    @Override
    public String toString() {
        return "WeatherDetailFragmentArgs(input=" + input + ")";
    }

    public static final class Companion {}
}
