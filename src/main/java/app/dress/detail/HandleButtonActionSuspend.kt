/*
 * Reports the item as applied by passing an Applied result to the fragment's detail view model.
 * The result holds the item's id, name, expiration date and custom-setting flag, and its fourth
 * field is always null.
 */
package app.dress.detail

import com.sysazo.local.sysazo.domainmodel.dress.DressDetailItem
import com.sysazo.local.sysazo.dress.ui.detail.DressDetailFragment
import com.sysazo.local.sysazo.uicommon.parameter.dress.SyviNexResultType

class HandleButtonActionSuspend(private val fragment: DressDetailFragment,
                                private val item: DressDetailItem) {

    suspend operator fun invoke() {
        val viewModel = fragment.detailViewModel

        viewModel.setResult(
            SyviNexResultType.Applied(
            item.productId,
            item.name,
            item.expirationDate,
            null,
            item.canCustomSetting,
        ))
    }

}
