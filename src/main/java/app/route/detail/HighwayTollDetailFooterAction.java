/*
 * Handles a tap on the highway toll detail footer. It opens the fare detail on the owning route
 * detail page, then logs a footer-tap analytics event that carries the footer's label string
 * resource.
 */
package app.route.detail;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HighwayTollDetailFooterAction extends Lambda implements Function0 {
   public final RouteDetailPageFragment owner;

   public HighwayTollDetailFooterAction(RouteDetailPageFragment owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // The owner is passed in explicitly because showFareDetail is a static helper taking the
      // page as its first argument.
      RouteDetailPageFragment.showFareDetail(this.owner, null);
      // Logging comes after showFareDetail, so if that call throws, no tap event is recorded.
      this.owner.getPagerViewModel().logFirebaseEvent(new FirebaseEvent.Event.RouteDetailTapBottomFooter(
            R.string.route_detail_footer_highway_toll_detail
         )
      );
      return Unit.INSTANCE;
   }
}
