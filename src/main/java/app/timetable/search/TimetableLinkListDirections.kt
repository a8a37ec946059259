/*
 * Navigation action to the link-list destination that carries a prefecture POI and a
 * transportation company. Its `arguments` getter builds a new Bundle on every read.
 */
package app.timetable.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompany
import java.io.Serializable

class TimetableLinkListDirections {

    data class ToTimetableLinkList(
        val prefecture: BasePoi,
        val company: TransportationCompany,
    ) : NavDirections {

        override val actionId: Int = R.id.to_timetableLinkList

        /**
         * Each value's storage form is chosen by testing its declared class (BasePoi or
         * TransportationCompany), not the runtime instance. A subclass instance is therefore
         * stored, or rejected, by its declared type's rule.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a class implementing both interfaces is stored
                // as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(BasePoi::class.java)) {
                    result.putParcelable("prefecture", this.prefecture as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BasePoi::class.java)) {
                    result.putSerializable("prefecture", this.prefecture as Serializable)
                } else {
                    // Reached only when BasePoi implements neither interface. In that case reading
                    // `arguments` fails before `company` is added.
                    throw UnsupportedOperationException(
                        BasePoi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Same Parcelable-then-Serializable order as for `prefecture`, and it fails the
                // same way if TransportationCompany implements neither.
                if (Parcelable::class.java.isAssignableFrom(TransportationCompany::class.java)) {
                    result.putParcelable("company", this.company as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransportationCompany::class.java)) {
                    result.putSerializable("company", this.company as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        TransportationCompany::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object
}
