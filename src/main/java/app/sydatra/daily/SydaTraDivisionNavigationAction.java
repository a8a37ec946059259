/*
 * Navigation callback, used by OpenSydaTraDivisionDetailAction, that returns the ToSydaTraLorveRex
 * direction for the stored visiting division.
 */
package app.sydatra.daily;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import maptop.MapTopFragmentDirections;

public final class SydaTraDivisionNavigationAction extends Lambda implements Function1 {
   public final SydaTraVisitingDivision $division;

   public SydaTraDivisionNavigationAction(SydaTraVisitingDivision division) {
      super(1);
      this.$division = division;
   }

   @Override
   public final Object invoke(Object receiver) {
      // The receiver is only cast and null-checked; the direction is built from the stored
      // division.
      Intrinsics.checkNotNullParameter((MapTopFragmentDirections.Companion)receiver, "$this$navigate");
      SydaTraVisitingDivision division = this.$division;
      // A null division throws here instead of producing a direction.
      Intrinsics.checkNotNullParameter(division, "division");
      return new MapTopFragmentDirections.ToSydaTraLorveRex(division);
   }
}
