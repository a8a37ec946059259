/*
 * Holds one GPU texture created from a bitmap or a drawable resource, plus the render surface that
 * draws it with tint and outline colours and a model matrix. Textures loaded by resource id are
 * shared through a SpriteTable with reference counts. Each cache hit in the constructor increments
 * the entry's count and dispose decrements it, releasing the texture only at zero. drawQuad writes
 * screen positions and UVs into static buffers and draws them through the context's default mesh
 * in 2D orthographic projection, while drawWithMatrix and drawMesh draw any mesh through the
 * render surface. scaleX and scaleY are width/texWidth and height/texHeight, trimmed by
 * computeScale.
 */
package app.map.sprite;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import java.nio.FloatBuffer;

import app.geometry.Matrix4;
import app.map.layer.CommonUtils;
import app.map3.ColorRgba;
import render.gl.GraphicContext;
import render.gl.Mesh;
import render.gl.RenderSurface;
import render.gl.Texture;
import render.gl.VertexData.ExtrusionAttribute;
import render.gl.VertexData.PositionAttribute;
import render.gl.VertexData.UvAttribute;

public class TextureSprite {

    /**
     * These buffers are shared by every instance, and drawQuad overwrites the positions and UVs on
     * each call, so their contents hold only until the next drawQuad; the 16-float extrusion
     * buffer starts as zeros.
     */
    public static final FloatBuffer positionBuffer;
    public static final FloatBuffer texCoordBuffer;
    public static final FloatBuffer fullTexCoords;

    static {
        float[] vertices = new float[8];
        float[] texCoords = new float[8];
        float[] extrusions = new float[16];

        positionBuffer = CommonUtils.toFloatBuffer(vertices);
        texCoordBuffer = CommonUtils.toFloatBuffer(texCoords);
        fullTexCoords = CommonUtils.toFloatBuffer(extrusions);
    }

    /**
     * The render surface that draws this texture; it is null after dispose.
     */
    public RenderSurface mesh;
    public Texture texture;

    /**
     * Resource id of the shared texture, or Integer.MIN_VALUE when this sprite alone owns the
     * texture; dispose uses it to choose between decrementing the cache count and disposing
     * outright.
     */
    public int cacheKey;
    public SpriteTable textureCache;

    public int width;
    public int height;

    public int texWidth;
    public int texHeight;

    public float scaleX;
    public float scaleY;

    public Matrix4 modelMatrix;

    public float tintRed;
    public float tintGreen;
    public float tintBlue;
    public float tintAlpha;

    public float outlineRed;
    public float outlineGreen;
    public float outlineBlue;
    public float outlineAlpha;

    public TextureSprite(final GraphicContext graphicContext, final Bitmap bitmap) {
        this(graphicContext, bitmap, new Texture.TextureOptions());
    }

    public TextureSprite(final GraphicContext graphicContext, final Bitmap bitmap, final Texture.TextureOptions options) {
        cacheKey = Integer.MIN_VALUE;

        // Tint defaults to opaque white and outline to fully transparent; drawMesh passes them to
        // the surface as its clear and fill colours.
        tintRed = 1F;
        tintGreen = 1F;
        tintBlue = 1F;
        tintAlpha = 1F;
        outlineRed = 0F;
        outlineGreen = 0F;
        outlineBlue = 0F;
        outlineAlpha = 0F;

        modelMatrix = new Matrix4(new float[16]);
        Matrix4.IDENTITY.copyTo(modelMatrix);

        // A null bitmap leaves texture null, and drawMesh then draws nothing.
        loadBitmap(graphicContext, bitmap, options);

        this.mesh = graphicContext.getRenderSurface();
    }

    public TextureSprite(final Context context, final GraphicContext graphicContext, final int resourceId, final SpriteTable cache) {
        this(context, graphicContext, resourceId, cache, new Texture.TextureOptions());
    }

    public TextureSprite(final Context context, final GraphicContext graphicContext, final int resourceId, final SpriteTable cache, final Texture.TextureOptions options) {
        cacheKey = Integer.MIN_VALUE;

        tintRed = 1F;
        tintGreen = 1F;
        tintBlue = 1F;
        tintAlpha = 1F;
        outlineRed = 0F;
        outlineGreen = 0F;
        outlineBlue = 0F;
        outlineAlpha = 0F;

        modelMatrix = new Matrix4(new float[16]);
        Matrix4.IDENTITY.copyTo(modelMatrix);

        // Only cached loading is supported here, and a null cache throws.
        if (cache == null) {
            throw new RuntimeException("Unsupport TextureHandler subImage");
        } else {
            textureCache = cache;
            cacheKey = resourceId;
            if (cache.contains(resourceId)) {
                // reuse the shared texture and count the new reference
                final SpriteTable.Entry entry = cache.entries.get(resourceId);
                entry.refCount++;
                this.texture = entry.texture;
                // The size fields are read from the shared texture, so every sprite on the same
                // resource gets the same values.
                this.width = this.texture.getTextureName();
                this.height = this.texture.getPixelFormat();
                this.texWidth = this.texture.getTexWidth();
                this.texHeight = this.texture.getTexHeight();
                this.scaleX = computeScale(this.width, this.texWidth);
                this.scaleY = computeScale(this.height, this.texHeight);
            } else {
                Bitmap bitmap;
                try {
                    Resources resources = context.getResources();
                    Drawable drawable = resources.getDrawable(resourceId);
                    // Vector drawables have no bitmap of their own, so they are rasterised at
                    // their intrinsic size into an ARGB_8888 bitmap.
                    if (drawable instanceof VectorDrawable) {
                        final VectorDrawable vectorDrawable = (VectorDrawable) drawable;
                        bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                        final Canvas canvas = new Canvas(bitmap);
                        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        vectorDrawable.draw(canvas);
                    } else {
                        bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
                    }
                } catch (Resources.NotFoundException e) {
                    mesh = graphicContext.getRenderSurface();
                    return;
                }

                loadBitmap(graphicContext, bitmap, options);
                if (bitmap != null) {
                    // The bitmap is recycled once uploaded, and only the texture is kept.
                    bitmap.recycle();
                }

                if (!cache.contains(resourceId)) {
                    final SpriteTable.Entry entry = new SpriteTable.Entry(this.texture);
                    cache.entries.put(resourceId, entry);
                    entry.refCount++;
                }
            }

            this.mesh = graphicContext.getRenderSurface();
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setAlpha(final float alpha) {
        tintAlpha = alpha;
    }

    public synchronized void dispose() {
        // Repeat calls do nothing because texture and mesh are nulled below.
        if (this.texture != null && this.mesh != null) {
            boolean textureRemoved = true;
            if (this.cacheKey != Integer.MIN_VALUE) {
                // a cached texture is released only once its last reference is gone
                textureRemoved = false;
                // The count is never taken below zero, and at zero or less the entry is removed
                // and the texture disposed. If the cache no longer holds the key, the texture is
                // dropped without being disposed.
                if (this.textureCache.contains(this.cacheKey)) {
                    final SpriteTable.Entry entry = this.textureCache.entries.get(this.cacheKey);
                    if (entry.refCount > 0) {
                        entry.refCount--;
                    }
                    if (entry.refCount <= 0) {
                        this.textureCache.entries.remove(this.cacheKey);
                        textureRemoved = true;
                    }
                }
            }

            if (textureRemoved) {
                this.texture.dispose();
                this.texture = null;
                this.mesh.dispose();
                this.mesh = null;
            } else {
                // The texture is not disposed here, only detached from the surface before the
                // surface is disposed, since the cache entry still counts other users or is
                // already gone.
                this.texture = null;
                this.mesh.setTexture(null);
                this.mesh.dispose();
                this.mesh = null;
            }
        }
    }

    @Deprecated
    public void release() {
        this.dispose();
    }

    /**
     * Returns the ratio of primary to secondary, trimmed by 0.001 unless it is exactly 1: 100 and
     * 128 give 0.78125 - 0.001 = 0.78025. The trim keeps UV edges slightly inside the range rather
     * than on its boundary.
     */
    public static float computeScale(final int primary, final int secondary) {
        float scale = (float) primary / (float) secondary;
        return (double) (1.0F) != (double) scale ? scale - 0.001F : 1.0F;
    }

    public final void loadBitmap(final GraphicContext graphicContext, final Bitmap bitmap, final Texture.TextureOptions options) {
        // A null bitmap returns early and leaves all previous fields unchanged.
        if (bitmap == null) {
            return;
        }

        texture = graphicContext.createTexture(bitmap, options);
        width = texture.getTextureName();
        height = texture.getPixelFormat();
        texWidth = texture.getTexWidth();
        texHeight = texture.getTexHeight();
        scaleX = computeScale(width, texWidth);
        scaleY = computeScale(height, texHeight);
    }

    public final void setQuadVertices(final FloatBuffer buffer, final float left, final float top, final float right, final float bottom) {
        // Writes four x, y pairs in the order top-left, bottom-left, bottom-right, top-right,
        // filling indices 0 to 7.
        buffer.put(0, left).put(1, top);
        buffer.put(2, left).put(3, bottom);
        buffer.put(4, right).put(5, bottom);
        buffer.put(6, right).put(7, top);
    }

    public final void drawQuad(final GraphicContext graphicContext, final NTNvProjectionCamera camera, final float clipX, final float clipY, final float clipWidth, final float clipHeight, final float screenX, final float screenY, final float screenWidth, final float screenHeight, boolean centered) {

        // Converts the texel clip to normalised UV: clipX 64 and clipWidth 32 on a 256-wide
        // texture give u 0.25 and s 0.375.
        final float u = clipX / (float) texWidth;
        final float v = clipY / (float) texHeight;
        final float s = (clipX + clipWidth) / texWidth;
        final float t = (clipY + clipHeight) / texHeight;

        setQuadVertices(texCoordBuffer, u, v, s, t);

        float x1 = screenX;
        float y1 = screenY;
        // when centered, (screenX, screenY) is the middle of the quad
        if (centered) {
            // For example, width 40 at screenX 100 then starts at 80 and ends at 120.
            x1 -= screenWidth / 2F;
            y1 -= screenHeight / 2F;
        }
        final float x2 = x1 + screenWidth;
        final float y2 = y1 + screenHeight;

        setQuadVertices(positionBuffer, x1, y1, x2, y2);

        // The camera stays in orthographic 2D mode after this call.
        camera.setProjectionOrtho2D();

        // Draws through the context's default mesh, not this sprite's own, and passes a null
        // matrix as the extra transform.
        final Mesh mesh = graphicContext.getDefaultState();
        mesh.getVertexBuffer().updatePositions(graphicContext, new PositionAttribute(positionBuffer, 2, 8));
        mesh.getVertexBuffer().updateUvs(graphicContext, new UvAttribute(texCoordBuffer, 2, 8));
        mesh.getVertexBuffer().updateExtrusions(graphicContext, new ExtrusionAttribute(fullTexCoords, 2, 8));
        drawWithMatrix(graphicContext, camera, null, mesh);
    }

    public final synchronized void drawMesh(final GraphicContext graphicContext, final NTNvProjectionCamera camera, final Matrix4 matrix, final Mesh mesh, final RenderSurface effect) {
        // The draw is skipped when the texture, mesh or surface is missing, e.g. after dispose or
        // a failed load.
        if (texture != null && mesh != null && effect != null) {

            final Matrix4 modelViewMatrix = camera.getModelViewMatrix();
            final Matrix4 projectionMatrix = camera.getProjectionMatrix();

            effect.setTexture(texture);
            effect.setClearColor(new ColorRgba(tintRed, tintGreen, tintBlue, tintAlpha));
            effect.setFillColor(new ColorRgba(outlineRed, outlineGreen, outlineBlue, outlineAlpha));
            // The model matrix, identity from construction, becomes the surface transform, while
            // the matrix argument goes to setMatrix with the camera's model-view and projection.
            effect.setTransform(modelMatrix);
            effect.setMesh(mesh);
            effect.setMatrix(graphicContext, matrix, modelViewMatrix, projectionMatrix);
            effect.draw(graphicContext);
        }
    }

    public final void drawWithMatrix(final GraphicContext graphicContext, final NTNvProjectionCamera camera, final Matrix4 matrix, final Mesh mesh) {
        // Uses this sprite's own render surface as the material.
        drawMesh(graphicContext, camera, matrix, mesh, this.mesh);
    }

    public final void drawAt(final GraphicContext graphicContext, final NTNvProjectionCamera camera, final float screenX, final float screenY, final boolean centered) {
        // Draws the whole image from texel (0,0) at width by height.
        drawQuad(graphicContext, camera, 0, 0, width, height, screenX, screenY, width, height, centered);
    }

    public final synchronized boolean updateSubImage(final GraphicContext graphicContext, final Bitmap bitmap) {
        // Cached textures are shared, so replacing their contents is refused with an exception.
        if (this.textureCache != null) {
            throw new RuntimeException("Unsupport TextureHandler subImage");
        } else if (bitmap == null) {
            return false;
        } else if (texture == null) {
            return false;
        } else if (!texture.uploadBitmap(graphicContext, bitmap)) {
            final Texture.TextureOptions options = texture.getOptions();
            release();
            loadBitmap(graphicContext, bitmap, options);
            this.mesh = graphicContext.getRenderSurface();
            return true;
        } else {
            // texWidth and texHeight are not re-read after an in-place upload, so the scales use
            // the existing allocation size.
            this.width = texture.getTextureName();
            this.height = texture.getPixelFormat();
            this.scaleX = computeScale(this.width, this.texWidth);
            this.scaleY = computeScale(this.height, this.texHeight);
            return true;
        }
    }
}
