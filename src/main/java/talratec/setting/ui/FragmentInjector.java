package talratec.setting.ui;

/**
 * Declares a no-argument injection call that the settings fragment base invokes.
 */
public interface FragmentInjector {
    void inject();
}
