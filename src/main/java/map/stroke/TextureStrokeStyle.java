/*
 * Dashed stroke style built from a bitmap. The width comes from the bitmap's width, the native
 * painter is a dash painter with spacing 4, and the material is the context's RenderSurface,
 * textured with the bitmap rotated by 90 degrees over an opaque white clear color. createMaterial
 * must run before applyMaterial, because only createMaterial sets mTexture and applyMaterial
 * throws while it is unset.
 */
package map.stroke;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeDashPainter;

import kotlin.jvm.internal.Intrinsics;

import app.map3.ColorRgba;
import render.gl.GraphicContext;
import render.gl.LineRenderable2;
import render.gl.MaterialInstance;
import render.gl.RenderSurface;
import render.gl.Texture;

public final class TextureStrokeStyle extends StrokeStyle {

    public final Bitmap mBitmap;
    public Texture mTexture;

    public final float mDashSpacing;

    public final float mTextureScale;


    public TextureStrokeStyle(Bitmap bitmap) {
        // The bitmap must be non-null; its width becomes the stroke width.
        super(bitmap.getWidth());
        mBitmap = bitmap;
        mDashSpacing = 4;
        // Width was taken from the same bitmap, so the scale comes out as 1 (32/32 for a 32-pixel
        // bitmap) and the material's line width equals the bitmap width; a zero-width bitmap gives
        // 0/0, which is NaN.
        mTextureScale = width / mBitmap.getWidth();
    }

    @Override
    public INTNvGLStrokePainter createPainter() {
        return new NTNvGLStrokeDashPainter(mBitmap, width, mDashSpacing);
    }

    @Override
    public void applyState(LineRenderable2 line) {
        // Lines styled with this texture are always hidden and unselected.
        line.setSelected(false);
        line.setVisible(false);
    }

    @Override
    public MaterialInstance createMaterial(GraphicContext graphicContext) {
        RenderSurface surface = graphicContext != null ? graphicContext.getRenderSurface() : null;
        if (surface == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        // Builds a new rotated, filtered copy of the bitmap on every call.
        Bitmap rotateImage = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(rotateImage, "rotateImage");
        // Each call replaces mTexture with a new texture; this method does not release the
        // previous one.
        mTexture = GraphicContext.GraphicContextDefaults.createTexture(graphicContext, rotateImage, null, 2, null);
        Texture texture = mTexture;
        // Throws if texture creation returned null.
        if (texture == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTexture");
            throw null;
        }
        surface.setTexture(texture);
        surface.setLineWidth(width * mTextureScale);
        surface.setClearColor(new ColorRgba(255, 255, 255, 255));
        return surface;
    }

    @Override
    public void applyMaterial(MaterialInstance materialInstance) {
        Intrinsics.checkNotNullParameter(materialInstance, "materialInstance");

        // Materials that are not a RenderSurface are ignored; for a RenderSurface, the texture
        // from the last createMaterial is reused.
        if (!(materialInstance instanceof RenderSurface)) {
            return;
        }
        RenderSurface renderSurface = (RenderSurface) materialInstance;
        Texture texture = mTexture;
        if (texture == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTexture");
            throw null;
        }
        renderSurface.setTexture(texture);
        materialInstance.setLineWidth(width * mTextureScale);
        renderSurface.setClearColor(new ColorRgba(255, 255, 255, 255));
    }

    /**
     * 等価比較
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TextureStrokeStyle)) {
            return false;
        }
        TextureStrokeStyle other = (TextureStrokeStyle) obj;
        // The texture is not part of equality, and the bitmaps are compared with a null-safe
        // equals.
        return width == other.width
                && Intrinsics.areEqual(mBitmap, other.mBitmap)
                && mDashSpacing == other.mDashSpacing;
    }

    /**
     * ハッシュコード取得
     */
    @Override
    public int hashCode() {
        // Both width and dash spacing are truncated to ints, and dash spacing is always 4.
        return (int) width ^ mBitmap.hashCode() ^ (int) mDashSpacing;
    }
}
