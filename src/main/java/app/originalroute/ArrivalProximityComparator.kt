/*
 * Orders timetable departure-arrival operations by how close their times are to a route section:
 * each operation scores the absolute minute gap between its departure and the start section's
 * departure plus the gap between its arrival and the end section's arrival, and lower scores sort
 * first.
 */
package app.originalroute

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableOperation
import org.threeten.bp.Duration

/**
 * 区間の発着時刻との差（分）の合計で時刻表の運行データを比較する。
 */
class ArrivalProximityComparator(
    private val startSection: OriginalRouteSection.PointSection,
    private val endSection: OriginalRouteSection.PointSection
) : Comparator<TimetableOperation.DepartureArrival> {
    override fun compare(
        data1: TimetableOperation.DepartureArrival,
        data2: TimetableOperation.DepartureArrival
    ): Int {
        // Example: start 10:00 and end 10:30; an operation 10:05–10:32 scores 5+2=7 and sorts
        // before one at 09:50–10:30, which scores 10.
        return compareValues(
            Duration.between(data1.departureTime, startSection.departureTime).abs()
                .toMinutes() + Duration.between(
                data1.arrivalTime,
                endSection.arrivalTime
            ).abs().toMinutes(),
            Duration.between(data2.departureTime, startSection.departureTime).abs()
                .toMinutes() + Duration.between(
                data2.arrivalTime,
                endSection.arrivalTime
            ).abs().toMinutes()
        )
    }
}
