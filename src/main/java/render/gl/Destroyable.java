/*
 * Lets an owner free an object's resources with one call.
 */
package render.gl;

public interface Destroyable {
    void destroy();
}
