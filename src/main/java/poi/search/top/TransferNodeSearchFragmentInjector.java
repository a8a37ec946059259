package poi.search.top;

/**
 * HiltNavigationFragmentBase casts the generated component to this to inject the fragment once.
 */
public interface TransferNodeSearchFragmentInjector {
    void injectTransferNodeSearchFragment();
}
