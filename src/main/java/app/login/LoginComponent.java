/*
 * Hook that HiltLoginFragmentBase calls once on its generated component at first attach.
 */
package app.login;

public interface LoginComponent {
    void onFragmentInjected();
}
