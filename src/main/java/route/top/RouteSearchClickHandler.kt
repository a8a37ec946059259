/*
 * Handles a tap on a transfer-method item of the route search top screen and picks one of three
 * outcomes. An item carrying an induction type opens a web view page for the matching feature.
 * Tapping the method already fixed for the used section shows a dialog instead. Any other tap
 * rewrites the enabled-method set for the current search mode and pushes it to the view model,
 * unless the rule check shows a snackbar instead. Whatever the branch, the analytics event is sent
 * at the end.
 */
package route.top

import app.navigation.page.Page
import app.navigation.page.ShownFeature
import app.snackbar.SnackbarMessage
import app.text.UiText
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import route3.TransferMethod
import route3.RouteRulesKt.supportsTransferMethod
import route3.alternative
import route3.getResId

internal class RouteSearchClickHandler(
    private val fragment: TotalNaviTopFragment,
    private val clickState: RouteSearchTopTransferMethodUiModel
) : (TransferMethodAdapter.ClickResult) -> Unit {
    override fun invoke(clickResult: TransferMethodAdapter.ClickResult) {
        // Induction is checked before everything else, so an item with an induction type never
        // toggles a method.
        val inductionMode = clickResult.inductionType
            if (inductionMode != null) {
                val page = when (inductionMode) {
                    TransferMethodAdapter.InductionType.TOTALNAVI_TAXI -> {
                        ShownFeature.TOTALNAVI_SETTING
                    }
                    TransferMethodAdapter.InductionType.CAR_CUSTOM -> {
                        ShownFeature.CAR_CUSTOM
                    }
                }
                // The page is passed to the web view as an induction target built from the feature
                // chosen above; the remaining arguments are fixed.
                fragment.sendWithOptions(
                    fragment,
                    null,
                    {
                        it.toWebView(WebViewInputArg.PageInputArg(
                            Page.Induction(
                                page,
                                null
                            ), null, null, null, false, false, 254
                        ))
                    },
                )
            } else if (clickState.useSectionTransferMethod == clickResult.transferMethod) {
                fragment.showCannotChangeConditionDialog()
            } else {
                with(fragment.viewModel) {
                    // When this check returns true, the condition is left untouched and only a
                    // snackbar naming the tapped method is shown.
                    if (supportsTransferMethod(clickState.routeSearchMode, clickResult.transferMethod)) {
                        val message = UiText.format(R.string.route_search_condition_transfer_method_cannot_off_method, UiText.Resource(clickResult.transferMethod.getResId()))
                        showMessage(SnackbarMessage(message))
                    } else {
                        // A null condition, or a mode with no entry in the enabled map, makes the
                        // tap change nothing, while the analytics event is still sent.
                        val condition = conditionFlow.value
                        if (condition != null) {
                            val clickedMode = clickState.routeSearchMode
                            // isEnabled is the state before the tap, so the new state is its
                            // negation.
                            val isCurrentlyEnabled = clickResult.isEnabled

                            // 新しいON/OFF状態
                            val newVisibleState = !isCurrentlyEnabled
                            val currentMethodSet = condition.enabledTransferMethods[clickedMode]
                            if (currentMethodSet != null) {
                                // Example for a mode outside the two single-method cases: with {A,
                                // B} enabled, tapping enabled A gives {B}, and tapping disabled C
                                // gives {A, B, C}; adding a method already present leaves the set
                                // unchanged.
                                val newMethodSet: Set<TransferMethod> = when (clickedMode) {
                                    // このモードでは、移動手段を1つだけにする
                                    RouteSearchMode.BICYCLE -> {
                                        // Turning the method on keeps only that method, and
                                        // turning it off swaps in its alternative(), so the set
                                        // always holds exactly one method.
                                        val activeTransferMethod = if (newVisibleState) clickResult.transferMethod
                                        else clickResult.transferMethod.alternative()
                                        setOf(activeTransferMethod)
                                    }

                                    // このモードでは、移動手段を1つだけにする
                                    RouteSearchMode.CAR -> {
                                        // The set becomes the tapped method alone, whichever way
                                        // the toggle goes.
                                        setOf(clickResult.transferMethod)
                                    }

                                    else -> {
                                        if (newVisibleState) {
                                            currentMethodSet.toMutableSet().apply { add(clickResult.transferMethod) }
                                        } else {
                                            currentMethodSet.toMutableSet().apply { remove(clickResult.transferMethod) }
                                        }
                                    }
                                }

                                // A copied map and condition are built so the current value is not
                                // changed in place; only the entry for the clicked mode is
                                // replaced.
                                val newMap = condition.enabledTransferMethods.toMutableMap()
                                newMap[clickedMode] = newMethodSet
                                updateRouteSearchCondition(condition.copy(enabledTransferMethods = newMap))
                            }
                        }
                    }
                }
            }

        fragment.viewModel.sendEvent(FirebaseEvent.Event.RouteTopTapModeDetail)
    }
}
