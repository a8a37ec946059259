/*
 * Wraps the single required navigation argument of the area ride record detail screen and rebuilds
 * it from a Bundle. fromBundle checks the bundle key, the argument type and non-nullness before it
 * builds the args, so callers get either a complete instance or an exception. Equality, hashing
 * and the string form all derive from that one input field.
 */
package app.moverecord.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.record.AreaRideRecordDetailInputArg;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class AreaRideRecordDetailArgs implements NavArgs {
   public static final AreaRideRecordDetailArgs.ArgsFactory Companion = new AreaRideRecordDetailArgs.ArgsFactory();
   public final AreaRideRecordDetailInputArg input;

   public AreaRideRecordDetailArgs(AreaRideRecordDetailInputArg input) {
      this.input = input;
   }

   /**
    * Throws IllegalArgumentException when "input" is absent or holds null, and
    * UnsupportedOperationException when the argument type is neither Parcelable nor Serializable.
    */
   public static final AreaRideRecordDetailArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // Setting the class loader first lets the bundle unparcel the app's own argument class when
      // it is read below.
      bundle.setClassLoader(AreaRideRecordDetailArgs.class.getClassLoader());
      if (!bundle.containsKey("input")) {
         throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
      }
      if (!Parcelable.class.isAssignableFrom(AreaRideRecordDetailInputArg.class)
            && !Serializable.class.isAssignableFrom(AreaRideRecordDetailInputArg.class)) {
         throw new UnsupportedOperationException((AreaRideRecordDetailInputArg.class
               .getName()) + " must implement Parcelable or Serializable or must be an Enum.");
      }
      AreaRideRecordDetailInputArg input = (AreaRideRecordDetailInputArg) bundle.get("input");
      if (input == null) {
         throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
      }
      return new AreaRideRecordDetailArgs(input);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AreaRideRecordDetailArgs)) {
         return false;
      } else {
         AreaRideRecordDetailArgs otherArgs = (AreaRideRecordDetailArgs)other;
         if (!Intrinsics.areEqual(this.input, otherArgs.input)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Matches equals, which compares only input; input is never null after fromBundle, though
      // the public constructor does not check it.
      return this.input.hashCode();
   }

   @Override
   public final String toString() {
      return "AreaRideRecordDetailFragmentArgs(input=" + this.input + ")";
   }

   public static final class ArgsFactory {
   }
}
