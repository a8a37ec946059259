/*
 * Describes the timetable flow's moves to an address list, a bus stop list and a company list as
 * NavDirections values. Each arguments getter returns a fresh Bundle whose entries are written
 * with putParcelable or putSerializable according to the field's declared class. It throws
 * UnsupportedOperationException when that class is neither. The two directions that take a BasePoi
 * differ only in action id and Bundle key.
 */
package app.poi.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi
import com.sysazo.local.sysazo.uicommon.parameter.poi.AddressListInput
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableAddressListInputType
import java.io.Serializable

/** Navigation actions to the timetable address, bus stop and company list screens. */
class TimetableNavDirections {

    companion object {}

    /**
     * Shares R.id.to_addressList with PoiNavDirections.ToAddressList but writes the keys
     * "inputType" and "addressListInput" instead of "searchType" and "input", so the destination
     * finds these values only under these names.
     */
    data class ToAddressList(
        val inputType: TimetableAddressListInputType,
        val addressListInput: AddressListInput
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_addressList

        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(TimetableAddressListInputType::class.java)) {
                    inputType.let { putParcelable("inputType", it as Parcelable) }
                } else if (Serializable::class.java.isAssignableFrom(TimetableAddressListInputType::class.java)) {
                    inputType.let { putSerializable("inputType", it as Serializable) }
                } else {
                    throw UnsupportedOperationException(
                        TimetableAddressListInputType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The check runs on the base AddressListInput class, so a subtype instance such as
                // AddressListInput.Address is stored through the branch chosen for the base class.
                if (Parcelable::class.java.isAssignableFrom(AddressListInput::class.java)) {
                    addressListInput.let { putParcelable("addressListInput", it as Parcelable) }
                } else if (Serializable::class.java.isAssignableFrom(AddressListInput::class.java)) {
                    addressListInput.let { putSerializable("addressListInput", it as Serializable) }
                } else {
                    throw UnsupportedOperationException(
                        AddressListInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * Stores the BasePoi under "address" for R.id.to_timetableBusStopList.
     */
    data class ToTimetableBusStopList(
        val address: BasePoi
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_timetableBusStopList

        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(BasePoi::class.java)) {
                    address.let { putParcelable("address", it as Parcelable) }
                } else if (Serializable::class.java.isAssignableFrom(BasePoi::class.java)) {
                    address.let { putSerializable("address", it as Serializable) }
                } else {
                    throw UnsupportedOperationException(
                        BasePoi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * Takes the same BasePoi type as ToTimetableBusStopList but stores it under "prefecture", so
     * only the key and action id separate the two Bundles.
     */
    data class ToTimetableCompanyList(
        val prefecture: BasePoi
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_timetableCompanyList

        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(BasePoi::class.java)) {
                    prefecture.let { putParcelable("prefecture", it as Parcelable) }
                } else if (Serializable::class.java.isAssignableFrom(BasePoi::class.java)) {
                    prefecture.let { putSerializable("prefecture", it as Serializable) }
                } else {
                    // Thrown while arguments is being read, so the caller never receives a partly
                    // filled Bundle.
                    throw UnsupportedOperationException(
                        BasePoi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

}
