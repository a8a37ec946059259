/*
 * Texture sampling filters, each with a small integer code in glValue.
 */
package render.gl;

public enum TextureFilter {
    LINEAR(0),
    NEAREST(1);

    public final int glValue;

    TextureFilter(int glValue) {
        this.glValue = glValue;
    }
}
