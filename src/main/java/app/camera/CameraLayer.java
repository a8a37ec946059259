/*
 * Keeps a second native camera in step with the map's projection camera and holds a list of items
 * to be drawn with it. Each drawContent call first empties the removed list, then, if any items
 * remain, copies the map camera into the layer's own camera with a client area enlarged by ten
 * percent and walks the items. Both steps synchronize on the items list. The native camera is
 * released in onDestroy.
 */
package app.camera;

import java.util.Collections;
import java.util.LinkedList;

import app.common.RenderLayer;

import app.map.layer2.BaseLayer;

import com.sysazo.components.map3.render.ndk.NTNvCamera;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.GraphicContext;

public final class CameraLayer extends BaseLayer {

    /**
     * Items waiting to be dropped; drawContent clears this list on every call, whether or not
     * items is empty.
     */
    public List<CameraItem> removed;
    public List<CameraItem> items;
    public NTNvCamera camera;

    @Override
    public final void prepare(GraphicContext graphicContext) {

    }

    @Override
    public final boolean handleTap(RenderLayer renderLayer) {
        return false;
    }

    @Override
    public final void drawContent(GraphicContext graphicContext, MapContext mapContext) {
        MapRenderer glRenderer = (MapRenderer) mapContext;
        NTNvProjectionCamera mapCamera = glRenderer.camera;
        Iterator iterator;
        synchronized (this.items) {
            iterator = ((Iterable)this.removed).iterator();
            while (iterator.hasNext()) {
                CameraItem cameraItem = (CameraItem)iterator.next();
                synchronized (cameraItem) {

                }
            }
            // Cleared before the empty check below, so queued removals never last past one draw.
            this.removed.clear();
        }
        // With no items, all the camera work below is skipped, including the second
        // setProjectionPerspective call.
        if (this.items.size() == 0) {
            return;
        }
        mapCamera.setProjectionPerspective();
        float clientWidth = mapCamera.getClientWidth();
        float clientHeight = mapCamera.getClientHeight();
        camera.set(mapCamera);
        // Enlarges the client area by 10% on each side, e.g. 1080×1920 becomes 1188×2112.
        camera.setClientSize(clientWidth * 1.1f, clientHeight * 1.1f);
        camera.getBoundingRect();
        mapCamera.getTileZoomLevel();
        synchronized (this.items) {
            iterator = ((Iterable<CameraItem>)this.items).iterator();
            while (iterator.hasNext()) {
                CameraItem cameraItem2 = (CameraItem)iterator.next();
                Objects.requireNonNull(cameraItem2);
            }
        }
        mapCamera.setProjectionPerspective();
    }

    @Override
    public final void onUnload() {
        synchronized (this.items) {
            Iterator iterator = this.items.iterator();
            while (iterator.hasNext()) {
                CameraItem cameraItem = (CameraItem)iterator.next();
                Objects.requireNonNull(cameraItem);
            }
            iterator = this.removed.iterator();
            while (iterator.hasNext()) {
                CameraItem cameraItem2 = (CameraItem)iterator.next();
                Objects.requireNonNull(cameraItem2);
            }
            return;
        }
    }

    @Override
    public final void onDestroy() {
        // Frees only the layer's own camera, not the map renderer's.
        camera.destroy();
    }

    /**
     * Collections.synchronizedList makes single add or remove calls atomic, but iteration still
     * needs the explicit synchronized blocks used in drawContent and onUnload.
     */
    public CameraLayer(MapContext mapContext) {
        super(mapContext);
        Objects.requireNonNull(mapContext);
        this.camera = new NTNvCamera();
        this.items = Collections.synchronizedList(new LinkedList<>());
        this.removed = Collections.synchronizedList(new LinkedList<>());
    }
}
