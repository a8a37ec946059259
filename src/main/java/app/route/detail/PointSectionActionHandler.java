/*
 * Reacts to taps on a point section row in the search-from-here result screen. onClick starts a
 * search from that point when the point section has indoor info, and otherwise shows the point
 * section. onPointClick turns the tapped point into a POI detail argument. It tries the spot code
 * first, then the node id, then the Zenrin flag, then a plain location. It also attaches a
 * re-search or clear action and navigates to the POI detail.
 */
package app.route.detail;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.map.MapDisplayParameter;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiImpl;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiType;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteIndoorInfo;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetailSearchFromHereResultFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import kotlin.collections.CollectionsKt;
import app.fragment.result.FragmentValueSender;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import app.poi.RouteAction;
import app.route.ui.RoutePointSectionOverTimeItem;
import app.settings.result.DepartureArrivalType;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class PointSectionActionHandler implements RoutePointSectionOverTimeItem.OverTimeItemListener {
   /**
    * Supplies only the location for the re-search action in onPointClick.
    */
   public final RouteSection.PointSection section;
   public final RouteDetailSearchFromHereResultFragment fragment;
   /**
    * Drives onClick; onPointClick uses the section it is given instead.
    */
   public final RouteSection.PointSection pointSection;
   /**
    * Used only by onClick, together with routeSection, to resolve where a search from here starts.
    */
   public final int routeIndex;
   public final RouteSection routeSection;

   public PointSectionActionHandler(RouteSection.PointSection section, RouteDetailSearchFromHereResultFragment fragment, RouteSection.PointSection pointSection, int routeIndex, RouteSection routeSection) {
      this.section = section;
      this.fragment = fragment;
      this.pointSection = pointSection;
      this.routeIndex = routeIndex;
      this.routeSection = routeSection;
   }

   @Override
   public void onClick() {
      Collection indoorInfo = this.pointSection.indoorInfo;
      boolean noIndoorInfo;
      // A null list and an empty list both count as no indoor info.
      if (indoorInfo != null && !indoorInfo.isEmpty()) {
         noIndoorInfo = false;
      } else {
         noIndoorInfo = true;
      }

      if (!noIndoorInfo) {
         // The pair gives the point index and whether the point acts as departure or arrival. Both
         // are needed to build the search-from-here navigation that the fragment sends.
         Pair target = RouteDetailSearchFromHereResultFragment.resolveSearchFromHere(this.fragment, this.routeIndex, this.routeSection);
         int intValue = ((Number) target.getFirst()).intValue();
         DepartureArrivalType type = (DepartureArrivalType) target.getSecond();
         RouteDetailSearchFromHereResultFragment fragment = this.fragment;
         FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new SearchFromHereNavigation(fragment, intValue, false, type), 1, null);
      } else {
         // Points without indoor info skip the new search and are just displayed.
         RouteDetailSearchFromHereResultFragment.showPointSection(this.fragment, this.pointSection);
      }
   }

   @Override
   public void onPointClick(RouteSection.PointSection clickedSection) {
      // The location comes from the held section, not the clicked one, so the re-search always
      // starts from this handler's section.
      NTGeoLocation location = this.section.location;
      RouteAction action;
      // A re-search is offered only when the clicked point has a departure time and the held
      // section has a location. It reuses the arrival of the current search, so only the start
      // point changes. Otherwise ClearAction is attached.
      if (clickedSection.departureTime != null && location != null) {
         RouteDetailSearchFromHereResultFragment fragment = this.fragment;
         RouteSearchPoiParameter arrival = fragment.getViewModel().input.getBeforeAfterParameter().toNormal().getBaseParameter().getArrival();
         action = new RouteAction.ReSearchFromHere(location, arrival);
      } else {
         action = RouteAction.ClearAction.INSTANCE;
      }

      boolean noSpotCode;
      String spotCode = clickedSection.spotCode;
      // An empty spot code counts as missing, like null, and falls through to the node id check.
      if (spotCode != null && spotCode.length() != 0) {
         noSpotCode = false;
      } else {
         noSpotCode = true;
      }

      PoiDetailInputArg arg;
      if (!noSpotCode) {
         String code = clickedSection.spotCode;
         if (code == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
         }

         // A spot POI uses the spot code as its id and the section's country.
         BasePoiImpl poi = BasePoi.Companion.create(clickedSection.name, code, clickedSection.location,
               clickedSection.country.toCountryCode(), BasePoiType.SPOT, null, null);
         // This call and the two POI calls below are identical apart from the POI. Only the POI,
         // the search type and the action are supplied, so a change to one branch usually belongs
         // in all three.
         arg = PoiDetailInputArg.Companion
            .createPoiArg$default(PoiDetailInputArg.Companion, poi, new PoiSearchType.PoiSearch(), null, false, false, null, null, null, null, false, action, null, null, null, null, false, null, null, null, null, 1047548);
      } else {
         boolean noNodeId;
         String nodeId = clickedSection.nodeId;
         // As with the spot code, an empty node id counts as missing.
         if (nodeId != null && nodeId.length() != 0) {
            noNodeId = false;
         } else {
            noNodeId = true;
         }

         if (!noNodeId) {
            String id = clickedSection.nodeId;
            if (id == null) {
               throw new IllegalArgumentException("Required value was null.".toString());
            }

            // A node POI is built the same way as a spot POI, with the node id as its id and the
            // NODE type.
            BasePoiImpl poi = BasePoi.Companion.create(clickedSection.name, id, clickedSection.location,
                  clickedSection.country.toCountryCode(), BasePoiType.NODE, null, null);
            arg = PoiDetailInputArg.Companion
               .createPoiArg$default(PoiDetailInputArg.Companion, poi, new PoiSearchType.PoiSearch(), null, false, false, null, null, null, null, false, action, null, null, null, null, false, null, null, null, null, 1047548);
         } else if (Objects.equals(clickedSection.isZenrin, Boolean.TRUE)) {
            BasePoiImpl poi = BasePoi.Companion.create(clickedSection.name, "", clickedSection.location,
                  CountryCode.JAPAN, BasePoiType.ZENRIN, null, null);
            arg = PoiDetailInputArg.Companion
               .createPoiArg$default(PoiDetailInputArg.Companion, poi, new PoiSearchType.PoiSearch(), null, false, false, null, null, null, null, false, action, null, null, null, null, false, null, null, null, null, 1047548);
         } else {
            NTGeoLocation pointLocation = clickedSection.location;
            // Without a location no location argument can be built, so the tap does nothing and no
            // navigation happens.
            if (pointLocation == null) {
               return;
            }

            List<RouteIndoorInfo> indoorInfo = clickedSection.indoorInfo;
            RouteIndoorInfo info;
            NTFloorData floorData;
            // Only the first indoor info entry sets the floor shown on the map. A null or empty
            // list leaves the floor null, which gives a plain map display.
            if (indoorInfo != null && (info = CollectionsKt.firstOrNull(indoorInfo)) != null) {
               floorData = info.toFloorData();
            } else {
               floorData = null;
            }

            // The fallback opens a detail for the bare coordinates, with the map centred on the
            // point and the chosen action attached.
            arg = PoiDetailInputArg.Companion
               .createLocationArg$default(
                  PoiDetailInputArg.Companion,
                  clickedSection.name,
                  pointLocation,
                  new PoiSearchType.PoiSearch(),
                  new MapDisplayParameter(pointLocation, floorData, null, null, null, null),
                  action,
                  null,
                  false,
                  null,
                  944
               );
         }
      }

      RouteDetailSearchFromHereResultFragment fragment = this.fragment;
      // Every branch that reaches this point has assigned arg, and the lambda maps the directions
      // to the POI detail destination built from it.
      fragment.navigate(fragment, null, new Function1<Object, Object>() {
         @Override
         public Object invoke(Object directions) {
            PoiDetailInputArg input = arg;
            return new NavGraphDirections.ToPoiDetail(input);
         }
      });
   }
}
