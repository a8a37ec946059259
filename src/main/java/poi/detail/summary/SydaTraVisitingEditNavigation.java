/*
 * Builds the navigation action to the visit edit screen as a function applied to the
 * PoiDetailFragmentDirections companion. Each call wraps the captured customer's key in a new
 * NewVisiting input and returns a fresh SydaTraVisitingEditAction carrying it.
 */
package poi.detail.summary;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerDetail;
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingEditInputArg;
import kotlin.jvm.functions.Function1;
import app.poi.detail.PoiDetailFragmentDirections;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SydaTraVisitingEditNavigation extends Lambda<PoiDetailFragmentDirections.SydaTraVisitingEditAction> implements Function1<PoiDetailFragmentDirections.Companion, PoiDetailFragmentDirections.SydaTraVisitingEditAction> {
   public final SydaTraCustomerDetail $customerDetail;

   public SydaTraVisitingEditNavigation(SydaTraCustomerDetail customerDetail) {
      super(1);
      this.$customerDetail = customerDetail;
   }

   @Override
   public final PoiDetailFragmentDirections.SydaTraVisitingEditAction invoke(PoiDetailFragmentDirections.Companion receiver) {
      // The receiver must be non-null; it is checked here and not used otherwise.
      Intrinsics.checkNotNullParameter(receiver, "$this$navigate");
      // Only the customer's key is passed on, not the whole customer detail.
      SydaTraVisitingEditInputArg.NewVisiting inputArg = new SydaTraVisitingEditInputArg.NewVisiting(this.$customerDetail.key);
      return new PoiDetailFragmentDirections.SydaTraVisitingEditAction(inputArg);
   }
}
