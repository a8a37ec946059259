package poi.search.top;

/**
 * Hilt_SearchAroundBaseFragment casts the generated component to this to inject the fragment once.
 */
public interface Hilt_SearchAroundBaseFragment_GeneratedInjector {
    void injectSearchAroundBaseFragment();
}
