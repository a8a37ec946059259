package app.navigation.flow;

import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;

import java.util.List;

import app.navigation.model.NavigationRouteSearchParameter;
import datetime.DateTimeConverter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineDispatcher;
import navigation3.NavigationRepository;
import navigation3.NavigationRouteSearchRepository;

public final class NavigationRouteSearchUseCase {
    public static final Companion Companion = new Companion();
    public final NavigationRepository navigationRepository;
    public final NavigationRouteSearchRepository routeSearchRepository;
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
     * Wraps the one parameter in a single-element list for the data source and discards what the
     * search returns. The result is COROUTINE_SUSPENDED while the call is suspended, otherwise
     * Unit.
     */
    public final Object searchNavigationReroute(
            NavigationRouteSearchParameter searchParams,
            DateTimeConverter currentDateTimeConverter,
            Boolean googleSearchProviding,
            Continuation<? super Unit> continuation
    ) {
        NavigationRouteSearchRepository repository = routeSearchRepository;
        List searchParamsList = CollectionsKt.listOf(searchParams);
        Object result = repository.dataSource.searchReroute(
                searchParamsList,
                currentDateTimeConverter,
                googleSearchProviding,
                continuation
        );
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
     * Start route reroute search. only Public transport and walk section allows to reroute.
     */
    public final Object rerouteSection(int sectionIndex, RouteSection.MoveSection moveSection, Continuation<? super Unit> continuation) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any move type other than Transport or Walk throws IllegalArgumentException before
        // anything else runs.
        if (!(moveSection instanceof RouteSection.MoveSection.Transport)
                && !(moveSection instanceof RouteSection.MoveSection.Walk)) {
            String message = "the specified move type does not allowed to reroute. " + moveSection.getMove();
            throw new IllegalArgumentException(message.toString());
        }
        // A Transport section passes the check above but returns Unit here without starting a
        // search.
        if (moveSection instanceof RouteSection.MoveSection.Walk) {
            Object result;
            // Only the walk section the navigation is currently on starts a manual reroute. Any
            // other walk section returns Unit at once.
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
