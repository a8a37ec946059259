package app.route.summary

/**
 * The action buttons of the route summary header.
 */
enum class RouteSummaryActionType {
    SWAP,
    VIA,
    DATE_TIME,
    CONDITION,
    BOOKMARK,
    VARIATION_SETTING,
}
