/*
 * Builds `NavDirections` for three navigation actions, each pairing a fixed action id with a
 * `Bundle` holding its single argument. Every read of `arguments` builds a fresh `Bundle`. It
 * picks `putParcelable` when the argument's declared class implements `Parcelable`, otherwise
 * `putSerializable` when it implements `Serializable`, and otherwise throws
 * `UnsupportedOperationException`. The check is made on the declared class, not on the runtime
 * value, so the branch taken is the same for every instance of a given direction. The bundle keys,
 * `"sortType"` here and `"input"` for the other two, must match the names the destinations read.
 */
package app.sydatra.coroutines

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSortType
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingListInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg
import java.io.Serializable

/**
 * ToSydaTraVisitingList here duplicates the one in SydaTraNavDirections, with the same action id
 * and "input" key. Both must stay in step with the destination's argument.
 */
class SydaTraCustomerSortNavDirections {
    data class ToSydaTraCustomerSortSheet(
            val sortType: SydaTraCustomerSortType) : NavDirections {
        /**
         * The action id is fixed per class, so two instances differ only in their `sortType`, and
         * data-class equality compares that value alone.
         */
        override val actionId: Int = R.id.to_sydaTraCustomerSortSheet
        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    // `Parcelable` is tested first, so a type implementing both interfaces is
                    // stored with `putParcelable`. An enum has no branch of its own, but every
                    // Java enum is `Serializable`, so it takes the second branch.
                    Parcelable::class.java.isAssignableFrom(SydaTraCustomerSortType::class.java) -> {
                        putParcelable("sortType", this@ToSydaTraCustomerSortSheet.sortType as Parcelable)
                    }

                    Serializable::class.java.isAssignableFrom(SydaTraCustomerSortType::class.java) -> {
                        putSerializable("sortType", this@ToSydaTraCustomerSortSheet.sortType as Serializable)
                    }

                    else -> {
                        // Reached only when the argument type implements neither interface; the
                        // exception is thrown from the `arguments` getter each time it is read.
                        throw UnsupportedOperationException("${SydaTraCustomerSortType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
    }

    data class ToPoiDetail(
            val input: PoiDetailInputArg) : NavDirections {
        /**
         * The argument is stored under `"input"`, which the POI detail destination must declare
         * under the same name.
         */
        override val actionId: Int = R.id.to_poiDetail
        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    // As with the sort type, `Parcelable` wins over `Serializable` when
                    // `PoiDetailInputArg` implements both.
                    Parcelable::class.java.isAssignableFrom(PoiDetailInputArg::class.java) -> {
                        putParcelable("input", this@ToPoiDetail.input as Parcelable)
                    }

                    Serializable::class.java.isAssignableFrom(PoiDetailInputArg::class.java) -> {
                        putSerializable("input", this@ToPoiDetail.input as Serializable)
                    }

                    else -> {
                        throw UnsupportedOperationException("${PoiDetailInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
    }

    data class ToSydaTraVisitingList(
            val input: SydaTraVisitingListInputArg) : NavDirections {
        override val actionId: Int = R.id.to_sydaTraVisitingList
        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    // The same `Parcelable`-first rule applies, so a change to how
                    // `SydaTraVisitingListInputArg` is serialized affects both copies of this
                    // direction alike.
                    Parcelable::class.java.isAssignableFrom(SydaTraVisitingListInputArg::class.java) -> {
                        putParcelable("input", this@ToSydaTraVisitingList.input as Parcelable)
                    }

                    Serializable::class.java.isAssignableFrom(SydaTraVisitingListInputArg::class.java) -> {
                        putSerializable("input", this@ToSydaTraVisitingList.input as Serializable)
                    }

                    else -> {
                        throw UnsupportedOperationException("${SydaTraVisitingListInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
    }

    companion object
}
