/*
 * Navigation callback that takes the map-top directions companion as its receiver and returns the
 * POI detail direction for the stored argument. PoiSearchOrDetailNavigation hands it to
 * sendWithOptions.
 */
package app.sydatra.daily;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import maptop.MapTopFragmentDirections;

public final class NavigateToPoiDetailAction extends Lambda implements Function1 {
   public final PoiDetailInputArg.PoiArg detailArg;

   public NavigateToPoiDetailAction(PoiDetailInputArg.PoiArg detailArg) {
      super(1);
      this.detailArg = detailArg;
   }

   @Override
   public final Object invoke(Object receiver) {
      MapTopFragmentDirections.Companion directions = (MapTopFragmentDirections.Companion)receiver;
      // A null receiver throws here before any direction is built.
      Intrinsics.checkNotNullParameter(directions, "$this$navigate");
      return directions.toPoiDetail(this.detailArg);
   }
}
