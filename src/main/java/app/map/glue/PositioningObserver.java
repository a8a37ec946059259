/*
 * Starts the map's positioning pipeline inside a coroutine scope supplied by the caller. It merges
 * the view model's guide-source flow with the sensor store's direction flow through
 * PositioningMapper, then samples the merged stream every MapViewModel.TIMEOUT. Each sample goes
 * to PositioningApplier, and the whole collection is launched in that scope. invokeSuspend returns
 * right after launching, so the pipeline runs for as long as the scope stays active.
 */
package app.map.glue;

import kotlin.jvm.internal.Intrinsics;

import app.data.repository2.SensorDataStore;

import com.sysazo.local.sysazo.map.MapFragment;
import com.sysazo.local.sysazo.map.MapViewModel;

import kotlinx.coroutines.CoroutineScope;

import guidance3.GuideSourceHolder;

import java.util.Objects;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.map.MapFragment$positioningObserve$1", f = "MapFragment.kt", l = {}, m = "invokeSuspend")
public final class PositioningObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    // The scope passed in through create; the launched collection is tied to it, so cancelling the
    // scope stops positioning updates.
    public Object scope;
    public final MapFragment fragment;

    public PositioningObserver(MapFragment mapFragment, Continuation<? super PositioningObserver> continuation) {
        super(2, (Continuation) continuation);
        fragment = mapFragment;
    }


    @Override
    public final Object invokeSuspend(Object t) {
        ResultKt.throwOnFailure(t);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        MapFragment fragment = this.fragment;

        KProperty<Object>[] propertyDelegates = MapFragment.delegatedProperties;
        MapViewModel mapViewModel = fragment.getMapViewModel();
        // Fails fast if the fragment returns no view model, before any flow is built.
        Objects.requireNonNull(mapViewModel);
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        Flow<GuideSourceHolder> guideSources = mapViewModel.positioningUseCase.getRepository().positioningFlow();
        SensorDataStore dataStore = mapViewModel.sensorUseCase.repository;
        // Direction readings are produced on the store's own dispatcher, which keeps sensor work
        // off the collector's thread.
        Flow directions = FlowKt.flowOn(dataStore.sensorDataSource.directionFlow(), dataStore.dispatcher);
        PositioningMapper mapper = new PositioningMapper(null);
        // combine emits once both flows have produced a value, and again whenever either one
        // changes, always pairing the latest value of each.
        Flow combined = FlowKt.combine(guideSources, directions, mapper);
        long samplePeriod = MapViewModel.TIMEOUT;
        // A period of zero or less is rejected before the sampled flow is built.
        if (samplePeriod <= 0L) {
            throw new IllegalArgumentException("Sample period should be positive");
        }
        // sample passes on at most the latest combined value per period, so bursts of location and
        // compass updates reach the controller at a bounded rate.
        Flow sampledFlow = FlowKt.sample(combined, samplePeriod);
        PositioningApplier applier = new PositioningApplier(mapViewModel, null);
        // launchIn does not suspend; it starts collection as a child job of the scope and returns.
        FlowKt.launchIn(FlowKt.onEach(sampledFlow, applier), coroutineScope);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        PositioningObserver observer = new PositioningObserver(this.fragment, (Continuation) continuation2);
        observer.scope = obj;
        return (Continuation<Unit>) (Continuation) observer;
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((PositioningObserver) (Object) create((CoroutineScope) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }
}
