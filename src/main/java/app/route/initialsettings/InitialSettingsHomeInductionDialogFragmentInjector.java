package app.route.initialsettings;

/**
 * The home induction dialog's component must implement this, or the cast in onAttach fails.
 */
public interface InitialSettingsHomeInductionDialogFragmentInjector {
    void inject();
}
