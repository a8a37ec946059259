/*
 * Injection entry point for the top fragment; its method takes no target argument.
 */
package app.traffic.info;

public interface TopFragmentInjector {
    void injectTopFragment();
}
