/*
 * Drives navigation route search through two repositories and a coroutine dispatcher. The reroute
 * and registration calls pass parameters to the route search data source's updateRoute. Section
 * conversion runs CreateNavigationRouteSectionsContinuation on the dispatcher with withContext.
 * rerouteSection asks the navigation repository whether a walk section is the current one before
 * it starts a manual reroute. Each suspending method returns COROUTINE_SUSPENDED when its callee
 * suspends and Unit otherwise.
 */
package app.navigation.flow;

import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;

import java.util.List;

import app.navigation.model.NavigationRouteSearchParameter;
import app.navigation.model.SearchSection;
import app.datetime.DateTimeConverter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import navigation3.NavigationRepository;
import navigation3.NavigationRouteSearchRepository;

public final class NavigationRouteSearchUseCase {
    public static final Companion Companion = new Companion();
    public final NavigationRepository navigationRepository;
    public final NavigationRouteSearchRepository routeSearchRepository;
    /**
     * The dispatcher that createNavigationSearchParameter switches to for section conversion.
     */
    public final CoroutineDispatcher scope;

    public NavigationRouteSearchUseCase(
            NavigationRepository navigationRepository,
            NavigationRouteSearchRepository routeSearchRepository,
            CoroutineDispatcher scope
    ) {
        this.navigationRepository = navigationRepository;
        this.routeSearchRepository = routeSearchRepository;
        this.scope = scope;
    }

    /**
     * Wraps the single parameter in a one-item list, so updateRoute gets the same shape as a
     * registered list.
     */
    public final Object searchNavigationReroute(
            NavigationRouteSearchParameter searchParams,
            DateTimeConverter currentDateTimeConverter,
            Boolean googleSearchProviding,
            Continuation<? super Unit> continuation
    ) {
        NavigationRouteSearchRepository repository = routeSearchRepository;
        List searchParamsList = CollectionsKt.listOf(searchParams);
        Object result = repository.getRouteSearchDataSource().updateRoute(
                searchParamsList,
                currentDateTimeConverter,
                googleSearchProviding,
                continuation
        );
        // The callee's own result is dropped: only the suspend marker is passed up, and a call
        // that has finished yields Unit.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        if (result == suspended) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Converts the route into navigation search sections on the use case's dispatcher. The
     * member state decides whether the car custom condition is used; no walk orders are given.
     */
    public final Object createNavigationSearchParameter(
            RouteSearchParameter.Normal baseParameter,
            Route route,
            boolean memberState,
            Continuation<? super List<? extends SearchSection<?>>> continuation
    ) {
        // The lambda is built with a null completion and serves as a template; withContext runs it
        // through create with its own continuation, and an IllegalArgumentException from the
        // conversion reaches the caller.
        return BuildersKt.withContext(
                scope,
                (Function2) new CreateNavigationRouteSectionsContinuation(this, route, baseParameter, null, memberState, null),
                (Continuation) continuation
        );
    }

    /**
     * Hands the parameters of every route to the route search data source in one update; the tag
     * identifies the searches of one screen.
     */
    public final Object registerNavigationRouteSearchParameterList(
            List<NavigationRouteSearchParameter> parameterList,
            DateTimeConverter tag,
            Boolean errorIfPredeParameter,
            Continuation<? super Unit> continuation
    ) {
        Object result = routeSearchRepository.getRouteSearchDataSource().updateRoute(
                parameterList,
                tag,
                errorIfPredeParameter,
                continuation
        );
        // Same pattern as above: the suspend marker is passed up, and anything else becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Start route reroute search. only Public transport and walk section allows to reroute.
     */
    public final Object rerouteSection(int sectionIndex, RouteSection.MoveSection moveSection, Continuation<? super Unit> continuation) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Car and bicycle sections, and any other move subtype, are rejected with the move named
        // in the message.
        if (!(moveSection instanceof RouteSection.MoveSection.Transport)
                && !(moveSection instanceof RouteSection.MoveSection.Walk)) {
            String message = "the specified move type does not allowed to reroute. " + moveSection.getMove();
            throw new IllegalArgumentException(message.toString());
        }
        // A transport section passes the check but returns Unit without a further call; only a
        // walk section can start a search.
        if (moveSection instanceof RouteSection.MoveSection.Walk) {
            Object result;
            // The manual reroute starts only when the given index is the section being navigated
            // now; otherwise the call returns Unit at once.
            if (navigationRepository.isCurrentRouteSection(sectionIndex)) {
                result = routeSearchRepository.startManualRerouteSearch(continuation);
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }
            } else {
                result = Unit.INSTANCE;
            }
            if (result == suspended) {
                return result;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public static final class Companion {}
}
