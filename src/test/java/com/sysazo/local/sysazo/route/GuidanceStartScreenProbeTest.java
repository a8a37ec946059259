package com.sysazo.local.sysazo.route;

import static com.sysazo.local.sysazo.AppDriver.closeRouteTopTutorial;
import static com.sysazo.local.sysazo.AppDriver.findText;
import static com.sysazo.local.sysazo.AppDriver.holderAt;
import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.primary;
import static com.sysazo.local.sysazo.AppDriver.startMain;
import static com.sysazo.local.sysazo.AppDriver.texts;
import static com.sysazo.local.sysazo.AppDriver.waitFor;
import static com.sysazo.local.sysazo.AppDriver.waitForText;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.route.NTWalkRouteSummary;
import com.sysazo.components.routesearch.route.RouteResultHolder;
import com.sysazo.components.routesearch.search.NTWalkSection;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.di.AppComponent;
import app.guidance.SettingsRepository;
import app.guidance.TurnGuide;
import app.route.search.GuidanceRoute;
import dagger.hilt.internal.GeneratedComponentManager;
import navigation3.NavigationRepository;

/** Throwaway probe: the guidance screen open, a navigation start posted; is the background guidance service started? */
@RunWith(RobolectricTestRunner.class)
public class GuidanceStartScreenProbeTest {

    @Test
    public void serviceStarts() throws Exception {
        com.sysazo.local.sysazo.AppDriver.allowLocation();
        MainActivity first = startMain();
        closeRouteTopTutorial(first);
        Uri link = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.app_scheme_sysazo)
                + "://route?s_node_id=N0106&s_name=Shinjuku&s_lat=35.690921&s_lon=139.700258"
                + "&g_node_id=N0403&g_name=Kamiyacho&g_lat=35.662978&g_lon=139.745069&search=true");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup().get();
        for (int i = 0; i < 100 && main.navController.getCurrentDestination().getId() != R.id.route_summary_pager_fragment; i++) {
            closeRouteTopTutorial(main);
        }
        waitFor(main, R.id.route_summary_pager_fragment);
        RecyclerView summary = pageList(main);
        tapInList(summary, "transit count", true);
        waitFor(main, R.id.route_detail_pager_fragment);
        RecyclerView detail = pageList(main);
        waitForText(detail, "Kamiyacho");
        tapInList(detail, main.getString(R.string.route_detail_start_navigation_button), false);
        waitFor(main, R.id.navigation_route_fragment);
        System.out.println("PROBE screen " + texts(primary(main).getView()) + " resumed=" + primary(main).isResumed());
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) { }

        AppComponent component = (AppComponent) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        NavigationRepository repository = component.navigationRepositoryProvider.get();
        NTWalkSection section = new NTWalkSection();
        GuidanceRoute route = new GuidanceRoute(section, true, false);
        NTNvRouteResult routeResult = new NTNvRouteResult(0L);
        Field pointer = NTNvRouteResult.class.getDeclaredField("mSearchRecordPointer");
        pointer.setAccessible(true);
        pointer.setLong(routeResult, 11L);
        routeResult.setRouteSection(section);
        route.routeEntries.add(new RouteResultHolder(routeResult, new NTNvGuidanceResult(22L), null, null, null));
        route.identifier = new NTWalkRouteSummary.WalkSearchIdentifier(0, 0, null);
        System.out.println("PROBE state before " + SettingsRepository.getInstance().requireContext().getStateHandler().currentState().state);
        repository.getNavigationDataSource().setRouteListener(new TurnGuide(route, -1, false));
        for (int i = 0; i < 20; i++) idle(1);
        System.out.println("PROBE state after " + SettingsRepository.getInstance().requireContext().getStateHandler().currentState().state);
        Intent service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (service == null) service = Shadows.shadowOf(main).getNextStartedService();
        System.out.println("PROBE service " + service + (service == null ? "" : " " + service.getComponent() + " " + service.getExtras()));
    }

    private static RecyclerView pageList(MainActivity main) {
        RecyclerView list = null;
        for (int i = 0; i < 100 && list == null; i++) {
            idle(1);
            for (Fragment page : primary(main).getChildFragmentManager().getFragments()) {
                if (page.isResumed() && page.getView() != null && list == null) list = filledList(page.getView());
            }
        }
        return list;
    }

    private static RecyclerView filledList(View view) {
        if (view instanceof RecyclerView && view.getVisibility() == View.VISIBLE && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = filledList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row that shows the text (partial: the row's first text, of the row containing it). */
    private static void tapInList(RecyclerView list, String text, boolean partial) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = holderAt(list, i).itemView;
            List<String> rowTexts = texts(item);
            String exact = partial ? (rowTexts.stream().anyMatch(t -> t.contains(text)) ? rowTexts.get(0) : null) : text;
            TextView view = exact == null ? null : findText(item, exact);
            if (view != null) {
                View target = view;
                while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
                target.performClick();
                idle(20);
                return;
            }
        }
        throw new AssertionError("no row shows '" + text + "'");
    }
}
