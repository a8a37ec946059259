package app.route.summary

/**
 * Follows the page's loading state: while a search runs, the before/after row's earlier and later
 * buttons are off, because they shift from the routes shown, which the search is replacing.
 */
class BeforeAfterRouteLambda(
    private val fragment: RouteSummaryFragment,
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        fragment.isBeforeAfterRouteEnabled = !isLoading
    }
}
