/*
 * Turns the view model's inputArg into a PoiDetailSearchParameter and returns the CallResult of
 * poiDetailUseCase.fetchPoiDetailOrFromCache for it.
 */
package app.poi.detail

import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiType
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg
import marketplace.PoiDetailSearchParameter

/**
 * POI詳細情報取得.
 */
internal suspend fun PoiDetailViewModel.poiDetailJob(): CallResult<PoiDetail> {
    // A PoiArg searches by its POI code, type, location and country, and passes name and address
    // only when the type is ZENRIN. A LocationArg searches for an ADDRESS at its location with no
    // code or country. Any other argument throws NoWhenBranchMatchedException.
    return when (val arg = inputArg) {
        is PoiDetailInputArg.PoiArg -> poiDetailUseCase.fetchPoiDetailOrFromCache(
            PoiDetailSearchParameter(
                    /* poiCode = */ arg.poi.code,
                    /* poiType = */ arg.poi.type,
                    /* startPoint = */ arg.poi.location,
                    /* country = */ arg.poi.countryOrNull(),
                    /* name = */ if (arg.poi.type == BasePoiType.ZENRIN) arg.poi.name else null,
                    /* addressName = */ if (arg.poi.type == BasePoiType.ZENRIN) arg.poi.addressName else null,
            ),
        )
        is PoiDetailInputArg.LocationArg -> poiDetailUseCase.fetchPoiDetailOrFromCache(
            PoiDetailSearchParameter(
                /* poiCode = */ null,
                /* poiType = */ BasePoiType.ADDRESS,
                /* startPoint = */ arg.location,
                /* country = */ null,
            ),
        )
        else -> throw NoWhenBranchMatchedException()
    }
}
