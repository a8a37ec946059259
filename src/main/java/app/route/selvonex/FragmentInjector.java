/*
 * Hook that HiltFragmentBase calls once, on first attach, to inject.
 */
package app.route.selvonex;

    public interface FragmentInjector {
        void injectFragment();
    }
