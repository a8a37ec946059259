/*
 * Wraps a native GL3 2D texture and copies Android bitmaps into it. The GL texture id and the
 * allocated size are read once from the native object in the constructor. width and height start
 * equal to that size. uploadBitmap writes a bitmap into the texture's top-left corner when it fits
 * and then records the bitmap's size in width and height.
 */
package render.gl;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3Texture2D;
import com.sysazo.components.map3.render.ndk.mapengine.NativeITexture2D;
import kotlin.jvm.internal.Intrinsics;

public final class GlTexture2D implements Texture {


    public final NativeGL3Texture2D nativeTexture;


    public final int texturePtr;


    public final int texWidth;


    public final int texHeight;


    public final Texture.TextureOptions owner;


    @Override
    public NativeITexture2D getNative() {
        return this.nativeTexture;
    }

    public GlTexture2D(NativeGL3Texture2D nativeTexture, Texture.TextureOptions options) {
        this.nativeTexture = nativeTexture;
        this.owner = options;
        // Captured once, so the native texture's id and size are assumed not to change for the
        // life of this wrapper.
        this.texturePtr = nativeTexture.getTexturePtr();
        this.texWidth = nativeTexture.getTexWidth();
        this.texHeight = nativeTexture.getTexHeight();
        this.width = texWidth;
        this.height = texHeight;
    }

    public int width;

    public int height;

    @Override
    public final int getTextureName() {
        return this.width;
    }

    @Override
    public final int getPixelFormat() {
        return this.height;
    }

    @Override
    public final int getTexWidth() {
        return this.texWidth;
    }

    @Override
    public final int getTexHeight() {
        return this.texHeight;
    }

    @Override
    public Texture.TextureOptions getOptions() {
        return this.owner;
    }

    @Override
    public boolean uploadBitmap(GraphicContext graphicContext, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(graphicContext, "graphicContext");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        // Texture storage is never reallocated here, so a bitmap larger than the allocation in
        // either dimension is refused with false. For example, a 200x100 bitmap fits a 256x256
        // texture and leaves width=200 and height=100.
        if(this.texWidth >= bitmap.getWidth() && this.texHeight >= bitmap.getHeight()) {
            // 33984 is GL_TEXTURE0 and 3553 is GL_TEXTURE_2D. The texture must be bound before the
            // sub-image write at level 0 and offset (0,0), and the binding is reset to 0
            // afterwards.
            GLES20.glActiveTexture(33984);
            GLES20.glBindTexture(3553, this.texturePtr);
            GLUtils.texSubImage2D(3553, 0, 0, 0, bitmap);
            GLES20.glBindTexture(3553, 0);
            this.width = bitmap.getWidth();
            this.height = bitmap.getHeight();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void dispose() {
        this.nativeTexture.dispose();
    }
}
