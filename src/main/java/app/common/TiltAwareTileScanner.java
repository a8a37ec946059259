/*
 * Scans the tiles for a camera in two forms. visibleTiles holds the plain scan. tiltAdjustedTiles
 * holds a rescan for cameras tilted beyond 45 degrees, or a copy of visibleTiles otherwise.
 * getTileList returns visibleTiles rather than the base list.
 */
package app.common;

import com.sysazo.components.map3.render.ndk.NTNvCamera;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.tile.NTNvTileScanner;

import java.util.LinkedList;
import java.util.List;

import app.map3.DatumHolder;
import app.map3.TileKey;

public final class TiltAwareTileScanner extends NTNvTileScanner {

    public LinkedList visibleTiles = new LinkedList();
    public LinkedList tiltAdjustedTiles = new LinkedList();
    public NTNvProjectionCamera tiltCamera = new NTNvProjectionCamera();

    public final boolean updateTiles(NTNvCamera camera, DatumHolder datumHolder) {
        // A false result leaves both lists as they were.
        boolean updated = super.update(camera, (int) camera.getTileZoomLevel(), datumHolder);
        if (!updated) return false;

        visibleTiles.clear();
        // Copied out because the second update below rescans with another camera.
        visibleTiles.addAll(super.getTileList());

        // Steep tilts are rescanned with the tilt clamped to 45 degrees and a taller viewport
        if (!(camera.getTilt() <= 45.0F)) {

            NTNvProjectionCamera glCamera = tiltCamera;

            glCamera.set(camera);
            glCamera.setTilt(45.0F);

            NTNvProjectionCamera glCamera2 = tiltCamera;
            // Example: an 800×1000 client becomes 800×1400.
            glCamera2.setClientSize(glCamera2.getClientWidth(), tiltCamera.getClientHeight() * 1.4F);

            NTNvCamera tiltedCamera = tiltCamera;

            boolean tiltUpdated = super.update(tiltedCamera, (int) tiltedCamera.getTileZoomLevel(), datumHolder);
            // On failure visibleTiles is already updated but tiltAdjustedTiles keeps the previous
            // scan.
            if (!tiltUpdated) {
                return false;
            } else {
                tiltAdjustedTiles.clear();
                tiltAdjustedTiles.addAll(super.getTileList());
                return true;
            }
        } else {
            tiltAdjustedTiles.clear();
            tiltAdjustedTiles.addAll(visibleTiles);
            return true;
        }
    }

    @Override
    public final List<TileKey> getTileList() {
        return visibleTiles;
    }
}
