package app.login;

/**
 * HiltLogoutFragmentBase casts its component to this type and calls it once.
 */
public interface LogoutComponent {
    void onLogoutInjected();
}
