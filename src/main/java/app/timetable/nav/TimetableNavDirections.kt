/*
 * Describes two navigation actions, each pairing a fixed action id with a Bundle that is built
 * from its single argument whenever arguments is read. The argument is stored as Parcelable if its
 * declared type implements Parcelable, else as Serializable, else reading arguments throws.
 */
package app.timetable.nav

import android.os.Bundle
import android.os.Parcelable
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.appwidget.timetable.TimetableWidgetSettingParameter
import com.sysazo.local.sysazo.uicommon.parameter.poi.NodeSearchTopInputArg
import java.io.Serializable
import androidx.navigation.NavDirections

internal class TimetableNavDirections {
    /**
     * 時刻表乗車地番地検索画面
     */
    data class ToTimetableNodeSearchTop(
        val input: NodeSearchTopInputArg
    ) : NavDirections {
        override val actionId: Int = R.id.to_timetableNodeSearchTop
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // The check uses the declared class rather than the runtime object, and
                    // Parcelable wins when a type implements both.
                    if (Parcelable::class.java.isAssignableFrom(NodeSearchTopInputArg::class.java)) {
                        putParcelable("input", this@ToTimetableNodeSearchTop.input as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(NodeSearchTopInputArg::class.java)) {
                        putSerializable("input", this@ToTimetableNodeSearchTop.input as Serializable)
                    } else {
                        // Thrown only when arguments is read, not when the direction object is
                        // created.
                        throw UnsupportedOperationException(
                            NodeSearchTopInputArg::class.java.name.toString() + " must implement " +
                                    "Parcelable or Serializable or must be an Enum."
                        )
                    }
                }
            }
    }

    /**
     * 時刻表ウィジェット設定画面
     */
    data class ToTimetableWidgetSetting(
        val parameter: TimetableWidgetSettingParameter
    ) : NavDirections {
        /**
         * Follows the same pattern as ToTimetableNodeSearchTop, with the argument stored under the
         * key parameter.
         */
        override val actionId: Int = R.id.to_timetableWidgetSetting
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    if (Parcelable::class.java.isAssignableFrom(TimetableWidgetSettingParameter::class.java)) {
                        putParcelable("parameter", this@ToTimetableWidgetSetting.parameter as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(TimetableWidgetSettingParameter::class.java)) {
                        putSerializable("parameter", this@ToTimetableWidgetSetting.parameter as Serializable)
                    } else {
                        throw UnsupportedOperationException(
                            TimetableWidgetSettingParameter::class.java.name.toString() + " must implement " +
                                    "Parcelable or Serializable or must be an Enum."
                        )
                    }
                }
            }
    }

    companion object
}
