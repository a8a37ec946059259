/*
 * Texture wrap modes, each with a small integer code in glValue.
 */
package render.gl;

public enum TextureWrap {
    REPEAT(0),
    CLAMP_TO_EDGE(1);

    public final int glValue;

    TextureWrap(int glValue) {
        this.glValue = glValue;
    }
}
