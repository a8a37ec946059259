/*
 * No-argument callback for editing the visits of the captured customer. It asks the summary
 * fragment to navigate with a SydaTraVisitingEditNavigation, which builds the destination action
 * from the customer's key.
 */
package poi.detail.summary;

import app.fragment.result.FragmentValueSender;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerDetail;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SydaTraVisitingEditAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
   public final PoiDetailSummaryFragment $navigator;
   public final SydaTraCustomerDetail $customerDetail;

   public SydaTraVisitingEditAction(PoiDetailSummaryFragment navigator, SydaTraCustomerDetail customerDetail) {
      super(0);
      this.$navigator = navigator;
      this.$customerDetail = customerDetail;
   }

   @Override
   public final kotlin.Unit invoke() {
      PoiDetailSummaryFragment navigator = this.$navigator;
      // Same call shape as the customer-edit action: the fragment as its own first argument, null
      // second, and the destination builder last.
      navigator.sendWithOptions(navigator, null, new SydaTraVisitingEditNavigation(this.$customerDetail));
      return Unit.INSTANCE;
   }
}
