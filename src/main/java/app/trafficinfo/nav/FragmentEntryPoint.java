/*
 * Declares the single injection call made when the traffic detail fragment first attaches.
 */
package app.trafficinfo.nav;

public interface FragmentEntryPoint {
    void inject();
}
