package poi.search.top;

/**
 * Injection entry point for the search-from-map fragment base. It takes no fragment argument, in
 * the style of the other no-argument injectors.
 */
public interface PoiSearchFromMapFragment_GeneratedInjector {
    void injectPoiSearchFromMapFragment();
}
