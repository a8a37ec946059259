/*
 * HiltAreaListFragment casts its component to this type on first attach.
 */
package app.talratec.ui;

public interface AreaListInjector {
    void injectAreaListFragment();
}
