/*
 * Defers a clear of the owning framebuffer's buffers until invoke() runs. When asked, it sets the
 * clear colour from owner.clearColor and the clear depth from owner.clearDepth. It always sets the
 * stencil clear value to 0. It then ORs the matching bits into one mask and issues a single
 * glClear.
 */
package render.gl;

import android.opengl.GLES20;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearAction extends Lambda implements Function0 {

    public final boolean clearColor;

    public final boolean clearDepth;

    public final boolean clearStencil;

    public final Framebuffer owner;

    public ClearAction(Framebuffer owner, boolean clearColor, boolean clearDepth) {
        super(0);
        this.owner = owner;
        this.clearColor = clearColor;
        this.clearDepth = clearDepth;
        // The constructor takes no stencil parameter, so every action built here also clears
        // stencil.
        this.clearStencil = true;
    }

    @Override
    public Object invoke() {
            float[] components;
            int mask;
            if(this.clearColor || clearDepth || clearStencil) {

                if(this.clearColor) {
                    components = owner.clearColor.components;
                    GLES20.glClearColor(components[0], components[1], components[2], components[3]);
                    // 16384 is GL_COLOR_BUFFER_BIT; when colour is not requested the mask starts
                    // at 0, so the later ORs add only depth and stencil bits.
                    mask = 16384;
                } else {
                    mask = 0;
                }

                if(this.clearDepth) {
                    GLES20.glClearDepthf(owner.clearDepth);
                    // 256 is GL_DEPTH_BUFFER_BIT.
                    mask |= 256;
                }

                int clearMask = mask;
                if(clearStencil) {
                    GLES20.glClearStencil(0);
                    // 1024 is GL_STENCIL_BUFFER_BIT; with colour and depth also requested the mask
                    // is 16384 | 256 | 1024 = 17664.
                    clearMask = mask | 1024;
                }

                GLES20.glClear(clearMask);
            }

            return Unit.INSTANCE;

    }
}
