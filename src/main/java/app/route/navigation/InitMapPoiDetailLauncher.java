/*
 * Handles a long press on the map during route display by opening the POI detail screen for the
 * pressed location. invokeSuspend reads the pressed location from L$0 and counts the via points
 * already in the route search. It builds route display information only when a floor is selected.
 * It then emits ShowPoiDetail with a location argument whose action adds the place as a via point
 * and whose result type is ROUTE_RESULT.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import app.map4.ZoomLevel;
import app.maplayer.MapLongPressedLocation;
import app.maplayer.MapSearchResultType;
import app.navigation.model.NavigationRouteDisplayInfo;
import app.poi.RouteAction;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.map.MapDisplayParameter;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel$initMapAndMapLayer$3", f = "NavigationRouteViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitMapPoiDetailLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final NavigationRouteViewModel this$0;

    public InitMapPoiDetailLauncher(NavigationRouteViewModel navigationRouteViewModel, Continuation<? super InitMapPoiDetailLauncher> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = navigationRouteViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InitMapPoiDetailLauncher initMapPoiDetailLauncher = new InitMapPoiDetailLauncher(this.this$0, continuation);
        initMapPoiDetailLauncher.L$0 = obj;
        return initMapPoiDetailLauncher;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        return ((InitMapPoiDetailLauncher) create((MapLongPressedLocation) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MapLongPressedLocation mapLongPressedLocation = (MapLongPressedLocation) this.L$0;
        // A floor counts as selected when selectedFloorState holds any non-null value; this alone
        // decides whether route display info is attached.
        boolean floorSelected = this.this$0.selectedFloorState.getValue() != null;
        List<RouteSearchPoiParameter> via = this.this$0.input.getCondition().getRouteSearchParam().getBaseParameter().getVia();
        // A missing via list is treated as empty, so size becomes 0; with two existing via points
        // AddVia would receive 2.
        if (via == null) {
            via = EmptyList.INSTANCE;
        }
        int size = via.size();
        NavigationRouteDisplayInfo navigationRouteDisplayInfo = null;
        // Without a selected floor, navigationRouteDisplayInfo stays null and is passed on as
        // null.
        if (floorSelected) {
            // isWalkMode is true only for RouteSearchMode.WALK; every other search mode gives
            // false.
            boolean isWalkMode = this.this$0.input.getCondition().getRouteSearchParam().getBaseParameter().getRouteSearchMode() == RouteSearchMode.WALK;
            NavigationRouteViewModel navigationRouteViewModel = this.this$0;
            navigationRouteDisplayInfo = new NavigationRouteDisplayInfo(isWalkMode, navigationRouteViewModel.getSelectedPosition());
        }
        // The map display parameter centres on the pressed location and floor at ZOOM_10, with its
        // last three values null; PoiSearch carries the route summary pager id.
        this.this$0.emitEvent(new NavigationRouteViewModel.NavigationEvent.ShowPoiDetail(PoiDetailInputArg.Companion.createLocationArg$default(PoiDetailInputArg.Companion, null, mapLongPressedLocation.location, new PoiSearchType.PoiSearch(R.id.route_summary_pager_fragment), new MapDisplayParameter(mapLongPressedLocation.location, mapLongPressedLocation.floor, ZoomLevel.ZOOM_10.level, null, null, null), new RouteAction.AddVia(size), navigationRouteDisplayInfo, true, MapSearchResultType.ROUTE_RESULT, 48)));
        return Unit.INSTANCE;
    }
}
