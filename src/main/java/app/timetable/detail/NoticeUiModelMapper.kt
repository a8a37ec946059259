package app.timetable.detail

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDetail

class NoticeUiModelMapper(
    private val detail: TimetableDetail,
    private val isTrafficViewEnabled: Boolean,
) {

    fun map(): TimetableNoticeUiModel {
        val delayText = detail.revisionInfo
        // Null when revisionInfo is absent.
        val delay = delayText?.title

        // A delay title alone does not make the notice available; only warning, sensConstraint or
        // scheduled operation do.
        val isNoticeAvailable = detail.warning != null || detail.sensConstraint != null || detail.isScheduledOperation

        return TimetableNoticeUiModel(
            isNoticeAvailable = isNoticeAvailable,
            isTrafficViewEnabled = isTrafficViewEnabled,
            delay = delay,
            warning = detail.warning,
            sensConstraint = detail.sensConstraint,
            isScheduledOperation = detail.isScheduledOperation,
            linkId = detail.linkId,
        )
    }
}
