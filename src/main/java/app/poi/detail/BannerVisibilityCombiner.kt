/*
 * Combines a POI detail, a banner permission flag and an optional customer detail into the summary
 * tab result, and shows the house layer induction banner only for Address details.
 */
package app.poi.detail

import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerDetail

internal val BannerVisibilityCombiner: (PoiDetail, Boolean, SydaTraCustomerDetail?) -> PoiDetailSummaryTabResult =
    { detail, canShowHouseLayerInductionBanner, sydaTraCustomerDetail ->
        PoiDetailSummaryTabResult(
            /* detail = */ detail,
            /* showHouseLayerInductionBanner = */ canShowHouseLayerInductionBanner && detail is PoiDetail.Address,
            /* sydaTraCustomerDetail = */ sydaTraCustomerDetail,
        )
    }
