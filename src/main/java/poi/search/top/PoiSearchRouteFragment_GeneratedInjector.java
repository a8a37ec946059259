package poi.search.top;

/**
 * PoiSearchBaseFragmentWithContext casts the generated component to this to inject the fragment once.
 */
public interface PoiSearchRouteFragment_GeneratedInjector {
    void onDismiss();
}
