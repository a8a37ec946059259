/*
 * Holds one bus route: its data, its line info and the point lists that trace it. It builds
 * clickable line overlays from those lists when they are first asked for. Each overlay reports
 * collisions back to this group, which passes them to the click listener along with the route
 * data. clearOverlays destroys the built overlays so that the next getOverlays call builds them
 * again.
 */
package busroute;

import android.graphics.PointF;
import android.text.TextUtils;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.manager.busroute.NTBusRouteData;
import com.sysazo.components.map3.render.manager.busroute.NTBusRouteLineInfo;

import java.util.ArrayList;
import java.util.List;

import app.map.constant.BusType;

import render.gl.Collidable;
import render.gl.LineCollidable;
import render.gl.Annotation2;
import render.gl.TextAnnotation;

public final class BusRouteOverlayGroup implements Collidable.CollidableListener
{

    public interface BusRouteClickListener
    {

        void onClickBusRoute(NTBusRouteData ntbusroutedata);
    }


    public ArrayList overlays;
    public final ArrayList routeLists;
    public final NTBusRouteData routeData;
    public final NTBusRouteLineInfo lineInfo;
    public final BusType courseType;
    public final BusRouteClickListener listener;

    public BusRouteOverlayGroup(NTBusRouteData ntbusroutedata, NTBusRouteLineInfo ntbusroutelineinfo, BusRouteClickListener busrouteclicklistener)
    {
        routeData = ntbusroutedata;
        lineInfo = ntbusroutelineinfo;
        listener = busrouteclicklistener;
        overlays = new ArrayList();
        routeLists = new ArrayList();
        String code = ntbusroutedata.getCourseType();
        // courseType stays null when the route has no course type code or when no BusType has a
        // matching code.
        BusType found = null;
        if (!TextUtils.isEmpty(code))
        {
            for (BusType busType : BusType.values())
            {
                if (TextUtils.equals(code, busType.code))
                {
                    found = busType;
                    break;
                }
            }
        }
        courseType = found;
    }

    @Override
    public final synchronized void onCollision(Annotation2 mapdata)
    {
        TextAnnotation annotation = (TextAnnotation)mapdata;
        PointF point = annotation.point;
        // The cast throws if the annotation is not a TextAnnotation. The location (y as latitude,
        // x as longitude) only serves as a non-null check on the point, and the listener receives
        // routeData, not the tapped position.
        NTGeoLocation location = point != null ? new NTGeoLocation(point.y, point.x) : null;
        if (location != null)
        {
            BusRouteClickListener localRoute = listener;
            if (localRoute != null)
                localRoute.onClickBusRoute(routeData);
        }
    }

    public final void clearOverlays()
    {
        // Each overlay is destroyed before the list is emptied, so the next getOverlays call
        // builds new ones.
        for (Collidable collidable : (ArrayList<Collidable>) overlays)
            collidable.destroy();

        overlays.clear();
    }

    // builds the line overlays lazily from the stored route point lists
    public final List<Collidable> getOverlays()
    {
        // Lines are built only while the list is empty, so routeLists must be filled before the
        // first call; lists added later are not used until clearOverlays runs.
        if (overlays.isEmpty())
        {
            for (List list : (ArrayList<List>) routeLists)
            {
                NTBusRouteLineInfo info = lineInfo;
                LineCollidable line;
                // With no line info nothing is added, so the list stays empty and every call
                // repeats this loop.
                if (info != null)
                    line = new LineCollidable(list, this, info.getPriority());
                else
                    line = null;
                if (line != null)
                    overlays.add(line);
            }
        }
        return overlays;
    }

    public final String getCourseId()
    {
        String courseId = routeData.getCourseId();
        return courseId == null ? "" : courseId;
    }

}
