/*
 * Turns the caller's dialog parameter into a fixed UI model when the view model is built, and
 * passes pressed-button results back to the dialog through a shared flow. Visibility flags and
 * button colours are computed once, in the property initializer, from the parameter's values at
 * that moment. onResult launches a coroutine in viewModelScope that emits a SetNavResultAndPopBack
 * action on dialogResult, which the dialog collects.
 */
package app.commondialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.view.SysazoCommonDialogParameter
import com.sysazo.local.sysazo.uicommon.parameter.view.SysazoCommonDialogResult
import com.sysazo.local.sysazo.view.dialog.SysazoCommonDialogViewModel.DialogAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.text.ColorValue
import app.uiparam.ButtonColorType
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator

/**
 * View model of the common dialog: shows the caller's parameter and reports the pressed button.
 */
class SysazoCommonDialogViewModel(parameter: SysazoCommonDialogParameter) : ViewModel() {
    interface Factory : ViewModelCreator<SysazoCommonDialogViewModel, SysazoCommonDialogParameter>

    companion object : AssistedViewModelFactory<Factory, SysazoCommonDialogParameter>

    /**
     * A button shows only when it has a text; the orientation picks the horizontal or the
     * vertical row.
     */
    @JvmField
    val state: SysazoCommonDialogUiModel = with(parameter) {
        /**
         * Each flag pairs the orientation with a text check, so a button with text shows in
         * exactly one row and a button without text in neither. For example, horizontal with only
         * positiveButtonText set gives true, false, false, false, false, false.
         */
        val horizontal = isButtonOrientationHorizontal
        SysazoCommonDialogUiModel(
            topImage,
            title,
            titleIcon,
            message,
            positiveButtonText,
            negativeButtonText,
            neutralButtonText,
            cancelable,
            horizontal && positiveButtonText != null,
            horizontal && negativeButtonText != null,
            horizontal && neutralButtonText != null,
            !horizontal && positiveButtonText != null,
            !horizontal && negativeButtonText != null,
            !horizontal && neutralButtonText != null,
            when (buttonColorType) {
                // Both whens are expressions and must stay exhaustive over ButtonColorType.
                // PRIMARY takes theme attributes, so it follows the current theme, while YELLOW
                // uses fixed resources.
                ButtonColorType.PRIMARY -> ColorValue.AttributeColor(R.attr.colorPrimary)
                ButtonColorType.YELLOW -> ColorValue.ResourceColor(R.color.yellow)
            },
            when (buttonColorType) {
                // This second when gives the colour drawn on the button: colorOnPrimary for
                // PRIMARY and black on yellow.
                ButtonColorType.PRIMARY -> ColorValue.AttributeColor(R.attr.colorOnPrimary)
                ButtonColorType.YELLOW -> ColorValue.ResourceColor(R.color.black)
            },
        )
    }

    /**
     * Not replayed: a result sent before the dialog starts collecting is lost.
     */
    private val resultChannel = MutableSharedFlow<DialogAction>()

    /**
     * Exposed as a read-only Flow, so only onResult emits into it.
     */
    @JvmField
    internal val dialogResult: Flow<DialogAction> = resultChannel

    fun onResult(result: SysazoCommonDialogResult) {
        // With no replay and no buffer, emit suspends until current collectors take the action, so
        // it runs in a launched coroutine. That coroutine is cancelled with viewModelScope.
        viewModelScope.launch {
            resultChannel.emit(DialogAction.SetNavResultAndPopBack(result))
        }
    }
}
