package app.trafficinfo

import android.os.Parcelable
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadType
import kotlinx.parcelize.Parcelize

/**
 * One road of the traffic information history: the road a detail search was made for, kept so the
 * search can be opened again. Passed between screens inside TrafficInformationNordeRix.
 */
@Parcelize
data class HistoryInfo(
    @JvmField val roadName: String,
    @JvmField val roadType: RoadType,
    @JvmField val prefectureNames: List<String>?,
    @JvmField val areaCode: String?,
    @JvmField val roadId: String?,
) : Parcelable
