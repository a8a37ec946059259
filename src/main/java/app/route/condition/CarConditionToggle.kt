/*
 * Handles a switch of the car route condition. On the car page it opens an induction web page and
 * leaves the condition unchanged. Elsewhere it may show the ferry caution and stores the new value
 * in the route search view model.
 */
package app.route.condition

import androidx.lifecycle.lifecycleScope
import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import kotlinx.coroutines.launch
import route2.RouteFeature2
import app.route.detail.NavigationDirections
import com.sysazo.local.sysazo.uicommon.parameter.web.LoadingBackgroundType
import app.navigation.page.Page
import app.navigation.page.ShownFeature

class CarConditionToggle(
    private val isCarPage: Boolean,
    private val settings: RouteSearchConditionUiModel,
    private val fragment: RouteSearchConditionSettingsFragment,
    private val carCondition: RouteFeature2,
) : (Boolean) -> Unit {
    override fun invoke(newCondition: Boolean) {
        if (isCarPage) {
            // canUseCar picks the target page: true leads to STANDARD_TO_PRO, false to
            // TOTALNAVI_SETTING.
            val isTpro = settings.canUseCar
            fragment.sendWithOptions(
                fragment,
                null,
            ) {
                NavigationDirections.toWebView(
                    WebViewInputArg.PageInputArg(
                        Page.Induction(
                            if (isTpro) {
                                ShownFeature.STANDARD_TO_PRO
                            } else {
                                ShownFeature.TOTALNAVI_SETTING
                            },
                            null,
                        ), false, null, false, LoadingBackgroundType.SURFACE, LoadingBackgroundType.SURFACE, false, false,
                    ),
                )
            }
        } else {
            // The caution runs in the fragment's lifecycle scope, so it is cancelled with that
            // lifecycle. launch returns at once, so the update below happens without waiting for
            // the dialog.
            fragment.lifecycleScope.launch {
                fragment.carFerryCaution(newCondition)
            }
            // The view model receives both true and false values. The caution itself reacts only
            // when the condition is switched on.
            fragment.getRouteSearchViewModel().updateCarCondition(
                carCondition = carCondition,
                isEnabled = newCondition,
            )
        }
    }
}
