/*
 * Single-method hook: ContextAwareFragment.inject casts its generated component to this type and
 * calls it.
 */
package melderia.coroutines;

public interface FragmentInjector {
    void injectFragment();
}
