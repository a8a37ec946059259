/*
 * Keeps the map in step with the route pager. On each page selection it records the position as
 * the current route index, clears the map floor, focuses the route stored under that position in
 * the result it was created with, and updates the map time for that section. The scroll callbacks
 * do nothing.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import androidx.viewpager.widget.ViewPager;

import app.guide.state.EmptyFloorData;
import app.dravetia.DraveTiaParameter;
import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteFragment;
import navi.guidance.NavigationRoute;

public final class RoutePageChangeListener implements ViewPager.OnPageChangeListener {
   public final NavigationRouteFragment fragment;
   /**
    * A fixed snapshot of the result this listener was created for, so a new result needs a new
    * listener.
    */
   public final DraveTiaParameter routeResult;

   @Override
   public final void onPageScrolled(int position, float offset, int offsetPixels) {
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
   }

   @Override
   public final void onPageSelected(int position) {
      NavigationRouteFragment fragment = this.fragment;
      fragment.getRouteViewModel().setCurrentRouteIndex(position);
      NavigationRouteViewModel viewModel = this.fragment.getRouteViewModel();
      NavigationRoute route = this.routeResult.navigationRoutes.get(position, null);
      viewModel.mapRouteUseCase.mapView.setFloor(EmptyFloorData.INSTANCE);
      viewModel.focusSelectedRoute(route);
      this.fragment.getRouteViewModel().updateMapTimeForSection(position);
   }

   public RoutePageChangeListener(NavigationRouteFragment fragment, DraveTiaParameter routeResult) {
      this.fragment = fragment;
      this.routeResult = routeResult;
   }
}
