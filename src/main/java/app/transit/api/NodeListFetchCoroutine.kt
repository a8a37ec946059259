/*
 * Searches nodes through the repository's nodeListApi and maps the optional NodeType filter to the
 * string the API expects.
 */
package app.transit.api

import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType

suspend fun fetchNodeList(
    dataSource: NodeSearchRepository,
    keyword: String?,
    lang: String?,
    flag: NodeType?,
    page: Int,
    limit: Int
) = with(dataSource) {
    nodeListApi.searchNodes(
        keyword,
        lang,
        when (flag) {
            null -> null
            NodeType.STATION -> "station"
            NodeType.PORT -> "port"
            NodeType.BUS_STOP -> "busStop"
            NodeType.AIRPORT -> "airport"
        },
        page,
        limit
    )
}
