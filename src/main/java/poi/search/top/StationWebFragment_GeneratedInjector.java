package poi.search.top;

/**
 * PoiSearchBaseFragment casts the generated component to this to inject the fragment once.
 */
public interface StationWebFragment_GeneratedInjector {
    void refresh();
}
