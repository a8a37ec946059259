/*
 * Injection entry point that AboutAppFragmentBase casts its generated component to.
 */
package app.webpage;

public interface AboutAppFragmentInjector {
    void inject();
}
