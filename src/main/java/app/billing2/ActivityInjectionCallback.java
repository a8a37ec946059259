/*
 * Callback that the billing activity's generated component is cast to and then invoked.
 */
package app.billing2;

public interface ActivityInjectionCallback {
    void inject();
}
