/*
 * Injection entry point that HelpFragmentBase casts its generated component to.
 */
package app.webpage;

public interface HelpFragmentInjector {
    void inject();
}
