package app.route.condition

import app.navigation.page.Page
import app.navigation.page.ShownFeature
import app.snackbar.SnackbarMessage
import app.text.UiText
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import kotlinx.coroutines.flow.update
import route.top.TransferMethodAdapter
import route3.RouteRulesKt.supportsTransferMethod
import route3.TransferMethod
import route3.alternative
import route3.getResId

/**
 * Handles a tap on a transfer method of the search condition settings, as the route search top
 * does for its own list. An induction tap opens its web page; the section's own transfer method
 * cannot be switched; a method the mode always uses only shows a message; any other tap switches
 * the method on or off in the edited condition.
 */
class TransferMethodClickHandler(
    private val fragment: RouteSearchConditionSettingsFragment,
    private val uiModel: RouteSearchConditionUiModel,
) : (TransferMethodAdapter.ClickResult) -> Unit {
    override fun invoke(clickResult: TransferMethodAdapter.ClickResult) {
        val inductionType = clickResult.inductionType
        val useSectionTransferMethod =
            (fragment.argsViewModel.value as RouteSearchConditionSettingsArgs).input?.useSectionTransferMethod
        val viewModel = fragment.getRouteSearchViewModel()
        if (inductionType != null) {
            val page = when (inductionType) {
                TransferMethodAdapter.InductionType.TOTALNAVI_TAXI -> ShownFeature.TOTALNAVI_SETTING
                TransferMethodAdapter.InductionType.CAR_CUSTOM -> ShownFeature.CAR_CUSTOM
            }
            val input = WebViewInputArg.PageInputArg(Page.Induction(page, null), null, null, null, false, false, 254)
            fragment.sendWithOptions(fragment, null, WebViewNavigationAction(input))
        } else if (useSectionTransferMethod == clickResult.transferMethod) {
            fragment.showCannotChangeConditionDialog()
        } else if (supportsTransferMethod(uiModel.routeSearchMode, clickResult.transferMethod)) {
            val message = UiText.format(
                R.string.route_search_condition_transfer_method_cannot_off_method,
                UiText.Resource(clickResult.transferMethod.getResId()),
            )
            viewModel.showMessage(SnackbarMessage(message))
        } else {
            val mode = uiModel.routeSearchMode
            val method = clickResult.transferMethod
            // A condition not loaded yet, or a mode with no entry, is left unchanged.
            viewModel.conditionMutableFlow.update { condition ->
                val current = condition?.enabledTransferMethods?.get(mode) ?: return@update condition
                val enable = !clickResult.isEnabled
                val methods: Set<TransferMethod> = when (mode) {
                    // Bicycle and car keep exactly one method.
                    RouteSearchMode.BICYCLE -> setOf(if (enable) method else method.alternative())
                    RouteSearchMode.CAR -> setOf(method)
                    else -> if (enable) current + method else current - method
                }
                condition.copy(enabledTransferMethods = condition.enabledTransferMethods + (mode to methods))
            }
        }
    }
}
