package poi.search.top;

/**
 * Hilt_NodeSearchTopFragmentBase casts the generated component to this to inject the fragment once.
 */
public interface Hilt_NodeSearchTopFragmentBase_GeneratedInjector {
    void injectMyStationFragment(NodeSearchTopFragment fragment);
}
