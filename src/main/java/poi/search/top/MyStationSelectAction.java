/*
 * Zero-argument callback that, when invoked, passes the captured station to
 * SearchMyStationFragment.onStationSelected and returns Unit.
 */
package poi.search.top;

import com.sysazo.local.sysazo.domainmodel.mypage.MyStation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MyStationSelectAction extends Lambda implements Function0 {

   /**
    * Holds the SearchMyStationFragment that receives the selection.
    */
   public final SearchMyStationFragment $viewModel;
   public final MyStation station;

   public MyStationSelectAction(SearchMyStationFragment fragment, MyStation station) {
      super(0);
      this.$viewModel = fragment;
      this.station = station;
   }

   @Override
   public final Object invoke() {
      this.$viewModel.onStationSelected(this.station);
      return Unit.INSTANCE;
   }
}
