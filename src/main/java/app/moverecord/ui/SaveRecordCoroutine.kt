/*
 * Saves a new ride record for AreaRideRecordAddViewModel as one "add" update sent through
 * MyMoveRepository. It must run inside a coroutine. It throws if the date, either station, memo or
 * photoIds is unset. Either outcome hides the loader; success emits Close, and failure shows the
 * error as a snackbar.
 */
package app.moverecord.ui

import app.dateformat.DateFormatPattern
import app.map.layer.CommonUtils
import app.snackbar.SnackbarMessage
import app.moverecord.MyMoveRepository
import app.result.CallResult
import app.util.toErrorMessage
import com.sysazo.local.sysazo.domainmodel.record.MyMoveAchievementUpdateParameter

internal suspend fun AreaRideRecordAddViewModel.saveRecord() {
    val linkId = inputArg.link.id
    val memo = requireNotNull(memo)
    // The date is formatted with the hyphen pattern and given a fixed midnight time and a +09:00
    // offset, so a formatted date D is sent as D followed by T00:00:00+09:00.
    val date = CommonUtils.requireValue(selectedDateFlow).let { selectedDate ->
        CommonUtils.formatDate(selectedDate, DateFormatPattern.yyyyMMdd_hyphen) + "T00:00:00+09:00"
    }
    // Station codes come from the node flows, not from startStationIdFlow and endStationIdFlow,
    // which only gate the save button.
    val startStationCode = requireNotNull(startStationFlow.value).id
    val endStationCode = requireNotNull(endStationFlow.value).id
    val photoIds = requireNotNull(photoIds)
    // The parameter carries no memo or photo ids; they are only checked as set above.
    val parameter = MyMoveAchievementUpdateParameter(
            "add",
            linkId,
            null,
            date,
            startStationCode,
            endStationCode,
            null
    )

    // The repository is cast to MyMoveRepository and given a list holding this single parameter.
    when (val result = (achievementRepository.repository as MyMoveRepository).updateAchievement(listOf(parameter))) {
        is CallResult.Success<*> -> {
            loadingController.hide()
            emitEvent(AreaRideRecordAddViewModel.AreaRideRecordAddEvent.Close)
        }
        is CallResult.Failure -> {
            loadingController.hide()
            showMessage(SnackbarMessage(result.toErrorMessage()))
        }
    }
}
