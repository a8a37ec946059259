/*
 * Ready callback; DraveTiaPageFragmentBase invokes it once, on first attach.
 */
package app.dravetia;

public interface DraveTiaPageInjector {
    void onInjectionReady();
}
