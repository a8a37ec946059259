/*
 * Turns each GuidePointSet from guidance into the view model's LiveData for the guide view. It
 * produces a direction icon drawable, the guide point name resource, the distances to the next
 * point and to the goal, and a guidance target string chosen by the next transport. It also
 * produces the forecast arrival time as text, the natural guide text and a flag derived from that
 * text. A null set is accepted and yields null or fallback values throughout. setValue updates run
 * synchronously on the calling thread, while postValue updates are delivered later on the main
 * thread, so observers can see the two groups arrive at different times.
 */
package app.route.navigation;

import kotlin.jvm.internal.Intrinsics;

import app.dateformat.DateFormatPattern;
import app.guide.state.GuidePointSet;
import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;
import com.sysazo.local.sysazo.R;
import guidance3.GuidePointBase;
import route.guide.GuideIcons;
import route.guide.GuidePointName;

import java.util.List;

import org.threeten.bp.LocalDateTime;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.MutableLiveData;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ObserveUpdateGuideViewAction extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create from the invocation argument, and may be null.
    */
   public Object guideInfo;
   public final NavigationRouteViewModel viewModel;

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      GuidePointSet guidePointSet = (GuidePointSet) this.guideInfo;
      // pageIndexMutable receives the icon drawable resource id, or null when there is no guide
      // point.
      MutableLiveData<Integer> directionIconData = this.viewModel.pageIndexMutable;
      GuideIcons.DirectionIconMapper directionIcons = GuideIcons.directionIcons;
      String guideText = null;
      GuidePointBase guidePoint;
      if (guidePointSet != null) {
         guidePoint = guidePointSet.guidePoint;
      } else {
         guidePoint = null;
      }

      // Stays -1 unless a next transport is set, and is reused below to pick the guidance target
      // string.
      int transportationMapping = -1;
      Integer icon;
      if (guidePoint == null) {
         icon = null;
      } else if (guidePointSet.isIndoorGatewayGuidePoint) {
         icon = R.drawable.route_navi_direction_gateway;
      } else {
         int nextTransportation = guidePointSet.nextTransportation;
         List<Integer> guidePointTypes = guidePoint.guidePointTypes;
         // Only the first entry of guidePointTypes picks the icon; an empty list is treated like
         // an unmatched type and uses the plain direction icon.
         Intrinsics.checkNotNullExpressionValue(guidePointTypes, "guidePoint.guidePointTypes");
         Integer guidePointType = CollectionsKt.firstOrNull(guidePointTypes);
         // Starts as the via drawable, and only goal mapping 5 leaves it unchanged.
         int goalIcon = R.drawable.route_navi_direction_via;
         // Type 1 goes to the goal switch in the final else branch, type 2 gets the via drawable,
         // and types 32 to 37 each have a drawable of their own.
         if (guidePointType == null || guidePointType.intValue() != 1) {
            if (guidePointType != null && guidePointType.intValue() == 2) {
               icon = R.drawable.route_navi_direction_via;
            } else if (guidePointType != null && guidePointType.intValue() == 34) {
               int direction = guidePoint.nextTravelingDirection;
               // For types 32 to 37, a direction of 0 or 255 shows the type's own drawable, and
               // any other direction shows the mapped direction icon. For example, type 36 with
               // direction 0 gives the elevator drawable, while type 36 with direction 3 gives
               // whatever getDirectionIcon(3) returns.
               icon = direction != 0
                       ? direction != 255 ? directionIcons.getDirectionIcon(direction)
                       : Integer.valueOf(R.drawable.route_ic_navigation_guide_stairs)
                       : Integer.valueOf(R.drawable.route_ic_navigation_guide_stairs);
            } else if (guidePointType != null && guidePointType.intValue() == 35) {
               int direction = guidePoint.nextTravelingDirection;
               icon = direction != 0
                       ? direction != 255 ? directionIcons.getDirectionIcon(direction)
                       : Integer.valueOf(R.drawable.route_ic_navigation_guide_escalator)
                       : Integer.valueOf(R.drawable.route_ic_navigation_guide_escalator);
            } else if (guidePointType != null && guidePointType.intValue() == 36) {
               int direction = guidePoint.nextTravelingDirection;
               icon = direction != 0
                       ? direction != 255 ? directionIcons.getDirectionIcon(direction)
                       : Integer.valueOf(R.drawable.route_ic_navigation_guide_elevator)
                       : Integer.valueOf(R.drawable.route_ic_navigation_guide_elevator);
            } else if (guidePointType != null && guidePointType.intValue() == 32) {
               int direction = guidePoint.nextTravelingDirection;
               icon = direction != 0
                       ? direction != 255 ? directionIcons.getDirectionIcon(direction)
                       : Integer.valueOf(R.drawable.route_ic_navigation_guide_crosswalk)
                       : Integer.valueOf(R.drawable.route_ic_navigation_guide_crosswalk);
            } else if (guidePointType != null && guidePointType.intValue() == 33) {
               int direction = guidePoint.nextTravelingDirection;
               icon = direction != 0
                       ? direction != 255 ? directionIcons.getDirectionIcon(direction)
                       : Integer.valueOf(R.drawable.route_ic_navigation_guide_ped_bridge)
                       : Integer.valueOf(R.drawable.route_ic_navigation_guide_ped_bridge);
            } else if (guidePointType != null && guidePointType.intValue() == 37) {
               int direction = guidePoint.nextTravelingDirection;
               icon = direction != 0
                       ? direction != 255 ? directionIcons.getDirectionIcon(direction)
                       : Integer.valueOf(R.drawable.route_ic_navigation_guide_railroad)
                       : Integer.valueOf(R.drawable.route_ic_navigation_guide_railroad);
            } else {
               // Null, unmatched or other types use only the direction icon, including for
               // directions 0 and 255.
               icon = directionIcons.getDirectionIcon(guidePoint.nextTravelingDirection);
            }
         } else {
            // Goal icon depends on the means of transport that follows the goal
            switch (nextTransportation == 0 ? -1 : GuidePointName.GuidePointNameFactory.GoalTypeMappings.goalTypeOrdinals[nextTransportation - 1]) {
               case -1:
                  goalIcon = R.drawable.route_navi_direction_goal;
                  break;
               case 1:
                  goalIcon = R.drawable.route_navi_direction_goal_train;
                  break;
               case 2:
                  goalIcon = R.drawable.route_navi_direction_goal_bus;
                  break;
               case 3:
                  goalIcon = R.drawable.route_navi_direction_goal_airplane;
                  break;
               case 4:
                  goalIcon = R.drawable.route_navi_direction_goal_ferry;
                  break;
               case 5:
                  break;
               case 6:
                  goalIcon = R.drawable.route_vector_bicycle_white_48dp;
                  break;
               // Any mapped value outside -1 and 1 to 6, including 0, throws
               // NoWhenBranchMatchedException.
               default:
                  throw new NoWhenBranchMatchedException();
            }
            icon = goalIcon;
         }
      }

      directionIconData.setValue(icon);
      // create receives the set as it is, null included.
      this.viewModel.selectedTabMutable.postValue(GuidePointName.factory.create(guidePointSet).resId);
      int distanceToNext;
      if (guidePointSet != null) {
         distanceToNext = guidePointSet.distanceToNextInMeter;
      } else {
         distanceToNext = -1;
      }

      // A negative distance, including the -1 used for a null set, leaves routeCountMutable at its
      // previous value.
      if (distanceToNext >= 0) {
         this.viewModel.routeCountMutable.postValue(new Integer(distanceToNext));
      }

      int distanceToGoal = guidePointSet != null ? guidePointSet.distanceToGoalInMeter : -1;
      // Unlike the next-point distance, the goal distance is posted even when it is -1.
      this.viewModel.distanceMutable.postValue(new Integer(distanceToGoal));
      MutableLiveData<Integer> guidanceTargetData = this.viewModel.nextStepDistanceMutable;
      int transportation;
      if (guidePointSet != null) {
         transportation = guidePointSet.nextTransportation;
      } else {
         transportation = 0;
      }

      // Uses the same lookup as the goal icon switch, and a transport of 0 keeps -1.
      if (transportation != 0) {
         transportationMapping = GuidePointName.GuidePointNameFactory.GoalTypeMappings.goalTypeOrdinals[transportation - 1];
      }

      // Mapping 1 gives the station string, 2 the bus string, 3 the airplane string and 4 the
      // ferry string; -1, 5, 6 and any other value fall back to the goal string. For example,
      // mapping 2 shows the bus target and, for a type-1 point, the bus goal drawable.
      int guidanceTargetRes = transportationMapping != 1
              ? transportationMapping != 2
              ? transportationMapping != 3
              ? transportationMapping != 4 ? R.string.route_navi_guidance_to_goal
              : R.string.route_navi_guidance_to_ferry
              : R.string.route_navi_guidance_to_airplane
              : R.string.route_navi_guidance_to_bus
              : R.string.route_navi_guidance_to_station;
      guidanceTargetData.setValue(new Integer(guidanceTargetRes));
      MutableLiveData<String> goalTimeData = this.viewModel.guidanceTextMutable;
      LocalDateTime forecastGoalTime;
      String goalTimeText;
      // The assignment happens inside the condition, and a missing set or forecast time clears the
      // text to null.
      if (guidePointSet != null && (forecastGoalTime = guidePointSet.forecastGoalTime) != null) {
         goalTimeText = app.map.layer.CommonUtils.formatDateTime(forecastGoalTime, DateFormatPattern.HHmm_colon);
      } else {
         goalTimeText = null;
      }

      goalTimeData.setValue(goalTimeText);
      MutableLiveData<String> titleData = this.viewModel.titleMutable;
      String naturalGuideText;
      if (guidePointSet != null) {
         naturalGuideText = guidePointSet.currentNaturalGuideText;
      } else {
         naturalGuideText = null;
      }

      // The title is never set to null, because a missing text becomes an empty string.
      titleData.setValue(naturalGuideText == null ? "" : naturalGuideText);
      MutableLiveData<Boolean> hasGuideTextData = this.viewModel.isRouteLoadingMutable;
      if (guidePointSet != null) {
         guideText = guidePointSet.currentNaturalGuideText;
      }

      // isRouteLoadingMutable is true only when the natural guide text is non-null and non-empty,
      // and it reads the same field that fills the title.
      hasGuideTextData.setValue(!(guideText == null || guideText.length() == 0));
      // Posted as true on every update, whatever the set holds.
      this.viewModel.isInductionVisibleMutable.postValue(Boolean.TRUE);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object guideInfo, Continuation<?> continuation) {
      // Each call makes a new instance that carries its own argument, so one update's argument
      // never carries over into another.
      ObserveUpdateGuideViewAction action = new ObserveUpdateGuideViewAction(this.viewModel, (Continuation) continuation);
      action.guideInfo = guideInfo;
      return (Continuation<Unit>) (Continuation) action;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // A value that is not a GuidePointSet fails this cast, while null passes through.
      ObserveUpdateGuideViewAction action = (ObserveUpdateGuideViewAction) (Object) create((GuidePointSet) value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   public ObserveUpdateGuideViewAction(NavigationRouteViewModel viewModel, Continuation<? super ObserveUpdateGuideViewAction> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
   }
}
