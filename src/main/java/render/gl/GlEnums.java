/*
 * Maps the renderer's blend factor, texture wrap and texture filter enums to the GLES20 integer
 * constants that GL calls take; the methods are static, keep no state and can be called in any
 * order.
 */
package render.gl;

import android.opengl.GLES20;

/**
 * The GLES constants for the renderer's blend, wrap and filter enums.
 */
public final class GlEnums {

    private GlEnums() {
    }

    /**
     * Each of the ten blend factors maps to the GLES20 constant of the same name; a null factor
     * throws a NullPointerException at the switch.
     */
    public static int toGlBlendFactor(BlendFactor factor) {
        switch (factor) {
            case ZERO:
                return GLES20.GL_ZERO;
            case ONE:
                return GLES20.GL_ONE;
            case SRC_COLOR:
                return GLES20.GL_SRC_COLOR;
            case ONE_MINUS_SRC_COLOR:
                return GLES20.GL_ONE_MINUS_SRC_COLOR;
            case SRC_ALPHA:
                return GLES20.GL_SRC_ALPHA;
            case ONE_MINUS_SRC_ALPHA:
                return GLES20.GL_ONE_MINUS_SRC_ALPHA;
            case DST_COLOR:
                return GLES20.GL_DST_COLOR;
            case ONE_MINUS_DST_COLOR:
                return GLES20.GL_ONE_MINUS_DST_COLOR;
            case DST_ALPHA:
                return GLES20.GL_DST_ALPHA;
            case ONE_MINUS_DST_ALPHA:
                return GLES20.GL_ONE_MINUS_DST_ALPHA;
            default:
                // Reached only by a factor with no case above, which then fails with the factor's
                // name as the message.
                throw new IllegalArgumentException(String.valueOf(factor));
        }
    }

    public static int toGlWrap(TextureWrap wrap) {
        // Only REPEAT gives GL_REPEAT; every other wrap, null included, falls back to
        // GL_CLAMP_TO_EDGE.
        return wrap == TextureWrap.REPEAT ? GLES20.GL_REPEAT : GLES20.GL_CLAMP_TO_EDGE;
    }

    public static int toGlFilter(TextureFilter filter) {
        // Only NEAREST gives GL_NEAREST; every other filter, null included, gives GL_LINEAR.
        return filter == TextureFilter.NEAREST ? GLES20.GL_NEAREST : GLES20.GL_LINEAR;
    }
}
