package app.timetable.detail

import android.os.Parcelable
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType
import com.sysazo.local.sysazo.domainmodel.transportation.node.NodeLink
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDayType
import kotlinx.parcelize.Parcelize

/**
 * The link and direction picked on the link select screen, sent back to the timetable detail with
 * the day type in use there.
 */
@Parcelize
data class TimetableDetailParams(
    @JvmField val link: NodeLink,
    @JvmField val direction: TransportDirectionType,
    @JvmField val dayType: TimetableDayType?,
) : Parcelable
