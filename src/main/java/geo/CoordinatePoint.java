/*
 * Point holding a latitude and a longitude in milliseconds of arc, with -1 marking a field as
 * unset.
 */
package geo;

import android.graphics.Point;

public final class CoordinatePoint extends Point
{
    public final double getLatitude()
    {
        if (-1 == y)
            return -1D;
        else
            return (double)y / 3600000D;
    }

    public final double getLongitude()
    {
        if (-1 == x)
            return -1D;
        else
            return (double)x / 3600000D;
    }

    public final void setInvalid()
    {
        x = -1;
        y = -1;
    }

    // -1 in either value marks the point as unset
    @Override
    public final void set(int y, int x)
    {
        // The first argument goes to y, so set(126000000, 502200000) gives latitude 35.0 and
        // longitude 139.5.
        if (-1 != y && -1 != x)
        {
            this.x = x;
            this.y = y;
            return;
        } else
        {
            setInvalid();
            return;
        }
    }

    public CoordinatePoint()
    {
        super(-1, -1);
    }
}
