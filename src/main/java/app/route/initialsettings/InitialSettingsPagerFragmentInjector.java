package app.route.initialsettings;

/**
 * The initial settings pager's component must implement this, or the cast in onAttach fails.
 */
public interface InitialSettingsPagerFragmentInjector {
    void inject();
}
