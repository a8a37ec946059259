package welrolix

/**
 * A station on a rail map: the map it belongs to, its node id, its centre in map pixels and the
 * size of its marker.
 */
data class SelvoNexStationInfo(
    @JvmField val mapId: Int,
    @JvmField val nodeId: String,
    @JvmField val x: Int,
    @JvmField val y: Int,
    @JvmField val size: Float,
)
