/*
 * Holds one departure row for the timetable widget: departure time, a train-kind code, the train
 * type label with its color and recommended text color, destination, platform and congestion
 * level. departureTime, trainType and trainTypeTextColor are required, and the code must be
 * nonzero. The other references may be null, and equals, hashCode and toString handle null for
 * them.
 */
package app.widget.timetable;

import com.sysazo.local.sysazo.domainmodel.transport.TransportCongestionLevel;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.RecommendedTextColorType;


import org.threeten.bp.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

/**
 * 時刻表ウィジェット時刻表データ
 */
public final class TimetableWidgetTimetable {

    /**
     * Required; getFirstDepartureTime on the display data reads this value from the first row and
     * truncates it to minutes.
     */
    public final ZonedDateTime departureTime;

    /**
     * Plain int code; the constructor rejects 0, so any stored value is nonzero.
     */
    public final int timetableTrainType;

    public final String trainType;

    /**
     * Optional; null hashes as 0 and prints as null.
     */
    public final String trainTypeColor;

    public final RecommendedTextColorType trainTypeTextColor;

    public final String destinationName;

    public final String platform;

    /**
     * Optional; compared by reference in equals, so null equals only null.
     */
    public final TransportCongestionLevel congestionLevel;

    public TimetableWidgetTimetable(
            ZonedDateTime departureTime,
            int timetableTrainType,
            String trainType,
            String trainTypeColor,
            RecommendedTextColorType trainTypeTextColor,
            String destinationName,
            String platform,
            TransportCongestionLevel congestionLevel) {
        Intrinsics.checkNotNullParameter(departureTime, "departureTime");
        // 0 is treated as a missing value and raises a NullPointerException naming this field,
        // like the null checks around it.
        if (timetableTrainType == 0) throw new NullPointerException("timetableTrainType");
        Intrinsics.checkNotNullParameter(trainType, "trainType");
        Intrinsics.checkNotNullParameter(trainTypeTextColor, "trainTypeTextColor");
        this.departureTime = departureTime;
        this.timetableTrainType = timetableTrainType;
        this.trainType = trainType;
        this.trainTypeColor = trainTypeColor;
        this.trainTypeTextColor = trainTypeTextColor;
        this.destinationName = destinationName;
        this.platform = platform;
        this.congestionLevel = congestionLevel;
    }

    @Override
    public final int hashCode() {
        // Seeds with 31 * departureTime hash plus (timetableTrainType - 1), so code 1 adds 0 and
        // code 3 adds 2. It then folds the remaining fields in declaration order with multiplier
        // 31.
        int result = (((this.timetableTrainType - 1) + (this.departureTime.hashCode() * 31)) * 31 + this.trainType.hashCode()) * 31;
        String trainTypeColor = this.trainTypeColor;
        // Each nullable field adds 0 when null, e.g. a row without a platform hashes as if the
        // platform hash were 0.
        result = (result + (trainTypeColor == null ? 0 : trainTypeColor.hashCode())) * 31;
        result = (this.trainTypeTextColor.hashCode() + result) * 31;
        String destinationName = this.destinationName;
        result = (result + (destinationName == null ? 0 : destinationName.hashCode())) * 31;
        String platform = this.platform;
        result = (result + (platform == null ? 0 : platform.hashCode())) * 31;
        TransportCongestionLevel congestionLevel = this.congestionLevel;
        return result + (congestionLevel != null ? congestionLevel.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableWidgetTimetable)) {
            return false;
        }
        TimetableWidgetTimetable other = (TimetableWidgetTimetable) obj;

        // Uses ZonedDateTime.equals, so the same instant in another zone makes a different row.
        if (!Intrinsics.areEqual(this.departureTime, other.departureTime)) {
            return false;
        }

        if (this.timetableTrainType != other.timetableTrainType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trainType, other.trainType)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.trainTypeColor, other.trainTypeColor)) {
            return false;
        }
        // trainTypeTextColor is compared by reference, so equal colors must be the same instance.
        if (this.trainTypeTextColor != other.trainTypeTextColor) {
            return false;
        }

        if (!Intrinsics.areEqual(this.destinationName, other.destinationName)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.platform, other.platform)) {
            return false;
        }

        if (this.congestionLevel != other.congestionLevel) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Fields go to locals and are appended as name=value in declaration order; null fields
        // print as null.
        ZonedDateTime departureTime = this.departureTime;
        int timetableTrainType = this.timetableTrainType;
        String trainType = this.trainType;
        String trainTypeColor = this.trainTypeColor;

        RecommendedTextColorType trainTypeTextColor = this.trainTypeTextColor;
        String destinationName = this.destinationName;
        String platform = this.platform;
        TransportCongestionLevel congestionLevel = this.congestionLevel;
        StringBuilder sb = new StringBuilder();
        sb.append("TimetableWidgetTimetable(departureTime=");
        sb.append(departureTime);
        sb.append(", timetableTrainType=");
        sb.append(timetableTrainType);
        sb.append(", trainType=");
        sb.append(trainType);
        sb.append(", trainTypeColor=");
        sb.append(trainTypeColor);
        sb.append(", trainTypeTextColor=");
        sb.append(trainTypeTextColor);
        sb.append(", destinationName=");
        sb.append(destinationName);
        sb.append(", platform=");
        sb.append(platform);
        sb.append(", congestionLevel=");
        sb.append(congestionLevel);
        sb.append(")");

        return sb.toString();
    }
}
