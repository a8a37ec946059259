package app.dress.detail

import com.sysazo.local.sysazo.domainmodel.dress.DressDetailItem

class DressRegisterAndApplyContinuation(
    private val viewModel: DressDetailViewModel,
    private val dressDetailItem: DressDetailItem,
) {
    suspend operator fun invoke() {
        // Member state is refreshed before saving, so the free flag passed to saveSyviNex comes
        // from the latest membership.
        val membership = viewModel.preferences.refreshMemberState()
        viewModel.saveSyviNex(
            dressDetailItem.productId,
            dressDetailItem.name,
            dressDetailItem.isPremium,
            dressDetailItem.expirationDate,
            membership.isFree(),
            dressDetailItem.canCustomSetting,
        )
    }
}
