/*
 * Marker for illumination materials; adds nothing to MaterialInstance.
 */
package render.gl;

public interface IlluminationMaterialInstance extends MaterialInstance {
}
