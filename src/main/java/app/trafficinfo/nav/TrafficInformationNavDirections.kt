/*
 * Holds the navigation targets of the traffic information detail screen as NavDirections data
 * classes. Each pairs a fixed action id resource with an arguments Bundle that is rebuilt on every
 * read and stores its one value under a fixed key. The storage method is chosen from the value's
 * class, Parcelable first and then Serializable, and any other type throws only when arguments is
 * read, not when the directions are created.
 */
package app.trafficinfo.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationMap
import java.io.Serializable
import org.threeten.bp.LocalDateTime

/**
 * 交通情報詳細画面の遷移先をまとめたもの
 */
class TrafficInformationNavDirections {

    /**
     * 日時選択ダイアログ
     * @param dateTime 日時選択ダイアログ表示時の日時
     */
    data class ToTrafficInformationDateTimePickerDialog(
            val dateTime: LocalDateTime
    ) : NavDirections {

        override val actionId: Int = R.id.to_trafficInformationDateTimePickerDialog

        /**
         * A new Bundle is built per access, so changing a returned Bundle never alters this
         * object.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    // The test is on the class, so the branch is the same for every instance;
                    // threetenbp's LocalDateTime is Serializable rather than Parcelable, so the
                    // next branch is the one taken.
                    Parcelable::class.java.isAssignableFrom(LocalDateTime::class.java) -> {
                        putParcelable("dateTime", dateTime as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(LocalDateTime::class.java) -> {
                        putSerializable("dateTime", dateTime as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException("${LocalDateTime::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
    }

    /**
     * 地図系交通情報画面
     * @param mapInfo 地図情報
     */
    data class ToTrafficInformationMap(
            val mapInfo: TrafficInformationMap
    ) : NavDirections {

        override val actionId: Int = R.id.to_trafficInformationMap

        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    // Parcelable is checked first, so a type implementing both goes through
                    // putParcelable.
                    Parcelable::class.java.isAssignableFrom(TrafficInformationMap::class.java) -> {
                        putParcelable("mapInfo", mapInfo as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(TrafficInformationMap::class.java) -> {
                        putSerializable("mapInfo", mapInfo as Serializable)
                    }
                    else -> {
                        // Reached only if TrafficInformationMap implements neither interface,
                        // failing at navigation time.
                        throw UnsupportedOperationException("${TrafficInformationMap::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
    }

    companion object
}
