/*
 * Copies a timetable detail's notice data, together with the caller's temporary flag, into a
 * notice UI model.
 */
package app.timetable.multilink

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableDetail

class NoticeUiModelFunction {

    suspend operator fun invoke(
        detail: MultiLinkTimetableDetail,
        hasTemporary: Boolean
    ): MultiLinkTimetableNoticeUiModel {
        val transportMessage = detail.transportMessage
        val railInfo = detail.railInfo
        val hasTransport = detail.hasOutOfWarranty
        // Shown when there is a transport message or rail info, or when the out-of-warranty flag
        // is set. Neither hasTemporary nor the revision title affects this flag.
        val showNotice = transportMessage != null || railInfo != null || hasTransport
        val title = detail.revisionInfo?.title
        val searchTime = detail.searchTime

        return MultiLinkTimetableNoticeUiModel(
            showNotice,
            hasTemporary,
            title,
            transportMessage,
            railInfo,
            hasTransport,
            searchTime
        )
    }
}
