/*
 * Adds to NavContext the path of local map data, which NavigationSessionBase opens as a directory
 * or a single file.
 */
package app.guidance;

public interface LocalMapInitializer extends NavContext {
    String getLocalMapPath();
}
