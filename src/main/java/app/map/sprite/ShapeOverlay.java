/*
 * Morphs a texture between a small square of side size and the texture's full size, with the alpha
 * field as the morph rate from 0 (square) to 1 (full box). The factory writes the square's
 * corners, per-corner offsets out to the full size, and the texture's used UV range into the three
 * buffers once. draw uploads them into the context's current mesh and passes them, with the fill
 * and outline colours and two morph rates, to a morphing material that the TextureSprite renders
 * with. Size, anchor offsets and drawing all read the same alpha field.
 */
package app.map.sprite;

import android.graphics.Color;
import android.graphics.PointF;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import java.nio.FloatBuffer;

import app.geometry.Matrix4;
import app.map.constant.ScreenAnchorCode;
import app.map.layer.CommonUtils;
import app.map3.ColorRgba;
import render.gl.GlGraphicContext;
import render.gl.GraphicContext;
import render.gl.MaterialInstance;
import render.gl.Mesh;
import render.gl.MorphingMaterialInstance;
import render.gl.VertexData.ExtrusionAttribute;
import render.gl.VertexData.PositionAttribute;
import render.gl.VertexData.UvAttribute;
import kotlin.NoWhenBranchMatchedException;

public final class ShapeOverlay implements Overlay {

    public static final Factory FACTORY = new Factory();

    public final FloatBuffer vertices;
    public final FloatBuffer colors;
    public final FloatBuffer texCoords;

    public ColorRgba fillColor;
    public ColorRgba outlineColor;

    public final TextureSprite handler;
    public MorphingMaterialInstance effect;
    /**
     * Morph rate, starting at 1; setAlpha does not change it but sets the handler's tint alpha
     * instead.
     */
    public float alpha;
    public float size;

    public ShapeOverlay(final TextureSprite handler, final MorphingMaterialInstance effect) {
        this.handler = handler;
        this.effect = effect;
        this.vertices = CommonUtils.toFloatBuffer(new float[12]);
        this.colors = CommonUtils.toFloatBuffer(new float[16]);
        this.texCoords = CommonUtils.toFloatBuffer(new float[8]);

        this.alpha = 1F;
        this.fillColor = new ColorRgba(Color.RED);
        this.outlineColor = new ColorRgba(Color.WHITE);
    }

    @Override
    public int getWidth() {
        final float scale = size;
        // Linear blend from size to the handler width: density 2 gives size 24, and width 100 at
        // alpha 0.5 gives (100-24)*0.5+24 = 62.
        return (int) ((handler.getWidth() - scale) * alpha + scale);
    }

    @Override
    public int getHeight() {
        final float scale = size;
        return (int) ((handler.getHeight() - scale) * alpha + scale);
    }

    @Override
    public void setAlpha(float alpha) {
        handler.setAlpha(alpha);
    }

    @Override
    public PointF getAnchorOffset(final ScreenAnchorCode anchorCode) {
        if (anchorCode != null) {
            final float width = handler.getWidth();
            final float height = handler.getHeight();
            PointF anchor;
            // anchors in row order: top row, middle row, bottom row; left to right
            switch (anchorCode.ordinal()) {
                case 0:
                    anchor = new PointF(0, 0);
                    break;
                case 1:
                    anchor = new PointF(width / 2F, 0);
                    break;
                case 2:
                    anchor = new PointF(width, 0);
                    break;
                case 3:
                    anchor = new PointF(0, height / 2);
                    break;
                case 4:
                    anchor = new PointF(width / 2F, height / 2F);
                    break;
                case 5:
                    anchor = new PointF(width, height / 2);
                    break;
                case 6:
                    anchor = new PointF(0, height);
                    break;
                case 7:
                    anchor = new PointF(width / 2F, height);
                    break;
                case 8:
                    anchor = new PointF(width, height);
                    break;
                default:
                    // Ordinals past 8 throw, so each anchor code must map to one of the nine
                    // positions.
                    throw new NoWhenBranchMatchedException();
            }

            // The anchor on the full box is pulled toward the centre of the small square by alpha:
            // width 100, height 60, size 24, alpha 0.5 and the bottom-right anchor give (56, 36).
            final PointF center = new PointF(size / 2F, size / 2F);
            final float pX = (anchor.x - center.x) * alpha + center.x;
            final float pY = (anchor.y - center.y) * alpha + center.y;
            return new PointF(pX, pY);
        } else {
            // A null anchor yields the zero offset.
            return new PointF();
        }
    }

    @Override
    public void draw(final GraphicContext graphicContext, final NTNvProjectionCamera camera, final Matrix4 matrix) {

        // The buffers overwrite the context's current mesh on every draw, replacing whatever that
        // mesh held before.
        final Mesh mesh = graphicContext.getCurrentState();
        mesh.getVertexBuffer().updatePositions(graphicContext, new PositionAttribute(vertices));
        // The four-float offsets go in as the extrusion attribute, with 4 components over 16
        // floats.
        mesh.getVertexBuffer().updateExtrusions(graphicContext, new ExtrusionAttribute(colors, 4, 16));
        mesh.getVertexBuffer().updateUvs(graphicContext, new UvAttribute(texCoords));

        final MorphingMaterialInstance effect = this.effect;
        // After dispose the effect is null, and nothing is drawn.
        if (effect != null) {
            effect.setCircleColor(fillColor, outlineColor);
            // The second rate eases out: alpha 0.5 gives 1 - 0.5^4 = 0.9375, while alpha 0 gives 0
            // and alpha 1 gives 1.
            effect.setMorphingRate(alpha, 1.0F - (float) Math.pow(1.0F - this.alpha, 4.0F));
            handler.drawMesh(graphicContext, camera, matrix, mesh, effect);
        }
    }

    @Override
    public void dispose() {
        handler.dispose();

        final MaterialInstance effect = this.effect;
        if (effect != null) {
            effect.dispose();
        }
        // Clearing the field keeps a second dispose from disposing the material again.
        this.effect = null;
    }

    public final static class Factory {

        public ShapeOverlay create(final GraphicContext context, final TextureSprite textureHandler) {
            // The cast throws ClassCastException for any context that is not a GlGraphicContext.
            final GlGraphicContext glContext = (GlGraphicContext) context;
            final MorphingMaterialInstance effect = glContext.createMorphingTextureMaterial();
            final ShapeOverlay sprite = new ShapeOverlay(textureHandler, effect);
            // The square side is 12 density-scaled pixels.
            sprite.size = glContext.getDensity() * 12.0F;

            // Corners of the size square as x, y, z, in the order (0,0), (0,size), (size,size),
            // (size,0).
            sprite.vertices.put(0, 0).put(1, 0).put(2, 0);
            sprite.vertices.put(3, 0).put(4, sprite.size).put(5, 0);
            sprite.vertices.put(6, sprite.size).put(7, sprite.size).put(8, 0);
            sprite.vertices.put(9, sprite.size).put(10, 0).put(11, 0);

            final float w = textureHandler.width;
            final float h = textureHandler.height;
            // Added to the square's corners, these offsets reach (0,0), (0,h), (w,h), (w,0), the
            // full texture box; the fourth component is 1.
            sprite.colors.put(0, 0).put(1, 0).put(2, 0).put(3, 1);
            sprite.colors.put(4, 0).put(5, h - sprite.size).put(6, 0).put(7, 1);
            sprite.colors.put(8, w - sprite.size).put(9, h - sprite.size).put(10, 0).put(11, 1);
            sprite.colors.put(12, w - sprite.size).put(13, 0).put(14, 0).put(15, 1);

            final float u = textureHandler.scaleX;
            final float v = textureHandler.scaleY;
            // UVs cover only the texture's used region, 0 to scaleX and 0 to scaleY.
            sprite.texCoords.put(0, 0).put(1, 0);
            sprite.texCoords.put(2, 0).put(3, v);
            sprite.texCoords.put(4, u).put(5, v);
            sprite.texCoords.put(6, u).put(7, 0);
            return sprite;
        }
    }
}
