package maintabext

import app.tabs.MainTab
import com.sysazo.local.sysazo.R

/**
 * Item id of the tab in the bottom navigation menu. Each id is also the tab's top destination in
 * the main navigation graph, so it serves as the graph's start destination and as a top-level
 * destination of the app bar.
 */
val MainTab.menuId: Int
    get() = when (this) {
        MainTab.TOTALNAVI -> R.id.totalnavi_top_fragment
        MainTab.MAP -> R.id.map_top_fragment
        MainTab.TRANSPORTATION -> R.id.transportation_top_fragment
        MainTab.TRAVEL -> R.id.travel_reservation_web_view_fragment
        MainTab.MY_PAGE -> R.id.my_page_top_fragment
    }
