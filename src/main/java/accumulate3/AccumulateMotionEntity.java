/*
 * Holds one motion sample as a value object in final fields: row id, motion label, confidence
 * label and a zoned timestamp, with all but the id required to be non-null. MotionDaoImpl binds
 * these four fields to an insert and builds instances back from query rows. equals, hashCode and
 * toString cover the same four fields.
 */
package accumulate3;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZonedDateTime;

public final class AccumulateMotionEntity {

    public final String confidence;

    public final int id;

    public final String motion;

    public final ZonedDateTime timeStamp;

    public AccumulateMotionEntity(int id, String motion, String confidence, ZonedDateTime timeStamp) {
        // motion, confidence and timeStamp are checked in that order, so the first null among them
        // throws and no field is assigned.
        Intrinsics.checkNotNullParameter(motion, "motion");
        String confidence2 = confidence;
        Intrinsics.checkNotNullParameter(confidence2, "confidence");
        Intrinsics.checkNotNullParameter(timeStamp, "timeStamp");
        this.id = id;
        this.motion = motion;
        this.confidence = confidence2;
        this.timeStamp = timeStamp;
    }

    public String toString() {
        int id = this.id;
        String motion = this.motion;
        String confidence = this.confidence;
        ZonedDateTime zonedDateTime = this.timeStamp;
        return new StringBuilder().append("AccumulateMotionEntity(id=").append(id).append(", motion=").append(motion).append(", confidence=").append(confidence).append(", timeStamp=")
                .append(zonedDateTime).append(")").toString();
    }

    public int hashCode() {
        int i = Integer.hashCode(this.id) * 31;
        int l = (i + this.motion.hashCode()) * 31;
        int l1 = (l + this.confidence.hashCode()) * 31;
        // Same 31-multiplier fold as the location entity, over id, motion, confidence and then the
        // timestamp.
        return this.timeStamp.hashCode() + l1;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AccumulateMotionEntity)) {
            return false;
        }

        AccumulateMotionEntity accumulateMotionEntity = (AccumulateMotionEntity)object;
        // Strings and timestamp are compared by value through Intrinsics.areEqual, and the id by
        // ==.
        return
                this.id == accumulateMotionEntity.id &&
                Intrinsics.areEqual(this.motion, accumulateMotionEntity.motion) &&
                Intrinsics.areEqual(this.confidence, accumulateMotionEntity.confidence) &&
                Intrinsics.areEqual(this.timeStamp, accumulateMotionEntity.timeStamp);
    }
}
