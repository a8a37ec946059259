/*
 * Declares the no-argument inject that CategorySelectTopFragmentBase calls on its component on
 * first attach.
 */
package app.categoryselect;

public interface CategorySelectTopFragmentEntryPoint {
    void inject();
}
