/*
 * Implements AccumulateRepository on top of a UserDataDatabase, sending location rows through the
 * DAO from getTicketDao and motion rows through the DAO from getCouponDao. Reads turn the rows
 * found between two times into domain objects, and the deleteBefore calls drop rows older than a
 * cutoff. Location rows written here hold NTGeoLocation's latitudeMillSec and longitudeMillSec
 * values. On reading, the stored pair is passed back into NTGeoLocation and its latitude and
 * longitude are taken.
 */
package accumulate3

import accumulate2.AccumulateRepository
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.accumulate.AccumulateCoordinate
import com.sysazo.local.sysazo.domainmodel.accumulate.AccumulateLocation
import com.sysazo.local.sysazo.domainmodel.accumulate.AccumulateMotion
import com.sysazo.local.sysazo.infra.datasource.database.user.UserDataDatabase
import org.threeten.bp.ZonedDateTime

class AccumulateLocalDataSource(
    database: UserDataDatabase,
) : AccumulateRepository {
    /**
     * Both DAOs are fetched once at construction, and every call on this instance goes through
     * them.
     */
    private val locationDao = database.getTicketDao()
    private val motionDao = database.getCouponDao()
    override suspend fun deleteLocationsBefore(time: ZonedDateTime) {
        locationDao.deleteBefore(time)
    }

    override suspend fun deleteMotionsBefore(time: ZonedDateTime) {
        motionDao.deleteBefore(time)
    }

    /**
     * Each row builds an NTGeoLocation from its stored lat/lon pair and takes latitude and
     * longitude from it, while alt, accuracy and timeStamp are copied unchanged.
     */
    override suspend fun getLocations(start: ZonedDateTime, end: ZonedDateTime): List<AccumulateLocation> {
        return locationDao.findBetween(start, end).map {
            val coord = AccumulateCoordinate(
                alt = it.alt,
                lat = NTGeoLocation(it.lat, it.lon).latitude,
                lon = NTGeoLocation(it.lat, it.lon).longitude
            )
            AccumulateLocation(
                coord = coord,
                accuracy = it.accuracy,
                timeStamp = it.timeStamp
            )
        }
    }

    /**
     * Motion rows map field for field, with no unit conversion, so motion, confidence and
     * timeStamp come back exactly as stored.
     */
    override suspend fun getMotions(start: ZonedDateTime, end: ZonedDateTime): List<AccumulateMotion> {
        return motionDao.findBetween(start, end).map {
            AccumulateMotion(
                motion = it.motion,
                confidence = it.confidence,
                timeStamp = it.timeStamp
            )
        }
    }

    override suspend fun deleteMotion(motion: AccumulateMotion) {
        val coupon = AccumulateMotionEntity(
            0,
            motion.motion,
            motion.confidence,
            motion.timeStamp
        )
        motionDao.insert(coupon)
    }

    override suspend fun deleteLocation(location: AccumulateLocation) {
        val ticket = AccumulateLocationEntity(
            0,
            location.coord.alt,
            NTGeoLocation(location.coord.lat, location.coord.lon).latitudeMillSec,
            NTGeoLocation(location.coord.lat, location.coord.lon).longitudeMillSec,
            location.accuracy,
            location.timeStamp
        )
        locationDao.insert(ticket)
    }

}
