/*
 * Runs when a visiting item is picked and branches on the search type the fragment was opened
 * with. For a route POI search, it sends the item's customer POI back as a route POI result,
 * addressed by the search type's navigation id and key. For any other search type, it opens the
 * POI detail screen for that customer instead.
 */
package app.sydatra.daily;

import app.fragment.result.FragmentKeyedSender;

import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PoiSearchOrDetailNavigation extends Lambda implements Function0 {
   public final VisitingItemUiModel $holder;
   public final SydaTraDailyFolderFragment this$0;

   public PoiSearchOrDetailNavigation(SydaTraDailyFolderFragment fragment, VisitingItemUiModel holder) {
      super(0);
      this.this$0 = fragment;
      this.$holder = holder;
   }

   @Override
   public final Object invoke() {
      SydaTraDailyFolderFragment fragment = this.this$0;
      // Index 3 of delegatedProperties is the searchType property, which is backed by the
      // "arg_key_search_type" fragment argument.
      PoiSearchType searchType = (PoiSearchType)fragment.searchType$delegate.getValue(fragment, SydaTraDailyFolderFragment.delegatedProperties[3]);
      if (searchType instanceof PoiSearchType.RoutePoiSearchType) {
         SydaTraDailyFolderFragment sender = this.this$0;
         PoiSearchType.RoutePoiSearchType routeSearchType = (PoiSearchType.RoutePoiSearchType)searchType;
         // The result carries the customer's POI together with the route POI type taken from the
         // search type.
         FragmentKeyedSender.FragmentSendHelper.sendResult$default(sender, sender, new PoiSelectResult.RoutePoiSelectResult.PoiResult(this.$holder.actionSource.customerSummary.poi, routeSearchType.getRoutePoiType()), routeSearchType.getNavigationId(), false, routeSearchType.getKey(), 4, null);
      } else {
         // The detail argument gets the POI, a plain PoiSearch type and the full customer summary;
         // the remaining parameters take their defaults.
         PoiDetailInputArg.PoiArg detailArg = PoiDetailInputArg.Companion.createPoiArg$default(PoiDetailInputArg.Companion, this.$holder.actionSource.customerSummary.poi, new PoiSearchType.PoiSearch(null), null, false, false, null, null, null, null, false, null, null, null, null, null, false, null, null, this.$holder.actionSource.customerSummary, null, 785916);
         SydaTraDailyFolderFragment sender = this.this$0;
         sender.sendWithOptions(sender, null, new NavigateToPoiDetailAction(detailArg));
      }

      return Unit.INSTANCE;
   }
}
