/*
 * Declares the single injection call made when the road detail list fragment first attaches.
 */
package app.trafficinfo.nav;

public interface ListFragmentEntryPoint {
    void injectList();
}
