/*
 * Serves both the reader and the writer side of route search conditions by forwarding every call
 * to one RouteTransportStore, passing the caller's continuation straight through. Getters return
 * whatever the store returns, value or suspension marker alike. Savers forward too, but replace an
 * immediate result with Unit.INSTANCE.
 */
package app.repository.route;

import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition;
import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.route.repository.RouteTransportStore;

import route2.ReservationStatus;

public final class RouteConditionRepositoryImpl implements RouteConditionProvider, RouteConditionWriter, RouteConditionReader {
    /**
     * The only state; every read and write reaches this store, and the class caches nothing
     * itself.
     */
    public final RouteTransportStore dataSource;

    /**
     * checkNotNullParameter throws on a null dataSource, naming the parameter, so no method below
     * needs its own null check.
     */
    public RouteConditionRepositoryImpl(RouteTransportStore dataSource) {
        Intrinsics.checkNotNullParameter(dataSource,"dataSource");
        this.dataSource = dataSource;
    }

    /**
     * Both views return this very object, narrowed to one interface, so reader and writer always
     * share the same store.
     */
    @Override
    public RouteConditionReader asConditionReader() {
        return this;
    }

    @Override
    public RouteConditionWriter asConditionWriter() {
        return this;
    }

    /**
     * Because the continuation is forwarded, the store itself resumes the caller; this method adds
     * no wrapping or error handling.
     */
    @Override
    public Object getSearchConditionSource(Continuation<? super ReservationStatus> continuation) {
        return this.dataSource.getSearchConditionSource(continuation);
    }

    @Override
    public Object getSearchCondition(Continuation<? super RouteSearchCondition> continuation) {
        return this.dataSource.getSearchCondition(continuation);
    }

    @Override
    public Object getSearchModeSetting(Continuation<? super RouteSearchMode> continuation) {
        return this.dataSource.getSearchModeSetting(continuation);
    }

    @Override
    public Object getUnUseSections(Continuation<? super List<RouteUnUseSection>> continuation) {
        return this.dataSource.getUnUseSections(continuation);
    }

    @Override
    public Object getPaymentMethods(Continuation<? super List<TransportPaymentMethod>> continuation) {
        return this.dataSource.getPaymentMethods(continuation);
    }

    /**
     * If the store finishes without suspending, its return value is dropped and Unit.INSTANCE
     * returned. If it suspends, the marker is passed up unchanged and the store later resumes the
     * caller's continuation directly, so Unit is substituted only on the immediate path. The other
     * four save methods repeat this check.
     */
    @Override
    public Object saveConditionSource(ReservationStatus reservationStatus, Continuation<? super Unit> continuation) {
        Object saveConditionSource = this.dataSource.saveSearchConditionSource(reservationStatus, continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (saveConditionSource == suspended) {
            return saveConditionSource;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object saveSearchCondition(RouteSearchCondition routeSearchCondition, Continuation<? super Unit> continuation) {
        Object saveSearchCondition = this.dataSource.saveSearchCondition(routeSearchCondition, continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (saveSearchCondition == suspended) {
            return saveSearchCondition;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object savePaymentMethods(List<TransportPaymentMethod> list, Continuation<? super Unit> continuation) {
        Object savePaymentMethods = this.dataSource.savePaymentMethods(list, continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (savePaymentMethods == suspended) {
            return savePaymentMethods;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object saveSearchMode(RouteSearchMode routeSearchMode, Continuation<? super Unit> continuation) {
        Object saveSearchMode = this.dataSource.saveSearchMode(routeSearchMode, continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (saveSearchMode == suspended) {
            return saveSearchMode;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object saveUnUseSections(List<RouteUnUseSection> list, Continuation<? super Unit> continuation) {
        Object saveUnUseSections = this.dataSource.saveUnUseSections(list, continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (saveUnUseSections == suspended) {
            return saveUnUseSections;
        }
        return Unit.INSTANCE;
    }
}
