/*
 * Lets DalteFenFragment's component run its injection through one method that takes no arguments.
 */
package app.daltefen;

public interface DalteFenInjector {
  void injectDalteFenFragment();
}
