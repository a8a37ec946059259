/*
 * Holds one traffic-congestion record together with a line collidable for each of its point lists,
 * and passes taps on those lines to a click listener. Each collidable is given this item as its
 * collision listener and the same lifetime. On a collision, the annotation's point becomes a
 * location that is sent with the record to the listener. The manager's teardown takes this item's
 * monitor, the same lock as onCollision, while it destroys the segments and drops the listener.
 */
package app.render.traffic;

import android.content.Context;
import android.graphics.PointF;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficCongestionData;

import java.util.ArrayList;
import java.util.List;

import render.gl.Annotation2;
import render.gl.Collidable;
import render.gl.LineCollidable;
import render.gl.TextAnnotation;

public final class TrafficCongestionItem implements Collidable.CollidableListener
{
    public ArrayList<LineCollidable> segments;
    public ClickListener listener;
    public final NTTrafficCongestionData data;
    public final long lifetime;

    public TrafficCongestionItem(Context context, NTTrafficCongestionData data, ClickListener listener, List<? extends List<Double>> mPoints, long lifetime)
    {
        super();
        this.segments = new ArrayList<LineCollidable>();
        this.data = data;
        this.listener = listener;
        this.lifetime = lifetime;
        // Makes one collidable per point list, in input order. An empty outer list leaves the item
        // with no segments.
        for (List<Double> obj : mPoints)
        {
            this.segments.add(new LineCollidable(obj, this, this.lifetime));
        }
    }

    @Override
    public final synchronized void onCollision(Annotation2 annotation2)
    {
        NTGeoLocation location;
        TextAnnotation textAnnotation = (TextAnnotation) annotation2;

        if (textAnnotation.point != null)
        {
            PointF p = textAnnotation.point;
            // The point's y becomes the first constructor argument and x the second. No listener
            // call is made when the annotation carries no point.
            location = new NTGeoLocation(p.y, p.x);
        }
        else
        {
            location = null;
        }
        if (location != null)
        {
            ClickListener listener = this.listener;
            if (listener != null)
            {
                listener.onTrafficCongestionClickListener(this.data, location);
            }
        }
    }

    public interface ClickListener
    {

        void onTrafficCongestionClickListener(NTTrafficCongestionData data, NTGeoLocation location);
    }
}
