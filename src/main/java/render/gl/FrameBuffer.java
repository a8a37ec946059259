/*
 * Holds an offscreen GL framebuffer object together with the color texture and the depth-stencil
 * renderbuffer attached to it, and exposes the texture as its surface. Factory.create allocates
 * all three objects, attaches them, and leaves the framebuffer binding at 0 before returning.
 * release deletes the three objects again, so a FrameBuffer owns them from creation until release.
 * Width and height are recorded as given and never change.
 */
package render.gl;

import android.opengl.GLES20;
import android.opengl.GLES30;

import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3Context;
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3Texture2D;

public final class FrameBuffer implements TextureSurface {

    /**
     * A single shared factory with no state; GlGraphicContext uses it in createTarget and
     * getScreenTarget.
     */
    public static final Factory FACTORY = new Factory();

    /**
     * The GL framebuffer name. It stays in this field after release, but then names a deleted
     * object.
     */
    public final int framebufferId;
    public final int width;
    public final int height;
    public final GlTexture2D colorTexture;
    /**
     * The GL renderbuffer name for the combined depth and stencil storage attached to the
     * framebuffer.
     */
    public final int depthBuffer;

    public FrameBuffer(int glFramebufferId, int width, int height, GlTexture2D glTexture, int depthBuffer) {
        this.framebufferId = glFramebufferId;
        this.width = width;
        this.height = height;
        this.colorTexture = glTexture;
        this.depthBuffer = depthBuffer;
    }

    @Override
    public final Texture getTexture() {
        return this.colorTexture;
    }

    /**
     * Frees the texture first, then the renderbuffer, then the framebuffer. None of the fields are
     * cleared.
     */
    public final void release() {
        this.colorTexture.dispose();
        GLES20.glDeleteRenderbuffers(1, new int[]{this.depthBuffer}, 0);
        GLES20.glDeleteFramebuffers(1, new int[]{this.framebufferId}, 0);
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    public static final class Factory {

        /**
         * Needs the GL context to be current. It leaves both the renderbuffer and the framebuffer
         * binding at 0, so a framebuffer that was bound before the call is no longer bound
         * afterwards.
         */
        public FrameBuffer create(NativeGL3Context nativeGL3Context, int width, int height) {
            // create texture
            Texture.TextureOptions textureOptions = new Texture.TextureOptions(null, null, 15);
            // The native context allocates an empty color texture of width by height. Its GL name
            // is attached further down.
            NativeGL3Texture2D tex = nativeGL3Context.createEmptyTexture(width, height, textureOptions);
            GlTexture2D glTexture2D = new GlTexture2D(tex, textureOptions);

            int[] bindingPoint = new int[1];
            int ptr = 0;
            // glGenRenderbuffers writes one new name into bindingPoint[0].
            GLES20.glGenRenderbuffers(1, bindingPoint, ptr);// => gen
            int depthBuffer = bindingPoint[ptr];
            GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER/*depth buffer に バインド*/, depthBuffer);
            // create empty buffer
            int internalFormat = GLES30.GL_DEPTH24_STENCIL8;
            // The depth-stencil storage gets the same width and height as the color texture, so
            // both attachments cover the same area.
            GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, internalFormat, width, height);
            // 最後に binding 解除
            GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, 0);

            // create framebuffer
            int[] bindingPoint2 = new int[1];
            GLES20.glGenFramebuffers(1, bindingPoint2, 0);// gen
            int framebuffer = bindingPoint2[0];
            // bind
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
            // bufferパラメータ指定
            int target = GLES20.GL_FRAMEBUFFER;
            int attatchment = GLES20.GL_COLOR_ATTACHMENT0;
            int textrueTarget = GLES20.GL_TEXTURE_2D;
            int level = 0;
            // Attaches the texture's GL name as color attachment 0 at mip level 0, so drawing into
            // this framebuffer writes into that texture.
            GLES20.glFramebufferTexture2D(target, attatchment, textrueTarget, glTexture2D.texturePtr, level);
            int attachment = 33306; // GLES30.GL_DEPTH_STENCIL_ATTACHMENT
            int renderBufferTarget = GLES20.GL_RENDERBUFFER;
            // Attaches the single renderbuffer to depth and stencil at the same time.
            GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, attachment, renderBufferTarget, depthBuffer);
            // Unbinding here sends later drawing to the default framebuffer until another frame is
            // bound.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            FrameBuffer frameBuffer = new FrameBuffer(framebuffer, width, height, glTexture2D, depthBuffer);
            return frameBuffer;
        }
    }
}
