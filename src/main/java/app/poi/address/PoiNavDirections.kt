/*
 * Bundles the POI flow's navigation targets as NavDirections values: two list screens that receive
 * a PoiSearchType plus a screen-specific input, and the POI detail screen that receives only its
 * input. Each arguments getter builds a new Bundle on every read. It chooses putParcelable or
 * putSerializable from the field's declared class, checking Parcelable before Serializable. The
 * companion offers toPoiDetail as a factory typed to NavDirections, while the list directions are
 * built through their constructors.
 */
package app.poi.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.poi.AddressListInput
import com.sysazo.local.sysazo.uicommon.parameter.poi.BuildingNameListInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType
import java.io.Serializable

/** Navigation actions to the address list, building name list and POI detail screens. */
class PoiNavDirections {

    companion object {
        /**
         * Returns the nested ToPoiDetail behind the NavDirections type; the result's actionId is
         * R.id.to_poiDetail and its Bundle holds input under "input".
         */
        fun toPoiDetail(input: PoiDetailInputArg): NavDirections = ToPoiDetail(input)
    }

    /**
     * Sends searchType under "searchType" and the Address subtype of AddressListInput under
     * "input" to R.id.to_addressList.
     */
    data class ToAddressList(
        val searchType: PoiSearchType,
        val input: AddressListInput.Address
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_addressList

        override val arguments: Bundle
            get() = Bundle().apply {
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
                // The check uses AddressListInput.Address, the declared field type, so whatever
                // instance is passed is stored through the branch chosen for that class.
                if (Parcelable::class.java.isAssignableFrom(AddressListInput.Address::class.java)) {
                    input.let { putParcelable("input", it as Parcelable) }
                } else if (Serializable::class.java.isAssignableFrom(AddressListInput.Address::class.java)) {
                    input.let { putSerializable("input", it as Serializable) }
                } else {
                    throw UnsupportedOperationException(
                        AddressListInput.Address::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * Same key layout as ToAddressList, "searchType" then "input", but it targets
     * R.id.to_buildingNameList and carries a BuildingNameListInputArg.
     */
    data class ToBuildingNameList(
        val searchType: PoiSearchType,
        val input: BuildingNameListInputArg
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_buildingNameList

        override val arguments: Bundle
            get() = Bundle().apply {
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
                if (Parcelable::class.java.isAssignableFrom(BuildingNameListInputArg::class.java)) {
                    input.let { putParcelable("input", it as Parcelable) }
                } else if (Serializable::class.java.isAssignableFrom(BuildingNameListInputArg::class.java)) {
                    input.let { putSerializable("input", it as Serializable) }
                } else {
                    // Raised from the arguments getter, so the failure appears when navigation
                    // reads the Bundle rather than when the object is created.
                    throw UnsupportedOperationException(
                        BuildingNameListInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * Uses the same action id and "input" key as BuildingNavDirections.ToPoiDetail, so the detail
     * screen receives a Bundle with the same layout from either flow.
     */
    data class ToPoiDetail(
        val input: PoiDetailInputArg
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_poiDetail

        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(PoiDetailInputArg::class.java)) {
                    input.let { putParcelable("input", it as Parcelable) }
                } else if (Serializable::class.java.isAssignableFrom(PoiDetailInputArg::class.java)) {
                    input.let { putSerializable("input", it as Serializable) }
                } else {
                    throw UnsupportedOperationException(
                        PoiDetailInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

}
