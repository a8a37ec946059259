/*
 * Navigation arguments for the customer sort sheet, holding the one required sort type. fromBundle
 * rebuilds them from a fragment argument Bundle and rejects a missing or null "sortType". Equality
 * and hashing depend on the sort type alone.
 */
package app.sydatra.daily;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraDailyFolderCustomerSortType;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SydaTraDailyFolderCustomerSortSheetFragmentArgs implements NavArgs {
   /**
    * Empty holder; in this class its only use is the non-null check at the start of fromBundle.
    */
   public static final SydaTraDailyFolderCustomerSortSheetFragmentArgsCompanion Companion;
   public final SydaTraDailyFolderCustomerSortType sortType;

   static {
      Companion = new SydaTraDailyFolderCustomerSortSheetFragmentArgsCompanion();
   }

   public SydaTraDailyFolderCustomerSortSheetFragmentArgs(SydaTraDailyFolderCustomerSortType sortType) {
      this.sortType = sortType;
   }

   public static final SydaTraDailyFolderCustomerSortSheetFragmentArgs fromBundle(Bundle bundle) {
      Objects.requireNonNull(Companion);
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // Setting this class's loader lets the Bundle unmarshal the sort type class when it reads
      // the value.
      bundle.setClassLoader(SydaTraDailyFolderCustomerSortSheetFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("sortType")) {
         // The sort type class must be Parcelable or Serializable to be read back from a Bundle;
         // otherwise fromBundle fails before reading anything.
         if (!Parcelable.class.isAssignableFrom(SydaTraDailyFolderCustomerSortType.class) && !Serializable.class.isAssignableFrom(SydaTraDailyFolderCustomerSortType.class)) {
            throw new UnsupportedOperationException(SydaTraDailyFolderCustomerSortType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         } else {
            SydaTraDailyFolderCustomerSortType sortType = (SydaTraDailyFolderCustomerSortType)bundle.get("sortType");
            // A key that is present with a null value is rejected just like a missing key, though
            // with a different message.
            if (sortType == null) {
               throw new IllegalArgumentException("Argument \"sortType\" is marked as non-null but was passed a null value.");
            } else {
               return new SydaTraDailyFolderCustomerSortSheetFragmentArgs(sortType);
            }
         }
      } else {
         throw new IllegalArgumentException("Required argument \"sortType\" is missing and does not have an android:defaultValue");
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SydaTraDailyFolderCustomerSortSheetFragmentArgs)) {
         return false;
      } else {
         SydaTraDailyFolderCustomerSortSheetFragmentArgs args = (SydaTraDailyFolderCustomerSortSheetFragmentArgs)other;
         // Compared by reference, so two args are equal only when they hold the same sort type
         // instance.
         return this.sortType == args.sortType;
      }
   }

   @Override
   public final int hashCode() {
      return this.sortType.hashCode();
   }

   @Override
   public final String toString() {
      return "SydaTraDailyFolderCustomerSortSheetFragmentArgs(sortType=" + this.sortType + ")";
   }

   public static final class SydaTraDailyFolderCustomerSortSheetFragmentArgsCompanion {
   }
}
