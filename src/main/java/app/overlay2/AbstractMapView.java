/*
 * Extends the callout overlay with two lists it owns, one of FBX models and one of GLB overlays,
 * and ties their release to drawing. Both lists are synchronized wrappers, and every loop over
 * them holds the list's own lock. clearCallouts unloads each entry but leaves it listed. The next
 * draw disposes each model's native FBX with the graphics context, releases each overlay, then
 * empties both lists. When mode is 2, draw skips the superclass drawing and selectTarget always
 * uses the first render layer; otherwise a locked overlay uses the second.
 */
package app.overlay2;

import java.util.ArrayList;
import android.content.Context;
import android.graphics.Bitmap;

import app.common.RenderLayer;
import app.map3.FbxModel;
import app.map3.GlbOverlay;
import app.map5.MapContext;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.gl.objes.NTNvFbxes;

import icons.PinIconDrawer;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import render.gl.GraphicContext;

public abstract class AbstractMapView extends CalloutOverlay {

    public static final NTGeoLocation ORIGIN = new NTGeoLocation();
    public final List<FbxModel> layers;
    public final List<GlbOverlay> overlays;
    /**
     * Both start at 1; only mode 2 changes draw and selectTarget, and subMode is read only by draw
     * in mode 2.
     */
    public int mode = 1;
    public int subMode = 1;

    public AbstractMapView(Context context) {
        super(context);
        setAnimated(false);
        synchronized (this) {
            calloutLayer.setEnabled(false, true);
        }
        calloutLayer.setInteractive(true);
        // Iterating a synchronizedList is not atomic, so any code that loops over these lists must
        // lock the list itself, as every loop below does.
        layers = Collections.synchronizedList(new LinkedList<>());
        overlays = Collections.synchronizedList(new ArrayList());
    }

    @Override
    public final void clearCallouts() {
        super.clearCallouts();
        synchronized (layers) {
            // Unloads only; the models stay listed until the next draw disposes and removes them.
            for (FbxModel fbxModel : layers) {
                fbxModel.unloadFbx();
            }
        }
        synchronized (overlays) {
            for (GlbOverlay destroy : overlays) {
                destroy.unload();
            }
        }
    }

    @Override
    public void draw(GraphicContext graphicContext, MapContext mapContext) {
        synchronized (layers) {
            for (FbxModel fbxModel : layers) {
                // Reads, disposes and clears the handle while holding the model's lock, so other
                // code that locks the model sees the handle either live or null.
                synchronized (fbxModel) {
                    NTNvFbxes nTNvFbxes = fbxModel.fbx;
                    if (nTNvFbxes != null) {
                        // Dispose needs the graphics context and runs before destroy; nulling the
                        // field afterwards lets a later pass skip this model.
                        nTNvFbxes.dispose(graphicContext);
                        fbxModel.fbx.destroy();
                        fbxModel.fbx = null;
                    }
                }
            }
            // Every draw empties the list, so a model added between frames is disposed at the very
            // next draw.
            layers.clear();
        }
        synchronized (overlays) {
            for (GlbOverlay release : overlays) {
                release.release(graphicContext);
            }
            overlays.clear();
        }
        if (mode == 2) {
            if (subMode == 1 && calloutLayer.active) {
                ORIGIN.equals(location);
            }
            if (subMode == 2 && calloutLayer.active) {
                ORIGIN.equals(location);
            }
        } else {
            // Only modes other than 2 reach the superclass drawing.
            super.draw(graphicContext, mapContext);
        }
    }

    @Override
    public final Bitmap createDefaultBitmap() {
        // The pin is drawn at the display density taken from the context's resources.
        return PinIconDrawer.createPinBitmap(this.context.getResources().getDisplayMetrics().density);
    }

    @Override
    public final boolean selectTarget(RenderLayer renderLayer, RenderLayer renderLayer2) {
        if (mode == 2) {
            return this.calloutLayer.handleTouch(renderLayer);
        }
        // Outside mode 2, a locked overlay sends the touch to the second layer instead of the
        // first.
        if (locked) {
            renderLayer = renderLayer2;
        }
        return this.calloutLayer.handleTouch(renderLayer);
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onUpdate() {
    }

    @Override
    public final void onRelease() {
    }


}
