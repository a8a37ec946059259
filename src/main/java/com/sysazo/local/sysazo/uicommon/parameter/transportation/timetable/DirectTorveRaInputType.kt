package com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable

import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType
import kotlinx.parcelize.Parcelize

/**
 * Why the direct arrival list was opened: which arrivals it lists (those along one link and
 * direction, or those of a node's types) and what a chosen arrival node does.
 */
@Keep
sealed interface DirectTorveRaInputType : Parcelable {

    /** Lists the arrivals reached from [nodeId] along [linkId] in [directionType]. */
    sealed interface LinkDirectionProvider : DirectTorveRaInputType {
        val nodeId: String
        val linkId: String
        val directionType: TransportDirectionType
        val linkType: TransportLinkType
    }

    /** Lists the arrivals reached from [nodeId] by any link of its [nodeTypes]. */
    sealed interface NodeTypesProvider : DirectTorveRaInputType {
        val nodeId: String
        val nodeTypes: List<NodeType>
    }

    /** Narrows the timetable of [linkId] in [directionType] to the trains that reach the chosen node. */
    @Keep
    @Parcelize
    data class FilterTorveRa(
        override val linkType: TransportLinkType,
        override val nodeId: String,
        override val linkId: String,
        override val directionType: TransportDirectionType
    ) : LinkDirectionProvider

    /** Sets the arrival node of the timetable bookmark [bookmarkKey]. */
    @Keep
    @Parcelize
    data class UpdateTimetableBookmarkTorveRa(
        override val linkType: TransportLinkType,
        override val nodeId: String,
        override val linkId: String,
        override val directionType: TransportDirectionType,
        val bookmarkKey: Int
    ) : LinkDirectionProvider

    /** Opens the timetable of every link between the node and the chosen arrival. */
    @Keep
    @Parcelize
    data class SearchMultiLinkTimeTable(
        val linkType: TransportLinkType,
        override val nodeId: String,
        override val nodeTypes: List<NodeType>
    ) : NodeTypesProvider

    /** Bookmarks the links between the node and the chosen arrival. */
    @Keep
    @Parcelize
    data class RegisterMultiLinkBookmark(
        val linkType: TransportLinkType,
        override val nodeId: String,
        override val nodeTypes: List<NodeType>
    ) : NodeTypesProvider
}
