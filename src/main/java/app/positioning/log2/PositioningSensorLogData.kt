/*
 * Holds one sensor reading and formats it as a comma-separated log line; equality and hashing
 * compare the value array by its content.
 */
package app.positioning.log2

import app.timestamp.TimestampFormatter
import java.util.Date

data class PositioningSensorLogData(
    private val timestamp: Long,
    val sensorType: Int,
    val values: FloatArray,
) : LogData {

    override fun getTimestamp(): Long = timestamp

    /**
     * Fields are the formatted timestamp, two fixed literals, the sensor type, the value count,
     * then each value. For example, values [1.5, Float.MAX_VALUE] end in ",2,1.5," with an empty
     * last field.
     */
    override fun toLogString(): String {
        return buildString {
            append(TimestampFormatter.formatTimestamp(Date(timestamp)))
            append(",")
            append("2")
            append(",")
            append("3.3")
            append(",")
            append(sensorType) //センサータイプ
            append(",")
            append(values.size)           //次に続く値の数
            values.forEach {
                append(",")
                // Float.MAX_VALUE は値なしとして空文字を出力する
                if (it != Float.MAX_VALUE) {
                    append(it)
                } else {
                    append("")
                }
            }
        }
    }

    /**
     * Overridden because a data class would otherwise compare the FloatArray by reference, making
     * equal readings unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PositioningSensorLogData

        if (timestamp != other.timestamp) return false
        if (sensorType != other.sensorType) return false
        if (!values.contentEquals(other.values)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + sensorType.hashCode()
        // Uses the content hash so that it agrees with the contentEquals check in equals.
        result = 31 * result + values.contentHashCode()
        return result
    }
}
