/*
 * Holds one location sample as a value object in final fields: row id, altitude, integer latitude
 * and longitude, accuracy and a zoned timestamp. LocationDaoImpl binds these fields to its insert
 * in this order and rebuilds instances column by column from query rows. equals, hashCode and
 * toString all cover the same six fields, so two instances built from the same row compare equal.
 */
package accumulate3;

import kotlin.jvm.internal.Intrinsics;


import org.threeten.bp.ZonedDateTime;

public final class AccumulateLocationEntity {

    public final double accuracy;

    public final double alt;

    /**
     * The insert writes this through nullif(?, 0), so an id of 0 is stored as SQL NULL rather than
     * 0.
     */
    public final int id;

    public final int lat;

    public final int lon;

    public final ZonedDateTime timeStamp;

    public AccumulateLocationEntity(int id, double alt, int lat, int lon, double accuracy, ZonedDateTime timeStamp) {
        // A null timeStamp throws here before any field is assigned; the DAO passes converter
        // output straight into this constructor when reading rows.
        Intrinsics.checkNotNullParameter(timeStamp, "timeStamp");
        this.id = id;
        this.alt = alt;
        this.lat = lat;
        this.lon = lon;
        this.accuracy = accuracy;
        this.timeStamp = timeStamp;
    }

    public String toString() {
        int id = this.id;
        final double alt = this.alt;
        int lat = this.lat;
        int lon = this.lon;
        double accuracy = this.accuracy;
        ZonedDateTime zonedDateTime = this.timeStamp;
        return "AccumulateLocationEntity(id=" + id + ", alt=" + alt + ", lat=" + lat + ", lon=" + lon + ", accuracy=" + accuracy + ", timeStamp=" + zonedDateTime + ")";
    }

    /**
     * Folds the fields in declaration order with multiplier 31, adding the timestamp last, over
     * the same fields equals compares.
     */
    public int hashCode() {
        int i = Integer.hashCode(this.id) * 31;
        int i1 = (Double.hashCode(this.alt) + i) * 31;
        int p = (i1 + Integer.hashCode(this.lat)) * 31;
        int p1 = (p + Integer.hashCode(this.lon)) * 31;
        int i2 = (Double.hashCode(this.accuracy) + p1) * 31;
        return this.timeStamp.hashCode() + i2;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AccumulateLocationEntity)) {
            return false;
        }

        AccumulateLocationEntity accumulateLocationEntity = (AccumulateLocationEntity)object;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which keeps equals
        // consistent with Double.hashCode.
        return
                this.id == accumulateLocationEntity.id &&
                Double.compare(this.alt, accumulateLocationEntity.alt) == 0 &&
                this.lat == accumulateLocationEntity.lat &&
                this.lon == accumulateLocationEntity.lon &&
                Double.compare(this.accuracy, accumulateLocationEntity.accuracy) == 0 &&
                Intrinsics.areEqual(this.timeStamp, accumulateLocationEntity.timeStamp);
    }
}
