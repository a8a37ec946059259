/*
 * Holds the navigation directions for the traffic information screens, each pairing a navigation
 * action id with an argument Bundle. The Bundle is rebuilt on every read of arguments. The
 * argument goes in as Parcelable when its class implements Parcelable, otherwise as Serializable.
 * Reading arguments throws when the class implements neither.
 */
package trafficinfo.search

import android.os.Bundle
import android.os.Parcelable
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationDetail
import java.io.Serializable
import androidx.navigation.NavDirections
import org.threeten.bp.LocalDateTime

/**
 * 交通情報用の遷移Direction群
 */
class TrafficInformationNavDirections private constructor() {

    /**
     * 詳細画面への遷移用Directionクラス
     */
    data class ToTrafficInformationDetail(val detailInfo: TrafficInformationDetail) : NavDirections {
        override val actionId = R.id.to_trafficInformationDetail

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // The check is made on the declared class, not on the instance, so the branch is
                // fixed for the type; Parcelable wins when both interfaces are present.
                if (Parcelable::class.java.isAssignableFrom(
                        TrafficInformationDetail::class.java
                    )
                ) {
                    bundle.putParcelable("detailInfo", detailInfo as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(
                            TrafficInformationDetail::class.java
                        )
                    ) {
                        // Fails at the moment arguments is read, not when the direction is built.
                        throw UnsupportedOperationException(
                            TrafficInformationDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.putSerializable("detailInfo", detailInfo as Serializable)
                }
                return bundle
            }
    }

    /**
     * 日時選択ダイアログへの遷移用Directionクラス
     */
    data class ToTrafficInformationDateTimePickerDialog(val dateTime: LocalDateTime) : NavDirections {
        override val actionId = R.id.to_trafficInformationDateTimePickerDialog

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // Same choice as above, here for the picked date and time under the key dateTime.
                if (Parcelable::class.java.isAssignableFrom(
                        LocalDateTime::class.java
                    )
                ) {
                    bundle.putParcelable("dateTime", dateTime as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(
                            LocalDateTime::class.java
                        )
                    ) {
                        throw UnsupportedOperationException(
                            LocalDateTime::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.putSerializable("dateTime", dateTime as Serializable)
                }
                return bundle
            }
    }

    companion object
}
