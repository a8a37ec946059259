/*
 * Render targets that are bound and cleared through GLES20. The base class keeps the clear colour,
 * the clear depth and a bound flag. bind() calls the subclass bindFramebuffer() only while that
 * flag is false. clearBuffers() runs a ClearAction either directly or inside a temporary bind that
 * restores the previous GL binding. ScreenFramebuffer targets framebuffer 0 and has its size set
 * from outside; GlFramebuffer targets a wrapped FrameBuffer and takes its size and release from
 * it.
 */
package render.gl;

import android.opengl.GLES20;

import app.map3.ColorRgba;
import kotlin.jvm.internal.Intrinsics;

public abstract class Framebuffer implements RenderTarget2 {

    public ColorRgba clearColor = new ColorRgba(-1);


    /**
     * 1.0 is the far end of the default GL depth range, so a depth clear resets every pixel to the
     * farthest depth.
     */
    public float clearDepth = 1.0F;


    /**
     * Set by bind() and reset only after the temporary bind in clearBuffers. While true, bind()
     * skips the GL call, so the flag has to match the real GL binding.
     */
    public boolean bound;

    public abstract void bindFramebuffer();

    @Override
    public final void setClearColor(ColorRgba clearColor) {
        Intrinsics.checkNotNullParameter(clearColor, "<set-?>");
        this.clearColor = clearColor;
    }

    public final void clearBuffers(boolean color, boolean depth) {
        // When not bound, this binds, clears, then restores the previously bound framebuffer and
        // resets the flag.
        ClearAction action = new ClearAction(this, color, depth);
        if (this.bound) {
            action.invoke();
        } else {
            // bind only for this clear, then restore the previous binding and mark as unbound again
            int[] previous = new int[1];
            // Reads the current GL framebuffer id so the binding can be put back once this clear
            // is done.
            GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, previous, 0);
            this.bind();
            action.invoke();
            // Binds the saved id directly rather than through bind(), because that framebuffer
            // object is not known here.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, previous[0]);
            this.bound = false;
        }

    }

    /**
     * Clears colour and depth; stencil is cleared as well, because every ClearAction does so.
     */
    @Override
    public final void clear() {
        this.clearBuffers(true, true);
    }

    /**
     * Idempotent while bound: a second call makes no GL call until clearBuffers resets the flag.
     */
    public final void bind() {
        if (this.bound) {
            return;
        }

        this.bound = true;
        this.bindFramebuffer();
    }


    /**
     * Targets GL framebuffer 0, the default surface. width and height start at 1 and are reported
     * as they are set from outside.
     */
    public static final class ScreenFramebuffer extends Framebuffer {
        public int width = 1;
        public int height = 1;

        @Override
        public final int getHeight() {
            return this.height;
        }

        @Override
        public final int getWidth() {
            return this.width;
        }

        @Override
        public final void bindFramebuffer() {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        }

        public ScreenFramebuffer() {
            super();
        }

    }


    /**
     * Adapts a FrameBuffer object: its id is used for binding, its size is reported, and dispose()
     * releases it.
     */
    public static final class GlFramebuffer extends Framebuffer implements RenderTarget {


        public final FrameBuffer glFramebuffer;


        @Override
        public TextureSurface getFrameBuffer() {
            return this.glFramebuffer;
        }

        @Override
        public int getWidth() {
            return this.glFramebuffer.width;
        }

        @Override
        public int getHeight() {
            return this.glFramebuffer.height;
        }

        @Override
        public void dispose() {
            this.glFramebuffer.release();
        }

        @Override
        public void bindFramebuffer() {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.glFramebuffer.framebufferId);
        }

        public GlFramebuffer(FrameBuffer glFramebuffer) {
            super();
            this.glFramebuffer = glFramebuffer;
        }
    }
}
