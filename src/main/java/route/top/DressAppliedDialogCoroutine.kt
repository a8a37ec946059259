/*
 * Decides once whether to show a dialog about the result of applying a dress, and if so asks the
 * view model to emit it. The stored show flag is read, and when it is true it is written back as
 * false at once, so the dialog is offered at most once each time the flag is set. A successful
 * result emits an applied dialog that carries the result. A forced clear first maps its reason to
 * dialog texts. Emission is launched in the view model's scope, so invoke does not wait for it.
 */
package route.top

import androidx.lifecycle.viewModelScope
import app.text.UiText
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.dress.SyviNexResultType
import app.uiparam.DialogTextParameter
import kotlinx.coroutines.launch

internal class DressAppliedDialogCoroutine(
    private val viewModel: TotalNaviTopViewModel,
    private val syviNexResult: SyviNexResultType,
) {
    suspend operator fun invoke() {
        // The flag is cleared before the result type is inspected, so it is used up even when no
        // dialog is emitted, for example for a forced clear whose state ordinal matches neither
        // case below.
        val shouldShow = with(viewModel) {
            dressSettingUseCase.loadShouldShowAppliedDialog().also {
                if (it) dressSettingUseCase.saveShouldShowAppliedDialog(false)
            }
        }
        if (!shouldShow) return
        when (syviNexResult) {
            // 適用結果が成功だったらダイアログを表示する
            is SyviNexResultType.Applied -> {
              viewModel.viewModelScope.launch {
                viewModel.emitDressAppliedDialog(syviNexResult)
              }
            }

            // 適用結果が強制解除だったらダイアログを表示する
            is SyviNexResultType.ForceClear -> {
                val reason = syviNexResult.reason

                val resultLink = UiText.Resource(R.string.route_to_dress_store)

                val closeText = UiText.Resource(R.string.close)

                // As an expression, this when must cover every reason subtype; both branches share
                // the same link and close texts and differ only in title and message.
                val dialogTextParameter = when (reason) {
                    is SyviNexResultType.ForceClear.ForceClearReason.Dismissed -> {
                        DialogTextParameter(
                            UiText.Resource(R.string.route_dress_force_clear_v6_error_title),
                            UiText.Resource(R.string.route_dress_force_clear_v6_error_message),
                            resultLink,
                            closeText,
                        )
                    }

                    is SyviNexResultType.ForceClear.ForceClearReason.InvalidState -> {
                        // The state is matched by ordinal position, so reordering that enum's
                        // constants changes the message chosen; within this branch only ordinals 4
                        // and 5 produce a dialog.
                        when (reason.state.ordinal) {
                            4 -> {
                                DialogTextParameter(
                                    UiText.Resource(R.string.route_dress_up_completed_default_title),
                                    UiText.Resource(R.string.route_dress_force_clear_premium_error_message),
                                    resultLink,
                                    closeText,
                                )
                            }

                            5 -> {
                                DialogTextParameter(
                                    UiText.Resource(R.string.route_dress_up_completed_default_title),
                                    UiText.Resource(R.string.route_dress_force_clear_expired_error_message),
                                    resultLink,
                                    closeText,
                                )
                            }

                            else -> {
                                null
                            }
                        }
                    }
                }
                // Null here means the invalid state had no matching text, so nothing is emitted.
                dialogTextParameter?.let {
                  viewModel.viewModelScope.launch {
                    viewModel.emitDressForceClearDialog(dialogTextParameter)
                  }
                }
            }
        }
    }

}
