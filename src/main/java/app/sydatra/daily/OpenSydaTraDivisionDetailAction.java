/*
 * Click action that asks the owning daily folder fragment to navigate to the ToSydaTraLorveRex
 * direction for one visiting division. It does this by handing a SydaTraDivisionNavigationAction
 * to the fragment's value-sending helper.
 */
package app.sydatra.daily;

import app.fragment.result.FragmentValueSender;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenSydaTraDivisionDetailAction extends Lambda implements Function0 {
   public final SydaTraDailyFolderFragment this$0;
   public final SydaTraVisitingDivision $division;

   public OpenSydaTraDivisionDetailAction(SydaTraDailyFolderFragment fragment, SydaTraVisitingDivision division) {
      super(0);
      this.this$0 = fragment;
      this.$division = division;
   }

   @Override
   public final Object invoke() {
      SydaTraDailyFolderFragment fragment = this.this$0;
      // The fragment acts as both the sender and the fragment passed to the helper.
      FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new SydaTraDivisionNavigationAction(this.$division), 1, null);
      return Unit.INSTANCE;
   }
}
