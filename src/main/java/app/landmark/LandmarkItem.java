/*
 * Holds one 3D landmark model placed on the map, built from parsed placement data and GLB bytes,
 * and renders it through the projection camera. draw places the model at the landmark's ground
 * point, sized by the placement scale times the camera's mesh-zoom factor and turned relative to
 * the map heading. bounds widens the placement rectangle for the current zoom and, as a side
 * effect, stores zoomLevel, which LandmarkLayer then reads to size emphasized drawing.
 * scaleForZoom is the conversion both methods share.
 */
package app.landmark;

import android.graphics.PointF;
import android.graphics.RectF;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.options.access.loader.common.value.landmark.parse.NTLandmarkPlacementParseData;
import com.sysazo.components.map3.render.ndk.gl.landmark.NTNvGlb;
import com.sysazo.components.map3.render.ndk.tile.NTNvTile;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import render.gl.GraphicContext;

public final class LandmarkItem {
    public NTNvGlb glb;
    public NTGeoLocation location;
    public NTGeoRect rect;
    public float rotation;
    public float scale;
    public float appear;
    public float emphasize;
    public float zoomLevel;
    /**
     * Raw model bytes are kept so the GLB object can be rebuilt from them whenever glb is null.
     */
    public byte[] glbData;

    public LandmarkItem(NTLandmarkPlacementParseData nTLandmarkPlacementParseData, byte[] glbBytes) {
        this.location = nTLandmarkPlacementParseData.getGeoLocation();
        this.rect = nTLandmarkPlacementParseData.getLocationRect();
        this.rotation = nTLandmarkPlacementParseData.getRotation();
        this.scale = nTLandmarkPlacementParseData.getScale();
        this.appear = nTLandmarkPlacementParseData.getAppear();
        this.emphasize = nTLandmarkPlacementParseData.getEmphasize();
        this.glbData = glbBytes;
        this.zoomLevel = 0.0f;
        this.glb = new NTNvGlb(this.glbData);
    }

    public final void draw(GraphicContext graphicContext, NTNvProjectionCamera glMapCamera) {
        // The constructor always builds glb, so this only runs if glb was set to null after
        // construction; it is then recreated from the stored bytes.
        if (this.glb == null) {
            this.glb = new NTNvGlb(this.glbData);
        }
        PointF pointF = glMapCamera.worldToGround(this.location);
        // Example: scale 2, mesh scale 0 and mesh zoom 800 give 2 * (800 / 400) = 4.
        float size = this.scale * LandmarkItem.scaleForZoom(glMapCamera.getMeshScale(), glMapCamera.getMeshZoom());
        float rotation = this.rotation;
        float direction = glMapCamera.getDirection();
        // The angle is relative to the camera heading, so a landmark rotated 90 on a map turned 30
        // renders at 60; the last argument is 0 on this path.
        this.glb.render(graphicContext, glMapCamera, pointF, size, rotation - direction, 0.0f);
    }

    public final RectF bounds(NTNvProjectionCamera glMapCamera) {
        float inverseScale = 1.0f / LandmarkItem.scaleForZoom(glMapCamera.getMeshScale(), glMapCamera.getMeshZoom());
        // The result is also kept in the field, because the emphasized branch in LandmarkLayer
        // uses zoomLevel for its size right after this call.
        this.zoomLevel = NTNvTile.calcZoom(4, this.emphasize, glMapCamera.getTileSize());
        // Amount by which the landmark rectangle grows at the current zoom
        float expand = inverseScale * this.zoomLevel - 1.0f;
        // Half the span times expand is added on each side, so the width becomes span *
        // inverseScale * zoomLevel; with span 10 and expand 0.5 the pad is 2.5 per side and the
        // width 15, while a negative expand shrinks the rectangle.
        float padLon = this.rect.getDelataLon() / 2 * expand;
        float padLat = this.rect.getDeltaLan() / 2 * expand;
        return new RectF(this.rect.mMinLocation.x - padLon, this.rect.mMinLocation.y - padLat,
                this.rect.mMaxLocation.x + padLon, this.rect.mMaxLocation.y + padLat);
    }

    /**
     * Divides f by a fixed divisor chosen by n, so n = 0 and f = 400 yield 1, and n = 3 with f =
     * 10 yields 2.
     */
    public static float scaleForZoom(int n, float f) {
        float divisor;
        switch (n) {
            case -4: {
                divisor = 36000.0f;
                break;
            }
            case -3: {
                divisor = 12000.0f;
                break;
            }
            case -2: {
                divisor = 4000.0f;
                break;
            }
            case -1: {
                divisor = 2000.0f;
                break;
            }
            case 0: {
                divisor = 400.0f;
                break;
            }
            case 1: {
                divisor = 66.666664f;
                break;
            }
            case 2: {
                divisor = 16.666666f;
                break;
            }
            case 3: {
                divisor = 5.0f;
                break;
            }
            // Any n outside -4 to 3 returns f undivided.
            default: {
                return f;
            }
        }
        return f / divisor;
    }
}
