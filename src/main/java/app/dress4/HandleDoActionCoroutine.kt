/*
 * Reports a manage item as applied by passing an Applied result to the fragment's manage view
 * model. The result is built from the item's product id, name, expiry and custom-setting flag.
 */
package app.dress4

import com.sysazo.local.sysazo.domainmodel.dress.DressManageItem
import com.sysazo.local.sysazo.dress.ui.manage.DressManageFragment
import com.sysazo.local.sysazo.uicommon.parameter.dress.SyviNexResultType

suspend fun handleDoActionCoroutine(fragment: DressManageFragment, item: DressManageItem) {
    with(fragment) {
        val viewModel = getManageViewModel()
        // The fourth Applied field is always null here.
        viewModel.setResult(SyviNexResultType.Applied(item.productId, item.name, item.expirationDate, null, item.canCustomSetting))

    }
}
