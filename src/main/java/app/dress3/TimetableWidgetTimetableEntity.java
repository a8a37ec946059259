/*
 * Immutable value for one departure shown by a timetable widget. It holds the owning widget's id,
 * the departure time, a train-type number, display texts and colors for the train type, the
 * destination and platform, a congestion level, a register time and a row id.
 * TimetableWidgetTimetableDaoImpl writes these fields as table columns and builds new instances
 * from query rows; timetableTrainType must be 1 to 4 to be inserted. The ten-argument constructor
 * sets id to 0, which the DAO's insert stores as NULL, while the DAO uses the eleven-argument
 * constructor when reading rows. equals, hashCode and toString cover all eleven fields in
 * declaration order.
 */
package app.dress3;


import com.sysazo.local.sysazo.domainmodel.transport.TransportCongestionLevel;

import kotlin.jvm.internal.Intrinsics;




import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

/**
 * 時刻表
 */
public final class TimetableWidgetTimetableEntity {
    /**
     * ウィジェットID
     */
    public final int widgetId;

    /**
     * 出発時刻
     */
    public final ZonedDateTime departureTime;

    /**
     * 始発・終電区分
     */
    public final int timetableTrainType;

    /**
     * 列車タイプ
     */
    public final String trainType;

    /**
     * 列車タイプカラー
     */
    public final String trainTypeColor;

    /**
     * 列車タイプ文字カラー
     */
    public final String trainTypeTextColor;

    /**
     * 行き先駅名
     */
    public final String destinationName;

    /**
     * のりば
     */
    public final String platform;

    /**
     * 混雑レベル
     */
    public final TransportCongestionLevel congestionLevel;

    /**
     * 登録日時
     */
    public final LocalDateTime registerTime;

    /**
     * Row id. It is 0 when the instance comes from the ten-argument constructor.
     */
    public final int id;

    /**
     * Use this constructor for rows that have not been stored yet. It delegates to the full
     * constructor with id 0.
     */
    public TimetableWidgetTimetableEntity(
            final int widgetId,
            final ZonedDateTime departureTime,
            final int timetableTrainType,
            final String trainType,
            final String trainTypeColor,
            final String trainTypeTextColor,
            final String destinationName,
            final String platform,
            final TransportCongestionLevel congestionLevel,
            final LocalDateTime registerTime) {
        this(widgetId,
                departureTime,
                timetableTrainType,
                trainType,
                trainTypeColor,
                trainTypeTextColor,
                destinationName,
                platform,
                congestionLevel,
                registerTime,
                0);
    }

    /**
     * Stores every argument unchanged and performs no range check on timetableTrainType.
     */
    public TimetableWidgetTimetableEntity(
            final int widgetId,
            final ZonedDateTime departureTime,
            final int timetableTrainType,
            final String trainType,
            final String trainTypeColor,
            final String trainTypeTextColor,
            final String destinationName,
            final String platform,
            final TransportCongestionLevel congestionLevel,
            final LocalDateTime registerTime,
            final int id) {
        this.widgetId = widgetId;
        this.departureTime = departureTime;
        // Only the values 1 to 4 survive the DAO's insert. The DAO reads a NULL column back as 4.
        this.timetableTrainType = timetableTrainType;
        this.trainType = trainType;
        this.trainTypeColor = trainTypeColor;
        this.trainTypeTextColor = trainTypeTextColor;
        this.destinationName = destinationName;
        this.platform = platform;
        // May be null. The DAO stores null as NULL and reads a stored value that matches no level
        // back as null.
        this.congestionLevel = congestionLevel;
        this.registerTime = registerTime;
        this.id = id;
    }

    /**
     * Uses the same 31-multiplier fold as the settings entity, over all eleven fields and ending
     * with id. timetableTrainType is added as its plain int value. The optional strings and
     * congestionLevel add 0 when they are null. For example, widgetId 1 seeds the result with 31.
     */
    @Override
    public final int hashCode() {
        int _result = Integer.hashCode(widgetId) * 31;
        _result = (_result + departureTime.hashCode()) * 31;
        _result = (timetableTrainType + _result) * 31;
        _result = (_result + trainType.hashCode()) * 31;
        _result = (_result + (trainTypeColor == null ? 0 : trainTypeColor.hashCode())) * 31;
        _result = (_result + (trainTypeTextColor == null ? 0 : trainTypeTextColor.hashCode())) * 31;
        _result = (_result + (destinationName == null ? 0 : destinationName.hashCode())) * 31;
        _result = (_result + (platform == null ? 0 : platform.hashCode())) * 31;
        _result = (_result + (congestionLevel == null ? 0 : congestionLevel.hashCode())) * 31;
        _result = (_result + registerTime.hashCode()) * 31;
        return Integer.hashCode(id) + _result;
    }

    /**
     * Lists every field in declaration order, with id last, in the form
     * TimetableWidgetTimetableEntity(widgetId=..., ...). A null field prints as null.
     */
    @Override
    public final String toString() {
        final StringBuilder _builder = new StringBuilder();
        _builder.append("TimetableWidgetTimetableEntity(widgetId=");
        _builder.append(widgetId);
        _builder.append(", departureTime=");
        _builder.append(departureTime);
        _builder.append(", timetableTrainType=");
        _builder.append(timetableTrainType);
        _builder.append(", trainType=");
        _builder.append(trainType);
        _builder.append(", trainTypeColor=");
        _builder.append(trainTypeColor);
        _builder.append(", trainTypeTextColor=").append(trainTypeTextColor).append(", destinationName=").append(destinationName);
        _builder.append(", platform=");
        _builder.append(platform);
        _builder.append(", congestionLevel=");
        _builder.append(congestionLevel);
        _builder.append(", registerTime=");
        _builder.append(registerTime);
        _builder.append(", id=");
        _builder.append(id);
        _builder.append(")");
        return _builder.toString();
    }

    /**
     * The same reference is equal at once, and null or an object of another type is unequal.
     * Otherwise widgetId, timetableTrainType, id and congestionLevel are compared with ==, and the
     * remaining fields go through the null-safe Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimetableWidgetTimetableEntity)) {
            return false;
        }
        final TimetableWidgetTimetableEntity _other = (TimetableWidgetTimetableEntity) o;
        // id takes part in the comparison, so two rows that differ only in id are unequal.
        return widgetId == _other.widgetId
                && Intrinsics.areEqual(departureTime, _other.departureTime)
                && timetableTrainType == _other.timetableTrainType
                && Intrinsics.areEqual(trainType, _other.trainType)
                && Intrinsics.areEqual(trainTypeColor, _other.trainTypeColor)
                && Intrinsics.areEqual(trainTypeTextColor, _other.trainTypeTextColor)
                && Intrinsics.areEqual(destinationName, _other.destinationName)
                && Intrinsics.areEqual(platform, _other.platform)
                && congestionLevel == _other.congestionLevel
                && Intrinsics.areEqual(registerTime, _other.registerTime)
                && id == _other.id;
    }

}
