package render.gl;

/**
 * Unlit texture material that can also switch its blur direction.
 */
public interface BlurMaterial extends UnlitTextureMaterialInstance {
    void setHorizontal(boolean horizontal);
}
