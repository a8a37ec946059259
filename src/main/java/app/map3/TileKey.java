/*
 * Names a square map tile by x, y and zoom, with 2^zoom tiles along each axis. A key can be
 * computed from a location with spherical Mercator, wrapped back into range by normalize, or
 * stepped up one zoom level by parent. Fields are mutable and all three feed equals and hashCode,
 * so a key must not change while it sits in a hash collection.
 */
package app.map3;

import com.sysazo.components.common.location.NTGeoLocation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TileKey {


  public int x;

  public final TileKey normalize(){
        int x = this.x;
        int y = this.y;

        // Zoom 3 gives 8 tiles per axis, so x = -1 wraps to 7 and x = 9 wraps to 1. Each loop pass
        // moves by one full width.
        int splitCount = (int)Math.pow(2.0D, (double)this.zoom);

        while(x < 0) {
            x += splitCount;
        }

        while(x >= splitCount) {
            x -= splitCount;
        }

        while(y < 0) {
            y += splitCount;
        }

        while(y >= splitCount) {
            y -= splitCount;
        }

        // Returns a new key and leaves this one unchanged.
        return new TileKey(x, y, this.zoom);
    }

    public final void set(int xv, int yv, int lev) {
        this.x = xv;
        this.y = yv;
        this.zoom = lev;
    }

    /**
     * The divisor is always 2 and integer division truncates, so (5, 3, 3) has parent (2, 1, 2).
     * Truncation is toward zero, so x = -1 maps to 0; normalize first to avoid that.
     */
    @Nullable
    public final TileKey parent() {
        int newZoom = this.zoom - 1;

        // Zoom 0 is the single root tile and has no parent.
        if (newZoom < 0) {
            return null;
        } else {
            int d = 2;
            int tileKeyShift = (int)Math.pow((double)d, 1.0D);

            return new TileKey(this.x / tileKeyShift, this.y / tileKeyShift, newZoom);
        }
    }


    @Override
    public boolean equals(@Nullable Object candidate) {

        if (!(candidate instanceof TileKey)) {
            return false;
        }

        TileKey other = (TileKey) candidate;

        return this.x == other.x && this.y == other.y && this.zoom == other.zoom;

    }


    /**
     * For (1, 2, 3) this gives 31 × (31 × 156 + 2) + 3 = 149981.
     */
    @Override
    public int hashCode() {
        // seed values 155, 31
        return 31 * (31 * (155 + this.x) + this.y) + this.zoom;
    }


    @NotNull
    @Override
    public String toString() {
        // For example "t[1,2,3]".
        return "t[" + this.x + "," + this.y + "," + this.zoom + "]";
    }

    /**
     * Leaves t[0,0,0], the single zoom-0 tile.
     */
    public TileKey() {
    }

    // (x,y)は左上が(0,0),右下が(nn,nn)(nnは2^zoom-1)
    public int y;


    public int zoom;


    public TileKey(int mx, int my, int mzoom) {
        this.set(mx, my, mzoom);
    }


    // Mercator tile containing the location at the given zoom
    public TileKey(@NotNull NTGeoLocation loc, int mZoom) {
        double latitude = loc.getLatitude();
        double longitude = loc.getLongitude();
        // The constant converts degrees to radians. Clamping the sine to ±0.9999 keeps the log
        // below finite near the poles.
        double sinLat = Math.sin(latitude * 0.017453292519943295D);
        double lowerLimit = -0.9999D;
        double upperLimit = 0.9999D;
        double clampedSin = Math.min(Math.max(sinLat, lowerLimit), upperLimit);
        double zoomValue = (double)mZoom;
        // longitude/180 maps the range -180..180 to -1..1; adding 1 and halving gives a 0..1
        // fraction of the 2^zoom columns. Longitude 0 at zoom 1 gives x = 1. Longitude 180 gives
        // 2^zoom, which normalize wraps to 0.
        int object_x = (int)(Math.pow(2.0D, zoomValue) * (longitude * 0.005555555555555556D + 1.0D) / 2.0D);
        // This is the Mercator y, ln((1 + sin) / (1 - sin)) / 2. Scaling by -1/π puts north at the
        // top, so latitude 0 at zoom 1 gives y = 1.
        double mercatorY = 0.5D * Math.log((clampedSin + 1.0D) / (1.0D - clampedSin));
        int object_y = (int)(Math.pow(2.0D, zoomValue) * (mercatorY * -0.3183098861837907D + 1.0D) / 2.0D);
        this.set(object_x, object_y, mZoom);
    }

}
