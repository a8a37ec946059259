/*
 * Pairs a traffic fine-data record with a LineGeometry built from a list of coordinate lists, each
 * inner list holding Double values.
 */
package trafficinfo;

import android.content.Context;

import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficFineData;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import render.gl.LineGeometry;

public final class TrafficFineSource {
    public final NTTrafficFineData fineData;
    /**
     * Public and not final, so the geometry can be replaced after construction.
     */
    public LineGeometry lineGeometry;

    public TrafficFineSource(Context context, NTTrafficFineData mFineData, List<? extends List<Double>> mPoints) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mFineData, "mFineData");
        Intrinsics.checkNotNullParameter(mPoints, "mPoints");
        this.fineData = mFineData;
        this.lineGeometry = new LineGeometry(mPoints);
    }
}
