package app.sydatra.coroutines;

/**
 * Injection entry point for the customer list edit fragment base. It takes no fragment argument.
 */
public interface SydaTraCustomerListEditFragment_GeneratedInjector {
    void injectListEditFragment();
}
