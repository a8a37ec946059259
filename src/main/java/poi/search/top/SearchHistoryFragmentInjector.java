package poi.search.top;

/**
 * HiltNodeSearchHistoryFragmentBase casts the generated component to this to inject the fragment once.
 */
public interface SearchHistoryFragmentInjector {
    void injectSearchHistoryFragment(SearchHistoryFragment fragment);
}
