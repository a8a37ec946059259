/*
 * Holds the single required navigation argument of the dress detail screen, read from a Bundle
 * under the key "input". fromBundle checks in turn that the key is present, that the argument type
 * can be stored in a bundle and that the value is non-null, throwing an exception at the first
 * check that fails. Equality, hash code and text all derive from input alone.
 */
package app.dress.detail;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.dress.DressDetailInputArg;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class DressDetailFragmentArgs implements NavArgs {

  public static final DressDetailFragmentArgs.Companion Companion = new DressDetailFragmentArgs.Companion();
  public final DressDetailInputArg input;

  public DressDetailFragmentArgs(DressDetailInputArg input) {
    this.input = input;
  }

  public static final DressDetailFragmentArgs fromBundle(Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // The class loader is set before any read so that a Parcelable value of an app class can be
    // unparcelled.
    bundle.setClassLoader(DressDetailFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("input")) {
      throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
    }
    // DressDetailInputArg is a fixed type, so this check gives the same answer on every call.
    if (!Parcelable.class.isAssignableFrom(DressDetailInputArg.class) && !Serializable.class.isAssignableFrom(DressDetailInputArg.class)) {
      throw new UnsupportedOperationException(DressDetailInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    // A key that is present but mapped to null passes the containsKey check and is rejected just
    // below.
    DressDetailInputArg dressDetailInputArg = (DressDetailInputArg) bundle.get("input");
    if (dressDetailInputArg == null) {
      throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
    }
    return new DressDetailFragmentArgs(dressDetailInputArg);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DressDetailFragmentArgs)) {
      return false;
    }
    return Intrinsics.areEqual(this.input, ((DressDetailFragmentArgs) other).input);
  }

  @Override
  public final int hashCode() {
    // Assumes a non-null input, which fromBundle guarantees but the public constructor does not
    // check.
    return this.input.hashCode();
  }

  @Override
  public final String toString() {
    return "DressDetailFragmentArgs(input=" + this.input + ")";
  }

  public static final class Companion {
  }

}
