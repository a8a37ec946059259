/*
 * Draws a GLB model at a map location. The model is loaded on a background thread the first time
 * it is needed, with a rotating spinner drawn until it is ready. The state field is shared with
 * LoadTask and takes these values: 1 not loaded, 2 queued, 3 loading, 4 loaded, 5 failed.
 * drawFrame moves state from 1 to 2 and starts a LoadTask. Holding this object's monitor, LoadTask
 * calls createGlb and sets state to 4 or 5. At state 4, drawFrame hands off to renderGlb, which
 * places the model from renderStatus. release and unload discard the model and reset state to 1,
 * so the next frame loads it again.
 */
package app.map3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PointF;

import app.common.RenderStatus;
import app.map.sprite.BitmapSprite2;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;
import app.geometry.Vector2;
import app.popup.PopupAnchor;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLFog;
import com.sysazo.components.map3.render.ndk.gl.landmark.NTNvGlb;

import kotlin.jvm.internal.Intrinsics;

import icons.SpinnerIconDrawer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import render.gl.GraphicContext;

public abstract class GlbOverlay {

    /**
     * Null until a load succeeds; set by LoadTask and cleared again by release and unload.
     */
    public NTNvGlb glb;


    public Context context;

    /**
     * Synchronized on the same monitor LoadTask holds while loading, so a release cannot
     * interleave with createGlb. The model's GL resources are disposed with the context before it
     * is destroyed.
     */
    public final synchronized void release(GraphicContext graphicContext) {

        NTNvGlb glb = this.glb;
        if (glb != null) {
            glb.dispose(graphicContext);
            if (this.glb != null) {
                this.glb.destroy();
            }

            this.glb = null;
        }

        // The spinner images are dropped as well, and state 1 makes the next drawFrame start a
        // fresh load.
        this.offset.disposeImages();
        this.state = 1;
    }

    public final void drawFrame(GraphicContext graphicContext, MapContext env) {

        Intrinsics.checkNotNullParameter(graphicContext, "graphicContext");
        Intrinsics.checkNotNullParameter(env, "env");

        boolean isLoaded = false;

        // find if is loaded resource
        if (this.state == 4) {
            isLoaded = true;
        } else if (this.state == 1) {
            // Only a draw that finds state 1 starts a loader. State 2 keeps later frames from
            // starting a second thread before the first one finishes. A failed load (5) is never
            // retried here.
            this.state = 2;
            (new Thread(new LoadTask(this))).start();
        }

        if (isLoaded) {
            this.renderGlb(graphicContext, env);
            // Resetting the count makes the spinner start again from angle 0 if the model is
            // unloaded later.
            this.frameCount = 0;

        } else if (this.enabled) {
            // env must be a MapRenderer, or the cast throws ClassCastException.
            NTNvProjectionCamera camera = ((MapRenderer) env).camera;
            Intrinsics.checkNotNullExpressionValue(camera, "env.camera");

            PopupAnchor offset = this.offset;

            // create the loading spinner image on first use
            if (offset.getImageByState(1) == null) {

                // The spinner sprite is built only once, from a bitmap sized by screen density.
                // The bitmap is recycled once the sprite has been made from it.
                PopupAnchor anchor = this.offset;
                Resources resources = this.context.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "mContext.resources");
                Bitmap bitmap = SpinnerIconDrawer.createSpinnerBitmap(resources.getDisplayMetrics().density);
                BitmapSprite2 sprite = new BitmapSprite2(graphicContext, bitmap);
                bitmap.recycle();
                anchor.setImage(sprite, 1);
            }

            // Turns 6 degrees per frame, so one full turn takes 60 frames; frame 15 shows 90
            // degrees.
            this.offset.setRotation((float) this.frameCount * 6.0F);


            RenderStatus renderStatus = this.renderStatus;
            if (renderStatus != null) {
                // The spinner sits at the model's projected screen point plus renderStatus.offset.
                // That offset is rotated by the model's direction relative to the camera, so it
                // keeps its place as the map turns.
                PointF position = camera.worldToClient(renderStatus.location);
                PointF origOffset = renderStatus.offset;
                if (origOffset != null) {
                    Vector2 v = new Vector2(origOffset.x, origOffset.y);
                    v.rotate(renderStatus.direction - camera.getDirection());
                    this.offset.setOffsetXY(position.x + v.x, position.y + v.y);
                    this.offset.draw(graphicContext, camera);
                    // Puts back the 2D projection after the anchor has drawn.
                    camera.setProjectionOrtho2D();
                }
            }

            // Counts only frames on which the spinner path runs.
            ++this.frameCount;
        }

    }

    /**
     * Draws nothing if glb or renderStatus is null, or if renderStatus is not visible.
     */
    public void renderGlb(GraphicContext graphicContext, MapContext env) {

        Intrinsics.checkNotNullParameter(graphicContext, "graphicContext");
        Intrinsics.checkNotNullParameter(env, "env");


        NTNvGlb glb = this.glb;
        if (glb != null) {

            RenderStatus renderStatus = this.renderStatus;
            if (renderStatus != null) {

                if (!renderStatus.visible) {
                    return;
                }

                NTNvProjectionCamera camera = ((MapRenderer) env).camera;
                Intrinsics.checkNotNullExpressionValue(camera, "env.camera");


                NTGeoLocation location = renderStatus.location;
                Intrinsics.checkNotNullExpressionValue(location, "renderStatus.location");
                // Taking away the camera direction keeps the model facing the same world direction
                // as the map rotates.
                float rotation = renderStatus.direction - camera.getDirection();
                float tilt = renderStatus.tilt;
                // Example: scale 1.5 on a density-2 screen gives 1.5 × 20 = 30.
                float glbScale = renderStatus.scale * markerSize;

                glb.setAlpha(renderStatus.alpha);
                glb.setAmbient(renderStatus.ambient);
                glb.setDiffuseFilter(renderStatus.diffuseFilter);
                glb.setSpecularFilter(renderStatus.specularFilter);

                PointF clientPoint = camera.worldToGround(location);
                Intrinsics.checkNotNullExpressionValue(clientPoint, "camera.worldToGround(mLocation)");

                // Perspective is on and fog is off only around glb.render. Both are restored
                // afterwards so the layers drawn later see the usual 2D projection and fog.
                camera.setProjectionPerspective();
                NTNvGLFog.Disable(graphicContext);
                glb.render(graphicContext, camera, clientPoint, glbScale, rotation, tilt);

                NTNvGLFog.Enable(graphicContext, camera);
                camera.setProjectionOrtho2D();
            }
        }
    }

    /**
     * Sets state back to 1 first, so the next drawFrame reloads. Here the spinner images are
     * cleared with clearImages, where release uses disposeImages.
     */
    public final void unload() {
        this.state = 1;
        if (this.glb != null) {
            this.glb.unload();
        }

        if (this.glb != null) {
            this.glb.destroy();
        }

        this.glb = null;
        this.offset.clearImages();
    }

    /**
     * Runs on the LoadTask thread while the overlay's monitor is held. A null result marks the
     * load as failed (state 5).
     */
    @Nullable
    public abstract NTNvGlb createGlb();

    public GlbOverlay(@NotNull Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        this.enabled = false;
        this.offset = new PopupAnchor(0.0F, 0.0F);

        // The not-loaded value 1, which makes the first drawFrame start loading.
        state = POPUP_STATE_CLOSE;

        Resources resources = this.context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "mContext.resources");

        // Ten density-independent pixels in screen pixels; density 3 gives 30.
        this.markerSize = 10 * resources.getDisplayMetrics().density;

    }

    private static final int POPUP_STATE_CLOSE = 1;

    public int frameCount;
    public final boolean enabled; // shows the loading spinner while the GLB is not loaded

    @NotNull // loading spinner anchor
    public final PopupAnchor offset;

    @Nullable
    public RenderStatus renderStatus;

    public final float markerSize;

    /**
     * 1 not loaded, 2 queued, 3 loading, 4 loaded, 5 failed; written by drawFrame, LoadTask,
     * release and unload.
     */
    public int state;


}
