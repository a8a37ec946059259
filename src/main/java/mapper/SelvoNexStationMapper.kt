@file:JvmName("SelvoNexStationMapper")

package mapper

import obnozo.SelvoNexStation
import welrolix.SelvoNexStationInfo

/**
 * A station row as a rail map station: its centre becomes the position and its radius the marker
 * size.
 */
fun SelvoNexStation.toRailMapStationInfo(): SelvoNexStationInfo =
    SelvoNexStationInfo(mapId, nodeId, cx, cy, radius.toFloat())
