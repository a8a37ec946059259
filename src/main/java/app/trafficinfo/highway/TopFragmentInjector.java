/*
 * Injection entry point that the top fragment base calls once on first attach.
 */
package app.trafficinfo.highway;

public interface TopFragmentInjector {

    void injectFragment();
}
