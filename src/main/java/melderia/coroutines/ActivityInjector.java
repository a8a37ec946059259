/*
 * Single-method hook: InjectedMeldeRiaFragment.inject casts its generated component to this type
 * and calls it.
 */
package melderia.coroutines;

public interface ActivityInjector {
    void injectActivity();
}
