/*
 * Injection entry point that the customer list fragment base casts its generated component to.
 */
package app.sydatra.coroutines;

public interface SydaTraCustomerListInjector {
    void inject();
}
