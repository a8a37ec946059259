/*
 * No-argument callback that, when run, asks the summary fragment to navigate to the customer edit
 * screen for the captured SydaTraCustomerDetail. NavigateToSydaTraCustomerEdit builds the
 * destination from that detail.
 */
package poi.detail.summary;

import app.fragment.result.FragmentValueSender;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerDetail;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SydaTraCustomerDetailClickAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
   public final PoiDetailSummaryFragment $navigator;
   public final SydaTraCustomerDetail $customerDetail;

   public SydaTraCustomerDetailClickAction(PoiDetailSummaryFragment navigator, SydaTraCustomerDetail customerDetail) {
      super(0);
      this.$navigator = navigator;
      this.$customerDetail = customerDetail;
   }

   @Override
   public final kotlin.Unit invoke() {
      PoiDetailSummaryFragment navigator = this.$navigator;
      // The fragment is passed as its own first argument with null in the second slot, and the
      // destination builder goes last.
      navigator.sendWithOptions(navigator, null, new NavigateToSydaTraCustomerEdit(this.$customerDetail));
      return Unit.INSTANCE;
   }
}
