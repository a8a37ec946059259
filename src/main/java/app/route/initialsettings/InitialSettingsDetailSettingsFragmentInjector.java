package app.route.initialsettings;

/**
 * The detail settings page's component must implement this, or the cast in onAttach fails.
 */
public interface InitialSettingsDetailSettingsFragmentInjector {
    void inject();
}
