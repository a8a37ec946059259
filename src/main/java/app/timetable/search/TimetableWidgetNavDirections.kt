/*
 * Builds the navigation directions that open the timetable widget settings screen for the action
 * R.id.to_timetableWidgetSetting. The TimetableWidgetSettingParameter is passed under the key
 * "parameter", not "input".
 */
package app.timetable.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.appwidget.timetable.TimetableWidgetSettingParameter
import java.io.Serializable

class TimetableWidgetNavDirections {
    data class ToTimetableWidgetSetting(
        val parameter: TimetableWidgetSettingParameter
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_timetableWidgetSetting

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // The check is on the declared class, so the chosen put call is fixed for this
                // type. A Parcelable parameter is stored with putParcelable; otherwise it must be
                // Serializable, or every read of arguments throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(TimetableWidgetSettingParameter::class.java)) {
                    bundle.putParcelable("parameter", parameter as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(TimetableWidgetSettingParameter::class.java)) {
                        throw UnsupportedOperationException(
                            TimetableWidgetSettingParameter::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.putSerializable("parameter", parameter as Serializable)
                }
                return bundle
            }
    }

    companion object {
    }
}
