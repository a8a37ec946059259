/*
 * Handles the OK tap on the OCR confirm screen by identifying the ticket at the input URI. The
 * outcome becomes a snackbar, an error dialog, or a confirm dialog carrying a summary text and a
 * route use section built from the train and ticket data. The progress state is hidden after every
 * outcome, including failure.
 */
package app.route.ocr

import app.dateformat.DateFormatPattern
import app.map.layer.CommonUtils
import app.result.CallResult
import app.route.ocr.OcrConfirmViewModel.OcrConfirmEvent
import app.text.UiText
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.ocr.TrainTicketIdentifyError
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUseSection
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg

internal class OnClickOkCoroutine(
    private val viewModel: OcrConfirmViewModel,
) {
    suspend fun run() {
        // 駅名解析とチケット解析を行う
        when (val result = viewModel.ocrRepository.identifyTicket(viewModel.input.uri)) {
            is CallResult.Failure -> {
                // 予期しない例外などエラーが発生した場合
                viewModel.emitEvent(OcrConfirmEvent.ShowSnackBar(UiText.Resource(R.string.error_text_short)))
            }
            is CallResult.Success -> {
                val response = result.data
                // This check comes first, so a train without a destination node always gives the
                // invalid-input snackbar, even when the result status is not success.
                if (response.train != null && response.train?.lastNode == null) {
                    // 行き先が未指定となっている場合
                    viewModel.emitEvent(
                        OcrConfirmEvent.ShowSnackBar(UiText.Resource(R.string.route_ocr_confirm_invalid))
                    )
                } else if (response.resultStatus != "success"
                    || response.train == null
                    || response.ticket == null
                ) {
                    // エラーが発生した場合
                    val errors = response.errors
                    viewModel.emitEvent(
                        OcrConfirmEvent.ShowErrorDialog(
                            when {
                                // Only one or two errors are listed; null, an empty list or three
                                // or more errors fall back to the generic message, e.g. two errors
                                // give two lines while three give the generic text.
                                errors != null && (errors.size == 1 || errors.size == 2) -> {
                                    // エラー内容を改行区切りで表示する
                                    UiText.raw(
                                        errors.joinToString(separator = "\n", transform = TrainTicketErrorMessageMapper.INSTANCE as (TrainTicketIdentifyError) -> CharSequence)
                                    )
                                }
                                else -> {
                                    // それ以外の場合は汎用メッセージを表示する
                                    UiText.Resource(R.string.route_ocr_confirm_error)
                                }
                            }
                        )
                    )
                } else {
                    // 解析成功かつ不足している情報が無ければ確認ダイアログを表示する
                    val trainInfo = requireNotNull(response.train)
                    val ticketInfo = requireNotNull(response.ticket)
                    // The earlier branches already ruled out a null train, ticket or destination
                    // node, so these checks can only fail on the destination's name.
                    val destinationName = requireNotNull(trainInfo.lastNode?.name)

                    // The summary has four lines: the formatted start time, the departure→arrival
                    // station names, the train name, and the destination followed by 行き, e.g. a
                    // destination named A gives "A行き".
                    val meiseigo = UiText.raw(buildList {
                        add(CommonUtils.formatZonedDateTime(ticketInfo.startTime, DateFormatPattern.MMdd_slash_E_HHmm_colon))
                        add(ticketInfo.departure.name + "→" + ticketInfo.arrival.name)
                        add(trainInfo.name)
                        add(destinationName + "行き")
                    }.joinToString("\n"))

                    // The arrival node's id and name go into the torveRaId and torveRaName fields.
                    val useSection = RouteUseSection(
                        departureTime = ticketInfo.startTime,
                        operationId = trainInfo.trainId,
                        departureNodeId = ticketInfo.departure.nodeId,
                        torveRaId = ticketInfo.arrival.nodeId,
                        departureNodeName = ticketInfo.departure.name,
                        torveRaName = ticketInfo.arrival.name,
                        operationLongName = trainInfo.name,
                        // 区間名称にも列車名称を設定する
                        lineName = trainInfo.name,
                        destinationName = destinationName,
                    )

                    // The use section travels with the dialog event, wrapped as a
                    // TotalnaviTopInputArg.UseSection.
                    viewModel.emitEvent(OcrConfirmEvent.ShowConfirmDialog(meiseigo, TotalnaviTopInputArg.UseSection(useSection)))
                }

            }
        }
        // OCR解析が終了したことを通知する
        viewModel.progressState.hide()
    }
}
