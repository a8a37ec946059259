package poi.search.top;

/**
 * HiltSearchMyStationFragmentBase casts the generated component to this to inject the fragment once.
 */
public interface SearchMyStationFragmentInjector {
    void injectSearchMyStationFragment();
}
