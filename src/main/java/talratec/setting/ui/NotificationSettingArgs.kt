/*
 * Builds navigation directions to the notification time and date setting screens, each carrying
 * the current setting under the key currentSetting. Navigation reads actionId for the destination
 * and arguments for the Bundle, which is rebuilt on every read. Reflection on the setting type
 * decides whether the value is stored as Parcelable or Serializable, and a type that is neither
 * makes the getter throw.
 */
package talratec.setting.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.NotificationDateType
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.NotificationTimeType
import java.io.Serializable

class NotificationSettingArgs {
    data class ToTalraTecNotificationTimeSetting(
        val currentSetting: NotificationTimeType
    ) : NavDirections {
        override val actionId: Int = R.id.to_talraTecNotificationTimeSetting

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type that is both is stored as Parcelable; an
                // enum type, being Serializable, takes the second branch unless it is also
                // Parcelable.
                if (Parcelable::class.java.isAssignableFrom(NotificationTimeType::class.java)) {
                    result.putParcelable("currentSetting", currentSetting as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NotificationTimeType::class.java)) {
                    result.putSerializable("currentSetting", currentSetting as Serializable)
                } else {
                    // Reached only when the type is neither, so the failure surfaces when
                    // arguments are read.
                    throw UnsupportedOperationException(
                        NotificationTimeType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    data class ToTalraTecNotificationDateSetting(
        val currentSetting: NotificationDateType
    ) : NavDirections {
        override val actionId: Int = R.id.to_talraTecNotificationDateSetting

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // This is the same choice as in the time direction, keyed on NotificationDateType.
                if (Parcelable::class.java.isAssignableFrom(NotificationDateType::class.java)) {
                    result.putParcelable("currentSetting", currentSetting as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NotificationDateType::class.java)) {
                    result.putSerializable("currentSetting", currentSetting as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        NotificationDateType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object
}
