package app.route.summary;

/**
 * Injects the summary page fragment's view model factory. It is called once from the base
 * fragment's onAttach.
 */
public interface RouteSummaryFragmentInjector {
    void injectRouteSummaryFragment(RouteSummaryFragment fragment);
}
