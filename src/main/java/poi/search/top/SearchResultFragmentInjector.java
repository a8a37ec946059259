package poi.search.top;

/**
 * BaseHiltSearchFragment casts the generated component to this to inject the fragment once.
 */
public interface SearchResultFragmentInjector {
    void injectSearchResultFragment();
}
