/*
 * Draws a sky bitmap into the camera's sky rectangle each frame. The texture is built from
 * skyResId when none exists or forceReload is set, and the previous one is disposed first. Drawing
 * switches to a 2D orthographic projection and back to perspective afterwards. onUnload drops the
 * texture so the next draw reloads it.
 */
package app.map.sky;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;

import app.common.RenderLayer;

import app.map.layer2.BaseLayer;

import app.map.sprite.TextureSprite;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.GraphicContext;

public final class SkyLayer extends BaseLayer {
    public final Context context;
    public boolean forceReload;
    public TextureSprite skyTexture;

    /**
     * -1 means no sky resource; nothing is drawn.
     */
    public int skyResId = -1;

    public SkyLayer(
            Context context,
            MapContext mapContext) {
        super(mapContext);
        this.context = context;
    }

    @Override
    public final void drawContent(GraphicContext graphics, MapContext mapContext) {
        // mapContext must be a MapRenderer or the cast throws.
        NTNvProjectionCamera camera = ((MapRenderer)mapContext).camera;
        RectF skyRect = camera.getSkyRect();

        // Skips drawing when the visible sky band is under one pixel tall.
        if (skyRect.height() < 1.0f) {
            return;
        }

        TextureSprite sprite = skyTexture;

        if (forceReload || sprite == null) {
            int resId = skyResId;
            if (resId == -1) {
                sprite = null;
            } else {
                if (skyTexture != null) {
                    sprite = skyTexture;
                    // Frees the old texture before the replacement is created.
                    sprite.dispose();
                }

                Resources resources = context.getResources();
                Bitmap bitmap = BitmapFactory.decodeResource(resources, resId);

                sprite = new TextureSprite(graphics, bitmap);
                skyTexture = sprite;
            }
        }

        if (sprite == null) {
            return;
        }

        // Perspective is restored at the end; an exception in between would leave the camera
        // orthographic.
        camera.setProjectionOrtho2D();

        // Crop an oversized texture: keep its bottom edge and center it horizontally
        float spriteHeight = sprite.getHeight();
        float skyHeight = skyRect.height();
        // Crops from the top and both sides: a 512×256 sprite in a 400×100 rect gives yOffset 156
        // and xOffset 112, so the source region starts at (56, 156) and spans 400×100.
        float yOffset = spriteHeight > skyHeight ? sprite.getHeight() - skyRect.height() : 0.0f;

        float spriteWidth = sprite.getWidth();
        float skyWidth = skyRect.width();
        float xOffset = spriteWidth > skyWidth ? sprite.getWidth() - skyRect.width() : 0.0f;

        float floatHeight = sprite.getHeight() - yOffset;
        float width = sprite.getWidth() - xOffset;
        // One extra pixel of destination height.
        float skyOffsetHeight = skyRect.height() + 1.0f;

        sprite.drawQuad(graphics, camera, xOffset / 2.0f, yOffset, width, floatHeight,
                0.0f, 0.0f, skyRect.width(), skyOffsetHeight, false);

        camera.setProjectionPerspective();
    }

    @Override
    public final void prepare(GraphicContext graphics) {
    }

    @Override
    public final boolean handleTap(RenderLayer layer) {
        return false;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onUnload() {
        // The reference is dropped without dispose; the next draw rebuilds the texture.
        skyTexture = null;
    }
}
