/*
 * Turns a list of route search parameters into one of two RouteApi update calls, choosing by the
 * kinds of section the parameters hold. When every parameter has exactly one car section, or
 * exactly one bicycle section, all sections are built, chained into one
 * NavigationRouteSearchSection and sent to updateRoute with one RouteIdAndPriority per parameter.
 * Otherwise, walk-only lists included, each parameter becomes a routeId and built-sections pair
 * for updateRouteList. The remaining members forward to the api unchanged.
 */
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

public final class RouteRepository implements RouteSource {

    /**
     * The only state; the repository keeps no route data of its own between calls.
     */
    public final RouteApi api;


    public RouteRepository(RouteApi api) {
        this.api = api;
    }

    @Override
    public final Object updateRoute(List<NavigationRouteSearchParameter> list, DateTimeConverter dateTimeConverter, Boolean bool, Continuation<? super Unit> continuation) {
        Object carResult;
        Object walkResult;
        Object bicycleResult;
        Object multiResult;
        // If an api update suspends, it returns this marker, which is passed up unchanged so the
        // caller suspends too; any other result is replaced by Unit.
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Car route: every parameter holds exactly one car section.
        boolean allCar = true;
        // An empty list leaves allCar true. It therefore takes the car branch and fails there with
        // UnsupportedOperationException.
        if (!list.isEmpty()) {
            Iterator<NavigationRouteSearchParameter> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                List<SearchSection<?>> sections = it.next().routeSectionBuildParams;
                // A parameter with zero or two sections fails even if they are all car sections;
                // for example, [[car], [car, car]] stops the loop at the second parameter with
                // allCar false.
                boolean isCar = sections.size() == 1 && (CollectionsKt.first(sections) instanceof SearchSection.CarSearchSection);
                if (isCar) {
                    allCar = isCar;
                } else {
                    allCar = false;
                    break;
                }
            }
        }
        if (allCar) {
            // Flattens the sections of all parameters in list order; after the car test passes,
            // this is one section per parameter.
            ArrayList allSections = new ArrayList();
            for (NavigationRouteSearchParameter parameter : list) {
                CollectionsKt.addAll(allSections, parameter.routeSectionBuildParams);
            }
            Iterable<SearchSection> sections = allSections;
            ArrayList searchSections = new ArrayList(CollectionsKt.collectionSizeOrDefault(sections, 10));
            for (SearchSection routeSearchSection : sections) {
                // Each search section is built by RouteSectionBuilder and paired with a summary
                // made from the same search section.
                searchSections.add(new NavigationRouteSearchSection(RouteSectionBuilder.Companion.buildSection(routeSearchSection), new NavigationRouteSummary(routeSearchSection)));
            }
            Iterator iterator = searchSections.iterator();
            if (!iterator.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            Object first = iterator.next();
            // Chains neighbours from left to right: for built sections A, B and C, B gets A's
            // routeSection appended, then C gets B's, and C is kept. With a single parameter,
            // nothing is appended and that one section is sent.
            while (iterator.hasNext()) {
                NavigationRouteSearchSection navigationRouteSearchSection = (NavigationRouteSearchSection) iterator.next();
                navigationRouteSearchSection.appendPriorityList(((NavigationRouteSearchSection) first).routeSection);
                first = navigationRouteSearchSection;
            }
            NavigationRouteSearchSection lastSection = (NavigationRouteSearchSection) first;
            // Gets one entry per parameter, in list order, pairing its routeId with the raw text
            // of its car section's searchPriority.
            ArrayList<RouteIdAndPriority> priorities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            String className = "null";
            for (NavigationRouteSearchParameter parameter : list) {
                String routeId = parameter.routeId;
                Object firstSection = CollectionsKt.firstOrNull(parameter.routeSectionBuildParams);
                // The first section is cast only when it is a car section; otherwise the loop
                // throws IllegalArgumentException naming the actual class, or the text null when
                // there is no section or no simple name.
                SearchSection.CarSearchSection carSearchSection = (SearchSection.CarSearchSection) (!(firstSection instanceof SearchSection.CarSearchSection) ? null : firstSection);
                if (carSearchSection != null) {
                    String priority = carSearchSection.searchPriority.getRaw();
                    priorities.add(new RouteIdAndPriority(routeId, priority));
                } else {
                    if (firstSection != null) {
                        String simpleName = ((ClassReference) Reflection.getOrCreateKotlinClass(firstSection.getClass())).getSimpleName();
                        if (simpleName != null) {
                            className = simpleName;
                        }
                    }
                    throw new IllegalArgumentException(("Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(SearchSection.CarSearchSection.class)).toString());
                }
            }
            carResult = this.api.updateRoute(lastSection, priorities, dateTimeConverter, bool, continuation);
            return carResult == suspended ? carResult : Unit.INSTANCE;
        }
        // Bicycle route: every parameter holds exactly one bicycle section.
        boolean allBicycle = false;
        // The list is non-empty here, since an empty list never gets past the car branch.
        if (!list.isEmpty()) {
            Iterator<NavigationRouteSearchParameter> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    allBicycle = true;
                    break;
                }
                List<SearchSection<?>> sections = it.next().routeSectionBuildParams;
                // Uses the same single-section rule as the car test, so [[bicycle], [bicycle]]
                // passes and [[bicycle, walk]] does not.
                boolean isBicycle = sections.size() == 1 && (CollectionsKt.first(sections) instanceof SearchSection.BicycleSearchSection);
                if (!isBicycle) {
                    allBicycle = false;
                    break;
                }
            }
        } else {
            allBicycle = true;
        }
        // Mirrors the car branch step for step (flatten, build, chain, one priority per parameter,
        // then updateRoute); only the section type that is checked and cast differs.
        if (allBicycle) {
            ArrayList allSections = new ArrayList();
            for (NavigationRouteSearchParameter parameter : list) {
                CollectionsKt.addAll(allSections, parameter.routeSectionBuildParams);
            }
            Iterable<SearchSection> sections = allSections;
            ArrayList searchSections = new ArrayList(CollectionsKt.collectionSizeOrDefault(sections, 10));
            for (SearchSection routeSearchSection : sections) {
                searchSections.add(new NavigationRouteSearchSection(RouteSectionBuilder.Companion.buildSection(routeSearchSection), new NavigationRouteSummary(routeSearchSection)));
            }
            Iterator iterator = searchSections.iterator();
            if (!iterator.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            Object first = iterator.next();
            while (iterator.hasNext()) {
                NavigationRouteSearchSection navigationRouteSearchSection = (NavigationRouteSearchSection) iterator.next();
                navigationRouteSearchSection.appendPriorityList(((NavigationRouteSearchSection) first).routeSection);
                first = navigationRouteSearchSection;
            }
            NavigationRouteSearchSection lastSection = (NavigationRouteSearchSection) first;
            ArrayList<RouteIdAndPriority> priorities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            String className = "null";
            for (NavigationRouteSearchParameter parameter : list) {
                String routeId = parameter.routeId;
                Object firstSection = CollectionsKt.firstOrNull(parameter.routeSectionBuildParams);
                SearchSection.BicycleSearchSection bicycleSearchSection = (SearchSection.BicycleSearchSection) (!(firstSection instanceof SearchSection.BicycleSearchSection) ? null : firstSection);
                if (bicycleSearchSection != null) {
                    // Bicycle priorities are read through the raw field, where the car branch
                    // calls getRaw().
                    String priority = bicycleSearchSection.searchPriority.raw;
                    priorities.add(new RouteIdAndPriority(routeId, priority));
                } else {
                    if (firstSection != null) {
                        String simpleName = ((ClassReference) Reflection.getOrCreateKotlinClass(firstSection.getClass())).getSimpleName();
                        if (simpleName != null) {
                            className = simpleName;
                        }
                    }
                    throw new IllegalArgumentException(("Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(SearchSection.BicycleSearchSection.class)).toString());
                }
            }
            bicycleResult = this.api.updateRoute(lastSection, priorities, dateTimeConverter, bool, continuation);
            return bicycleResult == suspended ? bicycleResult : Unit.INSTANCE;
        }
        // Walk route: every parameter holds exactly one walk section.
        boolean allWalk = false;
        if (!list.isEmpty()) {
            Iterator<NavigationRouteSearchParameter> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    allWalk = true;
                    break;
                }
                List<SearchSection<?>> sections = it.next().routeSectionBuildParams;
                // Uses the same single-section rule again, now for walk sections.
                boolean isWalk = sections.size() == 1 && (CollectionsKt.first(sections) instanceof SearchSection.WalkSearchSection);
                if (!isWalk) {
                    allWalk = false;
                    break;
                }
            }
        } else {
            allWalk = true;
        }
        // Walk sections are neither chained nor given priorities: each parameter keeps its own
        // list under its routeId, so two walk parameters give two pairs of one section each.
        if (allWalk) {
            ArrayList routeSections = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (NavigationRouteSearchParameter parameter : list) {
                List<SearchSection<?>> sections = parameter.routeSectionBuildParams;
                if (sections == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                ArrayList searchSections = new ArrayList(CollectionsKt.collectionSizeOrDefault(sections, 10));
                for (SearchSection routeSearchSection : sections) {
                    searchSections.add(new NavigationRouteSearchSection(RouteSectionBuilder.Companion.buildSection(routeSearchSection), new NavigationRouteSummary(routeSearchSection)));
                }
                routeSections.add(new Pair(parameter.routeId, searchSections));
            }
            walkResult = this.api.updateRouteList(routeSections, dateTimeConverter, continuation);
            return walkResult == suspended ? walkResult : Unit.INSTANCE;
        }
        // Mixed sections: each parameter is sent as its own list of sections.
        ArrayList routeSections = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (NavigationRouteSearchParameter parameter : list) {
            List<SearchSection<?>> sections = parameter.routeSectionBuildParams;
            if (sections == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            ArrayList searchSections = new ArrayList(CollectionsKt.collectionSizeOrDefault(sections, 10));
            for (SearchSection routeSearchSection : sections) {
                searchSections.add(new NavigationRouteSearchSection(RouteSectionBuilder.Companion.buildSection(routeSearchSection), new NavigationRouteSummary(routeSearchSection)));
            }
            routeSections.add(new Pair(parameter.routeId, searchSections));
        }
        multiResult = this.api.updateRouteList(routeSections, dateTimeConverter, continuation);
        return multiResult == suspended ? multiResult : Unit.INSTANCE;
    }

    @Override
    public final Flow<NavigationRoutesState> getRouteFlow() {
        return this.api.getRouteFlow();
    }

    @Override
    public final Flow<List<NavigationRoutesState>> getRouteListFlow() {
        // Returns the api's SharedFlow typed as a plain Flow.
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
