package poi.detail.summary;

/**
 * PoiDetailSummaryHiltFragmentBase casts the generated component to this to inject the fragment once.
 */
public interface PoiDetailSummary {
    void refresh();
}
