/*
 * Wraps the building flow's screen changes as NavDirections values, each pairing a navigation
 * action id with a Bundle of arguments. The Bundle is rebuilt from the data class fields on every
 * read of arguments. Each value is stored as Parcelable or Serializable according to its declared
 * class, so the receiving screen must read the same keys with the matching getter.
 */
package app.poi.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.poi.BuildingTenantListInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType
import java.io.Serializable

/** Navigation actions to the POI detail and building tenant list screens. */
class BuildingNavDirections {

    companion object {}

    /**
     * Carries one PoiDetailInputArg under the key "input"; as a data class, two instances with
     * equal input compare equal.
     */
    data class ToPoiDetail(
        val input: PoiDetailInputArg
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_poiDetail

        override val arguments: Bundle
            get() = Bundle().apply {
                // The test is on the declared class, not the instance, so every read takes the
                // same branch; Parcelable is tried first, so a type implementing both interfaces
                // goes through putParcelable.
                if (Parcelable::class.java.isAssignableFrom(PoiDetailInputArg::class.java)) {
                    input.let { putParcelable("input", it as Parcelable) }
                } else if (Serializable::class.java.isAssignableFrom(PoiDetailInputArg::class.java)) {
                    input.let { putSerializable("input", it as Serializable) }
                } else {
                    // Thrown only when arguments is read, not when the direction is built; enums
                    // reach the Serializable branch because every Java enum is Serializable.
                    throw UnsupportedOperationException(
                        PoiDetailInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    data class ToBuildingTenantList(
        val searchType: PoiSearchType,
        val input: BuildingTenantListInputArg
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_buildingTenantList

        override val arguments: Bundle
            get() = Bundle().apply {
                // searchType and input go into one Bundle in this order; if either type fails both
                // checks, the throw means no Bundle is returned at all.
                if (Parcelable::class.java.isAssignableFrom(PoiSearchType::class.java)) {
                    searchType.let { putParcelable("searchType", it as Parcelable) }
                } else if (Serializable::class.java.isAssignableFrom(PoiSearchType::class.java)) {
                    searchType.let { putSerializable("searchType", it as Serializable) }
                } else {
                    throw UnsupportedOperationException(
                        PoiSearchType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (Parcelable::class.java.isAssignableFrom(BuildingTenantListInputArg::class.java)) {
                    input.let { putParcelable("input", it as Parcelable) }
                } else if (Serializable::class.java.isAssignableFrom(BuildingTenantListInputArg::class.java)) {
                    input.let { putSerializable("input", it as Serializable) }
                } else {
                    throw UnsupportedOperationException(
                        BuildingTenantListInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

}
