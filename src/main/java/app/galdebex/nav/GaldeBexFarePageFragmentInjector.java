package app.galdebex.nav;

/**
 * Implemented by the object generatedComponent() returns. GaldeBexFarePageBaseFragment casts to it
 * to inject the fare page once.
 */
public interface GaldeBexFarePageFragmentInjector {

    void injectGaldeBexFarePageFragment(GaldeBexFareFragment fragment);
}
