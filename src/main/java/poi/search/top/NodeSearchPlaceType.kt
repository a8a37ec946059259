/*
 * Maps a node-search screen type to the place type that limits its search; the when has no else
 * branch, so an unmapped subtype will not compile.
 */
package poi.search.top

import app.place.PlaceType
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType

/**
 * 検索画面の種別から検索対象の地点種別を決める。
 * 経路の乗換地点は駅・空港・港、路線図と駅の登録は駅のみ、時刻表の検索は種別を絞らない。
 */
fun PoiSearchType.ScreenType.NodeSearch.toPlaceType(): PlaceType = when (this) {
    is PoiSearchType.TransferRouteSearch -> PlaceType.STATION_AIRPORT_PORT
    is PoiSearchType.SelvoNexRouteSearch -> PlaceType.STATION
    is PoiSearchType.MyStationSearch -> PlaceType.STATION
    // These object cases match by equality, not by is.
    PoiSearchType.DefaultNodeSearch,
    PoiSearchType.BasicNodeSearch,
    PoiSearchType.EmptyNodeSearch,
    is PoiSearchType.TimetableBookmarkRegistration -> PlaceType.NONE
}
