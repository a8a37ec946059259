/*
 * Runs POI searches for a counted list and for a tabbed view, and isUsableTransportation chooses
 * the source. When it is false, the POI tab repository is queried with a parameter whose missing
 * around-search radius has been filled in by withDefaultLimit. When it is true, stations are
 * searched by the parameter's word alone, so area and filters are not passed. The station result
 * is then wrapped into the shape the caller expects.
 */
package app.usecase

import app.repository2.PoiTabRepository
import app.result.CallResult
import app.search.poi.PoiSearchParameter
import app.search.poi.PoiSearchParameter.PoiSearchArea.Around
import app.transport.NodeSearchRepository
import com.sysazo.local.sysazo.domainmodel.common.CountItems
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiTabResponse
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType

class PoiSearchUseCase(
    private val repository: PoiTabRepository,
    private val nodeSearchRepository: NodeSearchRepository,
) {

    suspend fun fetchPoi(
        type: PoiResultType,
        parameter: PoiSearchParameter,
        limit: Int,
        isUsableTransportation: Boolean,
    ): CallResult<CountItems<Poi>> {
        // 鉄道情報を利用したくない場合は通常のPOIの取得を実行
        if (isUsableTransportation.not()) {
            // The limit goes separately from the parameter, and the parameter's default radius is
            // filled in first.
            return repository.countPois(type, withDefaultLimit(parameter), limit)
        }
        // 鉄道情報を利用する場合は鉄道情報を取得
        return (nodeSearchRepository
            .searchNodes(null, parameter.word, NodeType.STATION, limit) as CallResult<CountItems<Poi.Node>>)
            .suspendedMap { stations ->
                CountItems<Poi>(
                    stations.count,
                    stations.items.mapNotNull { it as? Poi },
                    null,
                )
            }
    }

    suspend fun fetchTabPoi(
        parameter: PoiSearchParameter,
        resultTypes: Set<PoiResultType>,
        lastSelectedTabDisplayType: PoiResultType?,
        isUsableTransportation: Boolean,
    ): CallResult<PoiTabResponse> {
        // 鉄道情報を利用したくない場合は通常のPOIの取得を実行
        if (isUsableTransportation.not()) {
            // フィルタがある場合には変更
            if (parameter.categoryCode != null || parameter.tag != null || parameter.interest != 0 || lastSelectedTabDisplayType != null) {
                // A category code, a tag, a nonzero interest or a remembered tab selects the
                // per-type query. lastSelectedTabDisplayType may still be null here when only a
                // filter is set, and resultTypes is not used.
                return repository.getPoiTabsByType(lastSelectedTabDisplayType, withDefaultLimit(parameter))
            }
            // Only when there is no filter and no remembered tab does this branch request every
            // type in resultTypes.
            return repository.getPoiTabs(resultTypes, withDefaultLimit(parameter))
        }
        // 鉄道情報を利用する場合は鉄道情報を取得
        return (nodeSearchRepository
            .searchNodes(null, parameter.word, NodeType.STATION, 0) as CallResult<CountItems<Poi.Node>>)
            .suspendedMap { stations ->
                PoiTabResponse(
                    null, stations, null, null,
                    PoiResultType.STATION, null,
                )
            }
    }

    fun withDefaultLimit(parameter: PoiSearchParameter): PoiSearchParameter {
        val area = parameter.area
        // 周辺検索で範囲の上限が未指定の場合は既定値を設定
        if (area is Around && area.radiusMeter == null) {
            // Example: an Around area at a location with radiusMeter null becomes an Around area
            // with radius 10000 and the same location and country code. A radius that is already
            // set, or any other kind of area, returns the parameter unchanged.
            val newArea = Around(area.location, area.countryCode, 10000)
            // The rebuilt parameter passes only the word, category code, tag and interest along
            // with the new area.
            return PoiSearchParameter(parameter.word, newArea, parameter.categoryCode, parameter.tag, parameter.interest)
        }
        return parameter
    }

    companion object
}
