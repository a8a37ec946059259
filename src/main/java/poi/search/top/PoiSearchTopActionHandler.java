/*
 * Dispatches each PoiSearchTopEvent to an action on the POI search top fragment: a navigation, a
 * result sent back to the route search screen, or more work in the view model. Where the
 * fragment's nav args carry a RouteSearch search type, place choices are returned as
 * PoiSelectResult to that route search's navigation id instead of opening a detail page. Quick
 * actions branch on the QuickActionType ordinal. Some of them also log a Braze event after
 * navigating. An event that matches no branch is ignored, and every path returns Unit.
 */
package poi.search.top;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyHomeOffice;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.poi.ui.top.PoiSearchTopFragment;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import usecase.AnalyticsEventUseCase;
import kotlin.coroutines.EmptyCoroutineContext;
import app.fragment.result.FragmentKeyedSender;
import app.lanrazo.MyPlaceType;
import app.navigation.page.ShownFeature;
import app.util.UtilsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Lambda;
import poi.search.top.PoiSearchTopViewModel.PoiSearchTopEvent;

import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class PoiSearchTopActionHandler extends Lambda implements Function1 {

   public final PoiSearchTopFragment $fragment;

   public PoiSearchTopActionHandler(PoiSearchTopFragment fragment) {
      super(1);
      this.$fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      PoiSearchTopEvent event = (PoiSearchTopEvent) value;
      // A null event throws here before any branch is tried.
      Intrinsics.checkNotNullParameter(event, "it");
      PoiSearchTopFragment fragment = this.$fragment;
      PoiSearchTopFragment.Companion companion = PoiSearchTopFragment.Companion;
      Objects.requireNonNull(fragment);
      if (event instanceof PoiSearchTopEvent.ShowPoiSearchResult) {
         fragment.navigateToSearchResult(((PoiSearchTopEvent.ShowPoiSearchResult) event).getInput());
      } else if (event instanceof PoiSearchTopEvent.SelectPoiOrShowPoiDetail) {
         PoiSearchTopEvent.SelectPoiOrShowPoiDetail selectPoi = (PoiSearchTopEvent.SelectPoiOrShowPoiDetail) event;
         fragment.selectPoi(selectPoi.getPoi(), selectPoi.isHistory());
      } else if (event instanceof PoiSearchTopEvent.SelectMyPlaceOrShowMyPlaceDetail) {
         PoiSearchTopEvent.SelectMyPlaceOrShowMyPlaceDetail selectMyPlace = (PoiSearchTopEvent.SelectMyPlaceOrShowMyPlaceDetail) event;
         MyPlaceType myPlaceType = selectMyPlace.getType();
         MyHomeOffice myHomeOffice = selectMyPlace.getHomeOffice();
         // The screen's search type decides whether a home or office choice is returned to route
         // search or opens its detail page.
         PoiSearchType.ScreenType.PoiSearch searchType = fragment.getNavArgs().input.getSearchType();
         if (searchType instanceof PoiSearchType.RouteSearch) {
            Intrinsics.checkNotNullParameter(myPlaceType, "<this>");
            // Ordinal 0 is labelled with the my_home string and 1 with office_school; any other
            // ordinal throws NoWhenBranchMatchedException.
            int ordinal = myPlaceType.ordinal();
            int nameResId;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  throw new NoWhenBranchMatchedException();
               }
               nameResId = R.string.office_school;
            } else {
               nameResId = R.string.my_home;
            }
            // The result is named with the localized label for the place type, not with a name
            // stored on the saved place.
            String name = fragment.getString(nameResId);
            Intrinsics.checkNotNullExpressionValue(name, "getString(type.nameResId)");
            NTGeoLocation location = myHomeOffice.location;
            PoiSearchType.RouteSearch routeSearch = (PoiSearchType.RouteSearch) searchType;
            RoutePoiType routePoiType = routeSearch.getRoutePoiType();
            // The result carries the label, the saved location and the route POI type from the nav
            // args, and is addressed to the route search's navigation id.
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment, fragment, new PoiSelectResult.RoutePoiSelectResult.LocationResult(name, location, routePoiType), routeSearch.getNavigationId(), false, null, 12, null);
         } else {
            // Outside route search, the saved place's detail page opens instead.
            fragment.sendWithOptions(fragment, null, new HomeOfficeDetailNavigation(myHomeOffice, fragment));
         }
      } else if (event instanceof PoiSearchTopEvent.ShowHomeAndOfficeEditMap) {
         fragment.sendWithOptions(fragment, null, new NavigateToHomeOfficeEdit(event));
      } else if (event instanceof PoiSearchTopEvent.ShowPoiAreaSheet) {
         fragment.sendWithOptions(fragment, null, new NavigateToAreaAction(event));
      } else if (Intrinsics.areEqual(event, PoiSearchTopEvent.EmptyEvent.INSTANCE)) {
         UtilsKt.hasBackStackEntries(fragment);
      } else if (event instanceof PoiSearchTopEvent.InvokeQuickAction) {
         PoiSearchTopEvent.InvokeQuickAction invokeQuickAction = (PoiSearchTopEvent.InvokeQuickAction) event;
         QuickActionType quickAction = invokeQuickAction.getType();
         // fromTap holds the event's getShouldShowInduction value and decides cases 1 and 2.
         boolean fromTap = invokeQuickAction.getShouldShowInduction();
         // Branches on the quick action's ordinal, so reordering the QuickActionType constants
         // changes which branch runs. Ordinals above 6 do nothing.
         switch (quickAction.ordinal()) {
         case 0: {
            // Current location: under route search, a CurrentLocationResult is returned at once
            // and nothing is launched.
            PoiSearchType.ScreenType.PoiSearch searchType = fragment.getNavArgs().input.getSearchType();
            if (searchType instanceof PoiSearchType.RouteSearch) {
               PoiSearchType.RouteSearch routeSearch = (PoiSearchType.RouteSearch) searchType;
               RoutePoiType routePoiType = routeSearch.getRoutePoiType();
               FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment, fragment, new PoiSelectResult.RoutePoiSelectResult.CurrentLocationResult(routePoiType), routeSearch.getNavigationId(), false, null, 12, null);
               break;
            }
            PoiSearchTopViewModel viewModel = fragment.getSearchTopViewModel();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(searchType, "searchType");
            // Otherwise the detail is prepared in a coroutine tied to viewModelScope, so it is
            // cancelled if the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PrepareCurrentLocationDetailCoroutine(viewModel, searchType).invoke(continuation));
            break;
         }
         case 1:
            // When the induction is due, its page opens. Otherwise the view model is only asked to
            // fetch the stored home.
            if (fromTap) {
               ShownFeature feature = ShownFeature.MY_HOME;
               fragment.sendWithOptions(fragment, null, new NavigateToWebView(feature));
               break;
            }
            fragment.getSearchTopViewModel().fetchMyPlace(MyPlaceType.HOME);
            break;
         case 2:
            // Same rule as home: the induction page when due, otherwise the stored office is fetched.
            if (fromTap) {
               ShownFeature feature = ShownFeature.MY_OFFICE;
               fragment.sendWithOptions(fragment, null, new NavigateToWebView(feature));
               break;
            }
            fragment.getSearchTopViewModel().fetchMyPlace(MyPlaceType.OFFICE);
            break;
         case 3:
            // Ordinal 3 only navigates, using a destination built from the fragment.
            fragment.sendWithOptions(fragment, null, new NavigateToSearchTypeAction(fragment));
            break;
         case 4: {
            // Ordinals 4 and 5 request their navigation first and then log their Braze event
            // through the view model's suggestLogUseCase.
            fragment.sendWithOptions(fragment, null, new RouteSearchNavigation(fragment));
            PoiSearchTopViewModel viewModel = fragment.getSearchTopViewModel();
            BrazeEvent.SimpleEvent brazeEvent = BrazeEvent.SimpleEvent.BRAZE_CUSTOM_EVENT_TAP_POI_SEARCH_TOP_FROM_MAP;
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(brazeEvent, "event");
            viewModel.suggestLogUseCase.sendBrazeSimpleEvent(brazeEvent);
            break;
         }
         case 5: {
            fragment.sendWithOptions(fragment, null, new AddressListNavigation(fragment));
            PoiSearchTopViewModel viewModel = fragment.getSearchTopViewModel();
            BrazeEvent.SimpleEvent brazeEvent = BrazeEvent.SimpleEvent.BRAZE_CUSTOM_EVENT_TAP_POI_SEARCH_TOP_FROM_ADDRESS;
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(brazeEvent, "event");
            viewModel.suggestLogUseCase.sendBrazeSimpleEvent(brazeEvent);
            break;
         }
         case 6: {
            // Ordinal 6 passes only whether this screen serves route search to the navigation it
            // builds.
            boolean isRouteSearch = fragment.getNavArgs().input.getSearchType() instanceof PoiSearchType.RouteSearch;
            fragment.sendWithOptions(fragment, null, new LocationSwitchNavigation(isRouteSearch));
            break;
         }
         default:
            break;
         }
      } else if (event instanceof PoiSearchTopEvent.ShowCurrentLocationDetail) {
         // ShowCurrentLocationDetail and ShowWebView hand the whole event to their navigation
         // actions, which read their own data from it.
         fragment.sendWithOptions(fragment, null, new NavigateToPoiDetailAction(fragment, event));
      } else if (event instanceof PoiSearchTopEvent.ShowWebView) {
         fragment.sendWithOptions(fragment, null, new NavigateToWebViewAction(event));
      }
      return Unit.INSTANCE;
   }
}
