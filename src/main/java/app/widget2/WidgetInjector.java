/*
 * Declares the injection entry point that ActivityContextListener calls for a
 * WidgetConfigActivity.
 */
package app.widget2;

public interface WidgetInjector {
    void inject(WidgetConfigActivity activity);
}
