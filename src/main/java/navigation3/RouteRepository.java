package navigation3;

import com.sysazo.components.common.location.NTGeoLocation;

import app.navigation.model.NavigationRouteSearchParameter;
import app.navigation.model.SearchSection;
import app.route.section.RouteSectionBuilder;
import app.route.search.RouteTask;
import app.route2.RouteIdAndPriority;
import navi.guidance.NavigationRouteSearchSection;
import navi.guidance.NavigationRouteSummary;
import navi.guidance.NavigationRoutesState;

import kotlinx.coroutines.flow.Flow;

import app.datetime.DateTimeConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;

/**
 * Picks the RouteApi call from the section kinds. Kinds are tested in the order car, bicycle,
 * walk, then mixed. Car and bicycle lists are merged into one section; walk and mixed lists are
 * sent per route.
 */
public final class RouteRepository implements RouteSource {

    public final RouteApi api;


    public RouteRepository(RouteApi api) {
        this.api = api;
    }

    /**
     * Returns CoroutineSingletons.COROUTINE_SUSPENDED when the chosen RouteApi call suspends,
     * otherwise Unit.
     */
    @Override
    public final Object updateRoute(List<NavigationRouteSearchParameter> list, DateTimeConverter dateTimeConverter, Boolean bool, Continuation<? super Unit> continuation) {
        Object carResult;
        Object walkResult;
        Object bicycleResult;
        Object multiResult;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Car route: every parameter holds exactly one car section.
        boolean z = true;
        // An empty list leaves z true. It therefore takes the car branch and fails there with
        // UnsupportedOperationException.
        if (!list.isEmpty()) {
            Iterator<NavigationRouteSearchParameter> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                List<SearchSection<?>> iterable = it.next().routeSectionBuildParams;
                boolean z2 = iterable.size() == 1 && (CollectionsKt.first(iterable) instanceof SearchSection.CarSearchSection);
                if (z2) {
                    z = z2;
                } else {
                    z = false;
                    break;
                }
            }
        }
        if (z) {
            // The sections of all parameters are flattened in list order, and that order decides
            // the chain built below.
            ArrayList arrayList = new ArrayList();
            for (NavigationRouteSearchParameter navigationRouteSearchParameter : list) {
                CollectionsKt.addAll(arrayList, navigationRouteSearchParameter.routeSectionBuildParams);
            }
            Iterable<SearchSection> iterable4 = arrayList;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable4, 10));
            for (SearchSection routeSearchSection : iterable4) {
                arrayList2.add(new NavigationRouteSearchSection(RouteSectionBuilder.Companion.buildSection(routeSearchSection), new NavigationRouteSummary(routeSearchSection)));
            }
            Iterator iterator5 = arrayList2.iterator();
            // Here each parameter holds one section, so this throws only for an empty list.
            if (!iterator5.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            Object first = iterator5.next();
            // Each section receives the routeSection of the one before it, and the last section is
            // the one sent. For A, B, C: B gets A's, C gets B's, and C goes to updateRoute. A
            // single section is sent with no append.
            while (iterator5.hasNext()) {
                NavigationRouteSearchSection navigationRouteSearchSection = (NavigationRouteSearchSection) iterator5.next();
                navigationRouteSearchSection.appendPriorityList(((NavigationRouteSearchSection) first).routeSection);
                first = navigationRouteSearchSection;
            }
            NavigationRouteSearchSection navigationRouteSearchSection2 = (NavigationRouteSearchSection) first;
            // One RouteIdAndPriority per parameter, in list order. Ids r1 and r2 give [(r1,
            // priority of r1's section), (r2, priority of r2's section)].
            ArrayList<RouteIdAndPriority> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            String className = "null";
            for (NavigationRouteSearchParameter navigationRouteSearchParameter2 : list) {
                String str = navigationRouteSearchParameter2.routeId;
                Object q1 = CollectionsKt.firstOrNull(navigationRouteSearchParameter2.routeSectionBuildParams);
                SearchSection.CarSearchSection carSearchSection = (SearchSection.CarSearchSection) (!(q1 instanceof SearchSection.CarSearchSection) ? null : q1);
                if (carSearchSection != null) {
                    String b = carSearchSection.searchPriority.getRaw();
                    arrayList3.add(new RouteIdAndPriority(str, b));
                } else {
                    // A parameter whose section is not a car section throws
                    // IllegalArgumentException. The message names its class when one is found,
                    // otherwise "null".
                    if (q1 != null) {
                        String f = ((ClassReference) Reflection.getOrCreateKotlinClass(q1.getClass())).getSimpleName();
                        if (f != null) {
                            className = f;
                        }
                    }
                    throw new IllegalArgumentException(("Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(SearchSection.CarSearchSection.class)).toString());
                }
            }
            // The continuation is passed straight through, so this call is the only place the car
            // branch can suspend.
            carResult = this.api.updateRoute(navigationRouteSearchSection2, arrayList3, dateTimeConverter, bool, continuation);
            return carResult == obj2 ? carResult : Unit.INSTANCE;
        }
        // Bicycle route: every parameter holds exactly one bicycle section.
        boolean z3 = false;
        if (!list.isEmpty()) {
            Iterator<NavigationRouteSearchParameter> it3 = list.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    z3 = true;
                    break;
                }
                List<SearchSection<?>> iterable7 = it3.next().routeSectionBuildParams;
                boolean z4 = iterable7.size() == 1 && (CollectionsKt.first(iterable7) instanceof SearchSection.BicycleSearchSection);
                if (!z4) {
                    z3 = false;
                    break;
                }
            }
        } else {
            z3 = true;
        }
        // Built the same way as the car branch. The priority is read from the bicycle section's
        // searchPriority.value, and a non-bicycle section throws the same cast error.
        if (z3) {
            ArrayList arrayList4 = new ArrayList();
            for (NavigationRouteSearchParameter navigationRouteSearchParameter3 : list) {
                CollectionsKt.addAll(arrayList4, navigationRouteSearchParameter3.routeSectionBuildParams);
            }
            Iterable<SearchSection> iterable10 = arrayList4;
            ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable10, 10));
            for (SearchSection routeSearchSection2 : iterable10) {
                arrayList5.add(new NavigationRouteSearchSection(RouteSectionBuilder.Companion.buildSection(routeSearchSection2), new NavigationRouteSummary(routeSearchSection2)));
            }
            Iterator iterator11 = arrayList5.iterator();
            if (!iterator11.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            Object first2 = iterator11.next();
            while (iterator11.hasNext()) {
                NavigationRouteSearchSection navigationRouteSearchSection3 = (NavigationRouteSearchSection) iterator11.next();
                navigationRouteSearchSection3.appendPriorityList(((NavigationRouteSearchSection) first2).routeSection);
                first2 = navigationRouteSearchSection3;
            }
            NavigationRouteSearchSection navigationRouteSearchSection4 = (NavigationRouteSearchSection) first2;
            ArrayList<RouteIdAndPriority> arrayList6 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            String className = "null";
            for (NavigationRouteSearchParameter navigationRouteSearchParameter4 : list) {
                String str2 = navigationRouteSearchParameter4.routeId;
                Object q12 = CollectionsKt.firstOrNull(navigationRouteSearchParameter4.routeSectionBuildParams);
                SearchSection.BicycleSearchSection bicycleSearchSection = (SearchSection.BicycleSearchSection) (!(q12 instanceof SearchSection.BicycleSearchSection) ? null : q12);
                if (bicycleSearchSection != null) {
                    String str3 = bicycleSearchSection.searchPriority.raw;
                    arrayList6.add(new RouteIdAndPriority(str2, str3));
                } else {
                    if (q12 != null) {
                        String f2 = ((ClassReference) Reflection.getOrCreateKotlinClass(q12.getClass())).getSimpleName();
                        if (f2 != null) {
                            className = f2;
                        }
                    }
                    throw new IllegalArgumentException(("Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(SearchSection.BicycleSearchSection.class)).toString());
                }
            }
            bicycleResult = this.api.updateRoute(navigationRouteSearchSection4, arrayList6, dateTimeConverter, bool, continuation);
            return bicycleResult == obj2 ? bicycleResult : Unit.INSTANCE;
        }
        // Walk route: every parameter holds exactly one walk section.
        boolean z5 = false;
        if (!list.isEmpty()) {
            Iterator<NavigationRouteSearchParameter> it5 = list.iterator();
            while (true) {
                if (!it5.hasNext()) {
                    z5 = true;
                    break;
                }
                List<SearchSection<?>> iterable13 = it5.next().routeSectionBuildParams;
                boolean z6 = iterable13.size() == 1 && (CollectionsKt.first(iterable13) instanceof SearchSection.WalkSearchSection);
                if (!z6) {
                    z5 = false;
                    break;
                }
            }
        } else {
            z5 = true;
        }
        // Walk routes are not merged. Each parameter becomes a (routeId, sections) pair, in list
        // order, for updateRouteList.
        if (z5) {
            ArrayList arrayList9 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (NavigationRouteSearchParameter navigationRouteSearchParameter5 : list) {
                List<SearchSection<?>> iterable14 = navigationRouteSearchParameter5.routeSectionBuildParams;
                if (iterable14 == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                ArrayList arrayList8 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable14, 10));
                for (SearchSection routeSearchSection3 : iterable14) {
                    arrayList8.add(new NavigationRouteSearchSection(RouteSectionBuilder.Companion.buildSection(routeSearchSection3), new NavigationRouteSummary(routeSearchSection3)));
                }
                arrayList9.add(new Pair(navigationRouteSearchParameter5.routeId, arrayList8));
            }
            walkResult = this.api.updateRouteList(arrayList9, dateTimeConverter, continuation);
            return walkResult == obj2 ? walkResult : Unit.INSTANCE;
        }
        // Mixed sections: each parameter is sent as its own list of sections.
        ArrayList arrayList12 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        // Any list that fails all three single-kind tests ends up here, such as a parameter with
        // two sections, or car and walk parameters together. The output has the same pair shape as
        // the walk branch.
        for (NavigationRouteSearchParameter navigationRouteSearchParameter7 : list) {
            List<SearchSection<?>> iterable19 = navigationRouteSearchParameter7.routeSectionBuildParams;
            if (iterable19 == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            ArrayList arrayList11 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable19, 10));
            for (SearchSection routeSearchSection4 : iterable19) {
                arrayList11.add(new NavigationRouteSearchSection(RouteSectionBuilder.Companion.buildSection(routeSearchSection4), new NavigationRouteSummary(routeSearchSection4)));
            }
            arrayList12.add(new Pair(navigationRouteSearchParameter7.routeId, arrayList11));
        }
        multiResult = this.api.updateRouteList(arrayList12, dateTimeConverter, continuation);
        return multiResult == obj2 ? multiResult : Unit.INSTANCE;
    }

    /**
     * These accessors pass through to RouteApi unchanged.
     */
    @Override
    public final Flow<NavigationRoutesState> getRouteFlow() {
        return this.api.getRouteFlow();
    }

    /**
     * RouteApi declares this flow as c1_2. Returning it as g_2 compiles only because c1_2 is a
     * subtype of g_2.
     */
    @Override
    public final Flow<List<NavigationRoutesState>> getRouteListFlow() {
        return this.api.getRouteListFlow();
    }

    @Override
    public final RouteTask getRouteLocation(NTGeoLocation nTGeoLocation) {
        return this.api.getRouteLocation(nTGeoLocation);
    }

    @Override
    public final void setRouteCallback(DateTimeConverter dateTimeConverter) {
        this.api.setRouteCallback(dateTimeConverter);
    }

}
