/*
 * Suspension state for building drawable shapes from traffic map data. On resume it keeps the
 * incoming result, sets the sign bit of label and re-enters
 * TrafficMapRepositoryImpl.buildDrawShapes with null and itself; selection and areaConfigs keep
 * values across suspensions.
 */
package app.traffic;

import androidx.annotation.NonNull;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Links this state to its suspending function for debuggers and stack traces.
 */
@DebugMetadata(c = "com.sysazo.local.sysazo.domain.repository.transportation.road.TrafficMapRepositoryImpl", f = "TrafficMapRepository.kt", l = {105, 106}, m = "toDrawShapeList")
public final class ToDrawShapeListContinuation extends ContinuationImpl {
    @NonNull
    public final TrafficMapRepositoryImpl repository;
    public Object result;
    public int label;
    public Object selection;
    public List areaConfigs;

    public ToDrawShapeListContinuation(@NonNull TrafficMapRepositoryImpl trafficMapRepository, @NonNull Continuation<? super ToDrawShapeListContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = trafficMapRepository;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        this.result = obj;
        // The sign bit marks the continuation as resumed so buildDrawShapes reuses it.
        this.label |= Integer.MIN_VALUE;
        return TrafficMapRepositoryImpl.buildDrawShapes(this.repository, null, this);
    }
}
