/*
 * Combining function for the positioning pipeline. It pairs the latest guide source with the
 * latest compass direction and builds a GeoOffset from the source location, the raw GPS accuracy
 * and the bearing in degrees. invoke makes a fresh instance for each pair and evaluates it at
 * once.
 */
package app.map.glue;

import app.location3.ParcelableLocation;
import app.map3.GeoOffset;

import guidance2.GuidanceLocationState;

import guidance3.GuideSourceHolder;

import measure.CompassDirection;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.map.MapViewModel$positioningObserve$1", f = "MapViewModel.kt", l = {}, m = "invokeSuspend")
public final class PositioningMapper extends SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public float bearing;
    // Dereferenced without a null check, so a null holder fails in invokeSuspend.
    public GuideSourceHolder gpsData;

    public PositioningMapper(Continuation<? super PositioningMapper> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object t) {
        ResultKt.throwOnFailure(t);
        GuideSourceHolder gpsData = this.gpsData;
        GuidanceLocationState source = gpsData.source;
        // The raw GPS fix may be absent; in that case -1.0f is passed as the accuracy, so
        // consumers see a negative value instead of a real accuracy.
        ParcelableLocation orgGpsData = source.positioningData.getOrgGpsData();
        // For example, with no raw fix and a direction of 90 degrees, the result carries accuracy
        // -1.0 and bearing 90.0.
        return new GeoOffset(
                source.location,
                orgGpsData == null ? -1.0f : orgGpsData.accuracy2,
                this.bearing);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        GuideSourceHolder holder = (GuideSourceHolder) o;
        // Only the degree value of the direction is kept.
        float value = ((CompassDirection) o1).degreeValue;
        PositioningMapper mapper = new PositioningMapper((Continuation) o2);
        mapper.gpsData = holder;
        mapper.bearing = value;
        return mapper.invokeSuspend(Unit.INSTANCE);
    }
}
