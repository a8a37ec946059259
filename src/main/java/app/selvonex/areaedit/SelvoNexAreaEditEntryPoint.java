/*
 * HiltFragmentBase casts its generated component to this to call injectFragment.
 */
package app.selvonex.areaedit;

public interface SelvoNexAreaEditEntryPoint {
    void injectFragment();
}
