/*
 * Runs each time a new route-search result arrives for the navigation route fragment. It resizes
 * the pager adapter to the result's section count and installs a single RoutePageChangeListener
 * bound to that result. It then applies the navigation view model's input: the index chooses the
 * route, the indoor type chooses the floor, and the start flag decides whether navigation is
 * prepared right away.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager.widget.PagerAdapter;

import app.guide.state.EmptyFloorData;
import app.dravetia.DraveTiaPagerAdapter;
import app.dravetia.DraveTiaParameter;
import app.settings.result.DepartureArrivalType;
import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.route.NTRouteFloorInfo;
import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteFragment;
import navi.guidance.NavigationRoute;

import java.util.ArrayList;
import java.util.ListIterator;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

/**
 * Rebuilds the route pager for a new DraveTiaParameter, then restores the requested page and
 * floor and optionally starts navigation.
 */
public final class RouteListUpdateHandler extends Lambda implements Function1 {
   public final NavigationRouteFragment fragment;

   @Override
   public final Object invoke(Object value) {
      DraveTiaParameter routeResult = (DraveTiaParameter) value;
      Intrinsics.checkNotNullParameter(routeResult, "it");
      NavigationRouteFragment fragment = this.fragment;
      PagerAdapter adapter = fragment.getBinding().sheetPager.getAdapter();
      boolean isRouteAdapter = adapter instanceof DraveTiaPagerAdapter;
      NTRouteFloorInfo floorInfo = null;
      // Any adapter other than DraveTiaPagerAdapter ends in IllegalArgumentException naming
      // its class, or "null" if there is none.
      DraveTiaPagerAdapter pagerAdapter = (DraveTiaPagerAdapter) (!isRouteAdapter ? null : adapter);
      if (pagerAdapter == null) {
         String className;
         if (adapter == null || (className = Reflection.getOrCreateKotlinClass(adapter.getClass()).getSimpleName()) == null) {
            className = "null";
         }
         String message = "Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(DraveTiaPagerAdapter.class);
         throw new IllegalArgumentException(message.toString());
      }

      // The page count equals the number of section data sets, and notifyDataSetChanged makes the
      // pager read it again.
      pagerAdapter.itemCount = routeResult.draveTiaSectionDataSets.size();
      pagerAdapter.notifyDataSetChanged();

      // Clearing first leaves exactly one listener, bound to this result; listeners from earlier
      // results would otherwise also run on each page change with their old routes.
      this.fragment.getBinding().sheetPager.clearOnPageChangeListeners();

      this.fragment.getBinding().sheetPager.addOnPageChangeListener(new RoutePageChangeListener(this.fragment, routeResult));
      Integer index = NavigationRouteFragment.getNavigationViewModel(this.fragment).input.getIndex();
      if (index != null) {
         // Index 0 does inline what onPageSelected does for a page, resetting the floor and
         // focusing the route, but without calling setCurrentRouteIndex; the map time for section
         // 0 is set further down.
         if (index.intValue() == 0) {
            NavigationRouteViewModel viewModel = this.fragment.getRouteViewModel();
            // Null when the result has no route under this index, and focusSelectedRoute then
            // receives null.
            NavigationRoute route = routeResult.navigationRoutes.get(index, null);
            viewModel.mapRouteUseCase.mapView.setFloor(EmptyFloorData.INSTANCE);
            viewModel.focusSelectedRoute(route);
         } else {
            // A resulting page change goes through the listener added above, which focuses that
            // page's route and updates its map time.
            this.fragment.getBinding().sheetPager.setCurrentItem(index);
         }

         DepartureArrivalType indoor = NavigationRouteFragment.getNavigationViewModel(this.fragment).input.getIndoor();
         // Floor selection runs only for a non-null indoor type, and any ordinal other than 0 or 1
         // throws.
         if (indoor != null) {
            NavigationRoute route = routeResult.navigationRoutes.get(index, null);
            int ordinal = indoor.ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  throw new NoWhenBranchMatchedException();
               }

               if (route != null) {
                  // Take the floor right after the last outdoor one, else the first floor
                  ArrayList floorInfoList = route.floorInfoList;
                  // Walks from the end of the list; after previous(), nextIndex() is the index of
                  // the floor just read, and floors with null floor data are skipped. For example,
                  // [outdoor, indoor, indoor] gives 0 and selects index 1. [indoor, outdoor] gives
                  // 1, and since index 2 is out of range, the first floor is used. A list with no
                  // outdoor floor gives -1, so the first floor is used.
                  ListIterator iterator = floorInfoList.listIterator(floorInfoList.size());
                  int lastOutdoorIndex;
                  while (true) {
                     if (!iterator.hasPrevious()) {
                        lastOutdoorIndex = -1;
                        break;
                     }
                     NTFloorData floorData = ((NTRouteFloorInfo) iterator.previous()).getFloorData();
                     if (floorData != null && !floorData.isIndoor()) {
                        lastOutdoorIndex = iterator.nextIndex();
                        break;
                     }
                  }

                  floorInfo = CollectionsKt.getOrNull(route.floorInfoList, lastOutdoorIndex + 1);
                  if (floorInfo == null) {
                     floorInfo = CollectionsKt.firstOrNull(route.floorInfoList);
                  }
               }
            } else if (route != null) {
               NTNvRouteResult nvRouteResult = route.routeResult;
               if (nvRouteResult != null) {
                  // Ordinal 0 takes floor 0 of the underlying route result, or no floor when that
                  // result is null.
                  floorInfo = nvRouteResult.getFloorInfo(0);
               }
            }

            // Reads the same input index again, and selectFloor is skipped when no floor was
            // found.
            Integer selectedIndex = NavigationRouteFragment.getNavigationViewModel(this.fragment).input.getIndex();
            if (selectedIndex != null && floorInfo != null) {
               this.fragment.getRouteViewModel().selectFloor(selectedIndex, floorInfo);
            }
         }
      }

      // A null index also resets the map time to section 0, while other pages get their map time
      // from the listener.
      if (index == null || index.intValue() == 0) {
         this.fragment.getRouteViewModel().updateMapTimeForSection(0);
      }

      // Checked last, after the pager, the route focus and the floor have been set.
      if (NavigationRouteFragment.getNavigationViewModel(this.fragment).input.getStartNavigationNow()) {
         this.fragment.getRouteViewModel().prepareNavigation();
      }

      return Unit.INSTANCE;
   }

   public RouteListUpdateHandler(NavigationRouteFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
