/*
 * The single hook the fragment's component must provide; MapFragmentBase calls it once, on the
 * first attach.
 */
package app.map.glue;

public interface MapFragmentInjector {
    void injectMembers();
}
