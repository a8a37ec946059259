package app.poi.detail2;

/**
 * PoiDetailAroundFragmentBase casts the generated component to this to inject the fragment once.
 */
public interface PoiDetailAroundFragment_GeneratedInjector {
    void injectPoiDetailAroundFragment(PoiDetailAroundFragment fragment);
}
