/*
 * Supplies GLB bytes by path and name, plus a listener for load errors.
 */
package app.overlay2;

public interface GlbSource {

    byte[] loadBytes(String path, String name);

    String getName();

    String getPath();

    interface ErrorListener {
        void onError(String path, String name, Exception exception);
    }
}
