/*
 * Builds a click callback that emits one of three events on the view model, chosen by membership
 * and showPopup. Free members get ShowLanraZoWebView. Other members get either a registration
 * popup or a plain folder selection. The popup carries a folder input and a new-customer input
 * built from the POI detail. In both non-free cases the folder country type is DOMESTIC for a
 * JAPAN detail and INTERNATIONAL otherwise. memberState and showPopup are captured when the
 * callback is built, so later changes do not affect a callback that already exists.
 */
package app.poi.detail

import app.poi.detail.PoiDetailViewModel.PoiDetailEvent
import app.result.MembershipPlan
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType
import com.sysazo.local.sysazo.uicommon.parameter.poi.MyFolderSelectInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraCustomerEditInputArg

/**
 * マイフォルダ選択ダイアログ表示までのイベントを発行する関数
 */
internal fun MyFolderSelectAction(
    memberState: MembershipPlan,
    viewModel: PoiDetailViewModel,
    showPopup: Boolean,
    poiDetail: PoiDetail,
): () -> Unit = {
    if (memberState.isFree) {
        // Free members get the my spot feature page. This check runs before showPopup, so showPopup
        // has no effect for them.
        viewModel.emitEvent(PoiDetailEvent.ShowLanraZoWebView)
    } else if (showPopup) {
        // The customer input copies fields from the detail. Category code and phone come only from
        // a Spot, so other detail kinds pass null for them, and the POI type is taken from toPoi
        // called with two nulls.
        viewModel.emitEvent(
            PoiDetailEvent.ShowPoiRegistrationPopup(
                folderInput = MyFolderSelectInputArg.NewFolder(
                    if (poiDetail.country == CountryCode.JAPAN) LanraZoCountryType.DOMESTIC else LanraZoCountryType.INTERNATIONAL,
                ),
                customerEditInput = SydaTraCustomerEditInputArg.NewCustomer(
                    /* poiType = */ poiDetail.toPoi(null, null).type,
                    /* poiCode = */ poiDetail.code,
                    /* poiCategoryCode = */ (poiDetail as? PoiDetail.Spot)?.categoryCode,
                    /* name = */ poiDetail.name,
                    /* addressName = */ poiDetail.addressName,
                    /* tel = */ (poiDetail as? PoiDetail.Spot)?.phone,
                    /* latLng = */ poiDetail.location,
                ),
            ),
        )
    } else {
        // マイフォルダ
        viewModel.emitEvent(
            PoiDetailEvent.ShowFolderSelect(
                input = MyFolderSelectInputArg.NewFolder(
                    if (poiDetail.country == CountryCode.JAPAN) LanraZoCountryType.DOMESTIC else LanraZoCountryType.INTERNATIONAL,
                ),
            ),
        )
    }
}
