/*
 * Declares the single inject call that onAttach makes on the generated component.
 */
package app.beldevan;

public interface ComponentInjector {

    void inject();
}
