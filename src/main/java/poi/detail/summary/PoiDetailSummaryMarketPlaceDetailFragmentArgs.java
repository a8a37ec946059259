/*
 * Navigation arguments for the marketplace detail screen, holding one required input. fromBundle
 * reads it from the Bundle under the key "input". It throws IllegalArgumentException when the key
 * is absent or holds null, so an instance built there always has a non-null input. Equality and
 * hashing follow that value.
 */
package poi.detail.summary;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailMarketPlaceDetailInputArg;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class PoiDetailSummaryMarketPlaceDetailFragmentArgs implements NavArgs {
   public static final PoiDetailSummaryMarketPlaceDetailFragmentArgs.Companion Companion = new PoiDetailSummaryMarketPlaceDetailFragmentArgs.Companion();
   public final PoiDetailMarketPlaceDetailInputArg input;

   public PoiDetailSummaryMarketPlaceDetailFragmentArgs(PoiDetailMarketPlaceDetailInputArg input) {
      this.input = input;
   }

   public static final PoiDetailSummaryMarketPlaceDetailFragmentArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // The class loader is set before reading so that the custom input type can be recreated from
      // the bundle.
      bundle.setClassLoader(PoiDetailSummaryMarketPlaceDetailFragmentArgs.class.getClassLoader());
      PoiDetailMarketPlaceDetailInputArg input;
      if (bundle.containsKey("input")) {
         // The input type must be Parcelable or Serializable to be stored in a Bundle; otherwise
         // UnsupportedOperationException is thrown before any read.
         if (!Parcelable.class.isAssignableFrom(PoiDetailMarketPlaceDetailInputArg.class) && !Serializable.class.isAssignableFrom(PoiDetailMarketPlaceDetailInputArg.class)) {
            StringBuilder message = new StringBuilder();
            message.append(PoiDetailMarketPlaceDetailInputArg.class.getName());
            message.append(" must implement Parcelable or Serializable or must be an Enum.");
            throw new UnsupportedOperationException(message.toString());
         }

         // Bundle.get returns the stored object; a value of another type would fail this cast with
         // ClassCastException.
         input = (PoiDetailMarketPlaceDetailInputArg)bundle.get("input");
         if (input == null) {
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
         }
      } else {
         input = null;
      }

      // Input is null here only when the key was missing, because a stored null already threw
      // above.
      if (input == null) {
         throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
      } else {
         return new PoiDetailSummaryMarketPlaceDetailFragmentArgs(input);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PoiDetailSummaryMarketPlaceDetailFragmentArgs)) {
         return false;
      } else {
         PoiDetailSummaryMarketPlaceDetailFragmentArgs args = (PoiDetailSummaryMarketPlaceDetailFragmentArgs)other;
         return Intrinsics.areEqual(this.input, args.input);
      }
   }

   @Override
   public final int hashCode() {
      // Calls hashCode on input directly, relying on it being non-null as fromBundle ensures.
      return this.input.hashCode();
   }

   @Override
   public final String toString() {
      PoiDetailMarketPlaceDetailInputArg input = this.input;
      return "PoiDetailSummaryMarketPlaceDetailFragmentArgs(input=" + input + ")";
   }

   public static final class Companion {
   }
}
