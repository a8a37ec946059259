/*
 * Carries one required navigation argument, an array of Gateway, rebuilt from a Bundle by
 * fromBundle. equals and hashCode compare the array by content, because a data class would
 * otherwise compare it by reference.
 */
package app.dravetia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.sysazo.local.sysazo.domainmodel.poi.detail.Gateway

data class DraveTiaStationExitFragmentArgs(
    val gatewayList: Array<Gateway>,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): DraveTiaStationExitFragmentArgs {
            // Sets the class loader so the parcelable Gateway entries can be unmarshalled.
            bundle.classLoader = DraveTiaStationExitFragmentArgs::class.java.classLoader
            // A missing key and a key holding null both throw IllegalArgumentException; otherwise
            // each element is cast to Gateway.
            return DraveTiaStationExitFragmentArgs(
                gatewayList = if (bundle.containsKey("gatewayList"))
                    bundle.getParcelableArray("gatewayList")
                        ?.map { it as Gateway }
                        ?.toTypedArray() ?: throw IllegalArgumentException("Argument \"gatewayList\" is marked as non-null but was passed a null value.")
                else
                    throw IllegalArgumentException("Required argument \"gatewayList\" is missing and does not have an android:defaultValue")
            )
        }
    }

    override fun hashCode(): Int {
        return gatewayList.contentHashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DraveTiaStationExitFragmentArgs) return false
        if (!gatewayList.contentEquals(other.gatewayList)) return false
        return true
    }
}
