/*
 * Defines the single navigation action to the timetable widget setting destination. Its arguments
 * Bundle stores the TimetableWidgetSettingParameter under the key "parameter" rather than "input".
 * It picks Parcelable before Serializable by checking the declared class. If the type implements
 * neither interface, it throws UnsupportedOperationException when arguments is read.
 */
package app.timetable.bookmarkhistory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.appwidget.timetable.TimetableWidgetSettingParameter
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; it only holds the nested action.
 */
class TimetableWidgetNavDirections private constructor() {

    data class ToTimetableWidgetSettingAction(
        val parameter: TimetableWidgetSettingParameter
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.to_timetableWidgetSetting

        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(TimetableWidgetSettingParameter::class.java)) {
                    putParcelable("parameter", parameter as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TimetableWidgetSettingParameter::class.java)) {
                    putSerializable("parameter", parameter as Serializable)
                } else {
                    throw UnsupportedOperationException("${TimetableWidgetSettingParameter::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }

        override fun toString(): String = "ToTimetableWidgetSetting(parameter=$parameter)"
    }

    companion object
}
