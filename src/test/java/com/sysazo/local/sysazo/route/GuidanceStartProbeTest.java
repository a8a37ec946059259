package com.sysazo.local.sysazo.route;

import static com.sysazo.local.sysazo.AppDriver.idle;

import com.sysazo.components.navi.navigation.NavigationCore;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.route.NTWalkRouteSummary;
import com.sysazo.components.routesearch.route.RouteResultHolder;
import com.sysazo.components.routesearch.search.NTWalkSection;
import com.sysazo.local.sysazo.AppDriver;
import com.sysazo.local.sysazo.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.di.AppComponent;
import app.guidance.NavigationController;
import app.guidance.RouteRequest;
import app.guidance.SettingsRepository;
import app.guidance.TurnGuide;
import app.route.search.GuidanceRoute;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.FlowCollector;
import navigation3.NavigationRepository;

/** Throwaway probe: how far the navigation start gets from the navigation api's setRouteRequest. */
@RunWith(RobolectricTestRunner.class)
public class GuidanceStartProbeTest {

    @Test
    @SuppressWarnings("unchecked")
    public void probe() throws Exception {
        AppDriver.allowLocation();
        MainActivity main = AppDriver.startMain();
        ShadowLog.stream = System.out;
        AppComponent component = (AppComponent) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        NavigationRepository repository = component.navigationRepositoryProvider.get();
        List<Object> events = Collections.synchronizedList(new ArrayList<>());
        FlowCollector<Object> collector = (value, c) -> { System.out.println("PROBE event " + value); events.add(value); return Unit.INSTANCE; };
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, c) -> ((kotlinx.coroutines.flow.SharedFlow<Object>) (Object) repository.getNavigationDataSource().getRouteProgress()).collect(collector, c));
        idle(5);

        // 1: setRouteRequest(index 0) on a route result with no floors; 2: the same with one outdoor floor; 3: setRouteListener(-1)
        for (int attempt = 0; attempt <= 2; attempt++) {
            NTWalkSection section = new NTWalkSection();
            GuidanceRoute route = new GuidanceRoute(section, true, false);
            NTNvRouteResult routeResult = new NTNvRouteResult(0L);
            Field pointer = NTNvRouteResult.class.getDeclaredField("mSearchRecordPointer");
            pointer.setAccessible(true);
            if (attempt > 0) pointer.setLong(routeResult, 11L);
            routeResult.setRouteSection(section);
            if (attempt == 2) {
                Field floors = NTNvRouteResult.class.getDeclaredField("mRouteFloorInfo");
                floors.setAccessible(true);
                com.sysazo.components.routesearch.route.NTRouteFloorInfo floor = new com.sysazo.components.routesearch.route.NTRouteFloorInfo();
                floor.setFloorData(new com.sysazo.components.common.location.NTFloorData());
                com.sysazo.components.routesearch.route.NTRoutePosition start = new com.sysazo.components.routesearch.route.NTRoutePosition();
                start.set(0, 0, 0);
                floor.setStartRoutePosition(start);
                ((List<Object>) floors.get(routeResult)).add(floor);
            }
            NTNvGuidanceResult guidanceResult = new NTNvGuidanceResult(22L);
            route.routeEntries.add(new RouteResultHolder(routeResult, guidanceResult, null, null, null));
            route.identifier = new NTWalkRouteSummary.WalkSearchIdentifier(0, 0, null);
            System.out.println("PROBE attempt " + attempt + " hasGuidance=" + route.hasGuidance() + " floors=" + routeResult.getFloorCount()
                    + " routePointer=" + routeResult.getRouteResultPointer() + " guidanceHandle=" + guidanceResult.getHandle());
            SettingsRepository session = SettingsRepository.getInstance();
            NavigationController controller = session.requireContext().getNavigationHandler();
            NavigationCore core = controller.navigation;
            System.out.println("PROBE before: state=" + session.requireContext().getStateHandler().currentState().state
                    + " core.state=" + core.state.stateMachine + " navigating=" + controller.navigating);
            if (attempt > 0) {
                repository.getNavigationDataSource().setRouteRequest(new RouteRequest(route, 0), true);
            } else {
                repository.getNavigationDataSource().setRouteListener(new TurnGuide(route, -1, false));
            }
            for (int i = 0; i < 20; i++) idle(1);
            System.out.println("PROBE after attempt " + attempt + ": state="
                    + session.requireContext().getStateHandler().currentState().state
                    + " core.state=" + core.state.stateMachine + " navigating=" + controller.navigating
                    + " currentRoute=" + core.currentRoute + " floorIndex=" + core.floorIndex + " events=" + events);
        }
    }
}
