/*
 * The drive app-link sheet's Hilt component is cast to this type so inject can be called.
 */
package app.route.navigation;

public interface DriveNavigationAppLinkSheetInjector {
    void inject();
}
