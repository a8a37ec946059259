/*
 * Injection hook that BaseHiltFragment calls once, on first attach.
 */
package app.memberType.nav;

public interface HandleFragmentInjector {
    void injectFragment();
}
