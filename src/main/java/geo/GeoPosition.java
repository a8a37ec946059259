/*
 * Describes a rectangular area by a center location and a CoordinatePoint span, both in
 * milliseconds of arc, and works out its corners from the two.
 */
package geo;

import android.graphics.Point;

import com.sysazo.components.common.location.NTGeoLocation;

public final class GeoPosition
{
    public NTGeoLocation center = new NTGeoLocation();
    public CoordinatePoint span = new CoordinatePoint();

    // writes the requested corner (1..4) of the area around the center into location
    public final void setCorner(int corner, NTGeoLocation location)
    {
        // A corner of 0 throws a NullPointerException, and values above 4 leave location
        // unchanged.
        if (corner == 0)
            throw null;

        switch (corner - 1)
        {
            case 0:
                // Corner 1 is north-west, 2 north-east, 3 south-west and 4 south-east. Half spans
                // use integer division, so an unset span of -1 halves to 0 and every corner equals
                // the center.
                location.set(center.getLatitudeMillSec() + span.y / 2, center.getLongitudeMillSec() - span.x / 2);
                break;

            case 1:
                location.set(center.getLatitudeMillSec() + span.y / 2, center.getLongitudeMillSec() + span.x / 2);
                break;

            case 2:
                location.set(center.getLatitudeMillSec() - span.y / 2, center.getLongitudeMillSec() - span.x / 2);
                break;

            case 3:
                location.set(center.getLatitudeMillSec() - span.y / 2, center.getLongitudeMillSec() + span.x / 2);
                break;
        }
    }

    public GeoPosition(double latitude, double longitude, double latitudeSpan, double longitudeSpan)
    {
        center.set(latitude, longitude);
        // A span of -1 in either degree value leaves both span fields unset.
        if (-1.0 != latitudeSpan && -1.0 != longitudeSpan)
        {
            // degrees to milliseconds of arc
            span.x = (int)(longitudeSpan * 3600000D);
            span.y = (int)(latitudeSpan * 3600000D);
        } else
        {
            span.setInvalid();
        }
    }

    public GeoPosition(GeoPosition other)
    {
        // A null source keeps the default center and an unset span.
        if (other == null)
            return;
        center.set(other.center);
        Point otherSpan = other.span;
        if (otherSpan == null)
        {
            span.setInvalid();
        } else
        {
            span.x = otherSpan.x;
            span.y = otherSpan.y;
        }
    }

    public GeoPosition()
    {
    }
}
