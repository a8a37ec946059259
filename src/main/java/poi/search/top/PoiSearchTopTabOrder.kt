package poi.search.top

/**
 * Order of the search-top tabs. PoiSearchPagerAdapter picks each page's fragment by the ordinal.
 */
object PoiSearchTopTabOrder {
    enum class TabCategory {
        AROUND,
        MY_VISIT_CUSTOMER,
        HISTORY,
        MY_SPOT,
        MY_STATION,
    }
}
