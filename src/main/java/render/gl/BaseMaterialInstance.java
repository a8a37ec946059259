/*
 * Marker subtype of MaterialInstance that adds no methods.
 */
package render.gl;

public interface BaseMaterialInstance extends MaterialInstance {}
