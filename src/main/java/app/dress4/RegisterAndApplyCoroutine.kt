package app.dress4

import com.sysazo.local.sysazo.domainmodel.dress.DressManageItem
import com.sysazo.local.sysazo.dress.ui.manage.DressManageViewModel

/**
 * 登録して着せる
 */
suspend fun registerAndApplyCoroutine(viewModel: DressManageViewModel, item: DressManageItem) {

    // The free flag comes from refreshMemberState(), called each time before saveSyviNex.
    viewModel.saveSyviNex(
        item.productId, item.name, item.isPremium, item.expirationDate,
        viewModel.dressSyncRepository.refreshMemberState().isFree(),
        item.canCustomSetting
    )
}
