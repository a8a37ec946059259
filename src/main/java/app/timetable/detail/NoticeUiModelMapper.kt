package app.timetable.detail

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDetail

class NoticeUiModelMapper(
    private val detail: TimetableDetail,
    private val isTrafficViewEnabled: Boolean,
) {

    fun map(): TimetableNoticeUiModel {
        // Null when revisionInfo is absent.
        val delay = detail.revisionInfo?.title

        // The notice rows start collapsed; transport message and rail info come as the detail has them.
        return TimetableNoticeUiModel(
            isTrafficViewEnabled,
            false,
            delay,
            detail.transportMessage,
            detail.railInfo,
            detail.hasOutOfWarranty(),
            detail.searchTime,
        )
    }
}
