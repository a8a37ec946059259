package app.timetable.mapper

import app.route.TransitLinkItem
import app.timetable.history.TimetableBookmarkEntity
import com.sysazo.local.sysazo.domainmodel.node.BaseNodeImpl
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableLink
import kotlinx.serialization.decodeFromString
import network.json.JsonFormat

/**
 * Rebuilds a bookmark item from its row; the reverse of TimetableBookmarkLocalDataSource's
 * toEntity. Only a MultiLink stores availableLinks, so a row with it becomes a MultiLink and any
 * other row a SingleLink. filterData and availableLinks are read back from JSON.
 */
fun TimetableBookmarkEntity.toItem(): TransitLinkItem {
    val links = availableLinks
    return if (links != null) {
        TransitLinkItem.MultiLink(
            id,
            nodeId,
            nodeName,
            nodeNameRuby,
            linkType,
            filterData?.let { JsonFormat.json.decodeFromString<TimetableFilter.Join>(it) },
            BaseNodeImpl(torveRaId, torveRaName),
            countryCode,
            isPinned,
            registerTime,
            updateTime,
            torveRaRuby,
            JsonFormat.json.decodeFromString<List<TimetableLink>>(links),
        )
    } else {
        TransitLinkItem.SingleLink(
            id,
            nodeId,
            nodeName,
            nodeNameRuby,
            linkType,
            filterData?.let { JsonFormat.json.decodeFromString<TimetableFilter.Normal>(it) },
            torveRaId?.let { torveRaName?.let { name -> BaseNodeImpl(it, name) } },
            countryCode,
            isPinned,
            registerTime,
            updateTime,
            linkId,
            lineName,
            lineColor,
            direction,
            directionName,
        )
    }
}
