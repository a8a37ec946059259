/*
 * Defines one NavDirections class for each navigation action that leaves the POI search top
 * screen, and each class pairs a fixed R.id action id with typed arguments. The navigation library
 * reads a direction through its actionId and arguments properties. For each argument, the
 * arguments getter writes it into a new Bundle under a fixed string key. It uses putParcelable or
 * putSerializable, depending on which interface the argument's declared class implements, and
 * throws UnsupportedOperationException if the class implements neither. The equals and hashCode
 * methods use the exact class and all stored arguments. The outer class has a private constructor
 * and an empty companion object, so it only groups the nested classes.
 */
package poi.search.top

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.mypage.HomeAndOfficeEditMapInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.AddressListInput
import com.sysazo.local.sysazo.uicommon.parameter.poi.ConfusableNodeDialogInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType
import java.io.Serializable

/**
 * NavigationからFragment間で画面遷移をするときに使用する、引数とアクションの対応情報クラス．
 */
class PoiSearchTopFragmentDirections private constructor() {
    /**
     * Direction for R.id.to_poiSearchResult that carries a single PoiSearchResultInputArg under
     * the Bundle key input.
     */
    class ToPoiSearchResultDirection(
        val input: PoiSearchResultInputArg
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_poiSearchResult

        /**
         * The getter builds a new Bundle on every read, so a caller that changes the returned
         * Bundle does not affect later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is made on the declared class, not on the runtime object, so every
                // instance takes the same branch. Parcelable wins when the type implements both
                // interfaces.
                if (Parcelable::class.java.isAssignableFrom(PoiSearchResultInputArg::class.java)) {
                    // The cast cannot fail here, because the declared type was just shown to be
                    // Parcelable.
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PoiSearchResultInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    // Reached only when the declared type implements neither interface. The
                    // exception is thrown when arguments is read, not when the direction is
                    // constructed.
                    throw UnsupportedOperationException(PoiSearchResultInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A null other gives a null javaClass and returns false. Comparing classes exactly
            // also stops an instance of a different direction class from equalling this one.
            if (other?.javaClass != javaClass) return false

            other as ToPoiSearchResultDirection

            // Two directions are equal exactly when their inputs are equal by the input type's own
            // equals.
            if (input != other.input) return false

            return true
        }

        override fun hashCode(): Int {
            // With only one field, the hash is just the input's hash, which keeps it consistent
            // with equals.
            var result = input.hashCode()
            return result
        }

        override fun toString(): String {
            return "ToPoiSearchResult(input=${input})"
        }
    }

    /**
     * Accepts only the RouteSearch subtype of PoiSearchType and stores it under the key searchType
     * for R.id.to_poiSearchFromMap.
     */
    class ToPoiSearchFromMapDirection(
        val searchType: PoiSearchType.RouteSearch,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_poiSearchFromMap

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Checked against PoiSearchType.RouteSearch itself, so the branch depends on that
                // subtype's interfaces rather than on those of PoiSearchType.
                if (Parcelable::class.java.isAssignableFrom(PoiSearchType.RouteSearch::class.java)) {
                    result.putParcelable("searchType", this.searchType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PoiSearchType.RouteSearch::class.java)) {
                    result.putSerializable("searchType", this.searchType as Serializable)
                } else {
                    throw UnsupportedOperationException(PoiSearchType.RouteSearch::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ToPoiSearchFromMapDirection

            // Equality and the hash both rest only on searchType.
            if (searchType != other.searchType) return false

            return true
        }

        override fun hashCode(): Int {
            var result = searchType.hashCode()
            return result
        }

        override fun toString(): String {
            return "ToPoiSearchFromMap(searchType=${searchType})"
        }
    }

    /**
     * Carries a PoiSearchInput.Area for R.id.to_poiAreaSheet. Here the Bundle key is area,
     * matching the property name, rather than the input key that most sibling classes use.
     */
    class ToPoiAreaSheetDirection(
        val area: PoiSearchInput.Area
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_poiAreaSheet

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Uses the same Parcelable-then-Serializable order as the other directions,
                // applied to the declared PoiSearchInput.Area class.
                if (Parcelable::class.java.isAssignableFrom(PoiSearchInput.Area::class.java)) {
                    result.putParcelable("area", this.area as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PoiSearchInput.Area::class.java)) {
                    result.putSerializable("area", this.area as Serializable)
                } else {
                    throw UnsupportedOperationException(PoiSearchInput.Area::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ToPoiAreaSheetDirection

            if (area != other.area) return false

            return true
        }

        override fun hashCode(): Int {
            var result = area.hashCode()
            return result
        }

        override fun toString(): String {
            return "ToPoiAreaSheet(area=${area})"
        }
    }

    /**
     * Carries a HomeAndOfficeEditMapInputArg to R.id.to_homeAndOfficeEditMap under the key input.
     */
    class ToHomeAndOfficeEditMapDirection(
        val input: HomeAndOfficeEditMapInputArg
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_homeAndOfficeEditMap

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(HomeAndOfficeEditMapInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HomeAndOfficeEditMapInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(HomeAndOfficeEditMapInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            // The cast is safe because the class check above has already passed.
            other as ToHomeAndOfficeEditMapDirection

            if (input != other.input) return false

            return true
        }

        override fun hashCode(): Int {
            var result = input.hashCode()
            return result
        }

        override fun toString(): String {
            return "ToHomeAndOfficeEditMap(input=${input})"
        }
    }

    /**
     * Has the same argument type and key as ToPoiSearchResultDirection. Only the action id,
     * R.id.to_poiSearchResult_popUpSelf, differs, so any difference in behaviour comes from how
     * that action id is defined in the navigation graph.
     */
    class ToPoiSearchResultPopUpSelfDirection(
        val input: PoiSearchResultInputArg
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_poiSearchResult_popUpSelf

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PoiSearchResultInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PoiSearchResultInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(PoiSearchResultInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Because classes are compared exactly, this never equals a ToPoiSearchResultDirection
            // that holds the same input.
            if (other?.javaClass != javaClass) return false

            other as ToPoiSearchResultPopUpSelfDirection

            if (input != other.input) return false

            return true
        }

        override fun hashCode(): Int {
            var result = input.hashCode()
            return result
        }

        override fun toString(): String {
            return "ToPoiSearchResultPopUpSelf(input=${input})"
        }
    }
    /**
     * Carries a PoiDetailInputArg to R.id.to_poiDetail under the key input.
     */
    class ToPoiDetailDirection(
        val input: PoiDetailInputArg
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_poiDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PoiDetailInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PoiDetailInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(PoiDetailInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ToPoiDetailDirection

            // Equality is decided entirely by the PoiDetailInputArg's own equals.
            if (input != other.input) return false

            return true
        }

        override fun hashCode(): Int {
            var result = input.hashCode()
            return result
        }

        override fun toString(): String {
            return "ToPoiDetail(input=${input})"
        }
    }

    /**
     * Carries a PoiSearchType.ScreenType to R.id.to_selvoNex. The property is named screenType,
     * but it is written under a different key.
     */
    class ToSelvoNexDirection(
        val screenType: PoiSearchType.ScreenType
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_selvoNex

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PoiSearchType.ScreenType::class.java)) {
                    // Stored under the key searchType, not screenType, so anything reading the
                    // Bundle must use searchType. The toString output uses the same searchType
                    // label.
                    result.putParcelable("searchType", this.screenType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PoiSearchType.ScreenType::class.java)) {
                    result.putSerializable("searchType", this.screenType as Serializable)
                } else {
                    throw UnsupportedOperationException(PoiSearchType.ScreenType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ToSelvoNexDirection

            if (screenType != other.screenType) return false

            return true
        }

        override fun hashCode(): Int {
            var result = screenType.hashCode()
            return result
        }

        override fun toString(): String {
            return "ToSelvoNex(searchType=${screenType})"
        }
    }

    /**
     * The only direction with two object arguments. Both are written to the Bundle, and both take
     * part in equals and hashCode.
     */
    class ToAddressListDirection(
        val searchType: PoiSearchType,
        val input: AddressListInput
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_addressList

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Tested against the declared PoiSearchType, so every subtype passed in is packed
                // by the branch that PoiSearchType itself satisfies, whatever interfaces the
                // subtype adds.
                if (Parcelable::class.java.isAssignableFrom(PoiSearchType::class.java)) {
                    result.putParcelable("searchType", this.searchType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PoiSearchType::class.java)) {
                    result.putSerializable("searchType", this.searchType as Serializable)
                } else {
                    throw UnsupportedOperationException(PoiSearchType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The second argument is packed only after the first succeeds. If PoiSearchType
                // fails its check, the exception ends the getter before input is added.
                if (Parcelable::class.java.isAssignableFrom(AddressListInput::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AddressListInput::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(AddressListInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ToAddressListDirection

            if (searchType != other.searchType) return false
            // Both fields must match. A direction with an equal searchType but a different input
            // is not equal.
            if (input != other.input) return false

            return true
        }

        override fun hashCode(): Int {
            var result = searchType.hashCode()
            // Combines the two hashes with a multiplier of 31. With a searchType hash of 2 and an
            // input hash of 3, the result is 31*2+3 = 65. Swapping them gives 31*3+2 = 95, so the
            // order of fields matters.
            result = 31 * result + input.hashCode()
            return result
        }

        override fun toString(): String {
            return "ToAddressList(searchType=${searchType}, input=${input})"
        }
    }

    /**
     * Carries a ConfusableNodeDialogInputArg to R.id.to_confusableNodeDialog under the key input.
     */
    class ToConfusableNodeDialogDirection(
        val input: ConfusableNodeDialogInputArg
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_confusableNodeDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ConfusableNodeDialogInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ConfusableNodeDialogInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(ConfusableNodeDialogInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ToConfusableNodeDialogDirection

            // Two dialog directions are interchangeable exactly when their inputs compare equal.
            if (input != other.input) return false

            return true
        }

        override fun hashCode(): Int {
            var result = input.hashCode()
            return result
        }

        override fun toString(): String {
            return "ToConfusableNodeDialog(input=${input})"
        }
    }

    /**
     * The only direction whose arguments are primitives, so no Parcelable or Serializable check is
     * needed and its arguments getter cannot throw.
     */
    class ToCategorySelectTopDirection(
        val forRouteSearchInput: Boolean
    ) : NavDirections {
        /**
         * Fixed to R.id.poi_search_top_fragment for every instance. It is not a constructor
         * parameter, so callers cannot change it, yet it is still written to the Bundle and
         * compared in equals.
         */
        val receiveNavigationId: Int = R.id.poi_search_top_fragment

        override val actionId: Int
            get() = R.id.to_categorySelectTop

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Int and Boolean values are written directly with typed put calls under their
                // property names.
                result.putInt("receiveNavigationId", this.receiveNavigationId)
                result.putBoolean("forRouteSearchInput", this.forRouteSearchInput)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ToCategorySelectTopDirection

            // Because receiveNavigationId is the same constant on every instance, this check
            // always passes, and equality depends only on forRouteSearchInput.
            if (receiveNavigationId != other.receiveNavigationId) return false
            if (forRouteSearchInput != other.forRouteSearchInput) return false

            return true
        }

        override fun hashCode(): Int {
            var result = receiveNavigationId
            // A Kotlin Boolean has no numeric value, so it is folded in as 1 or 0. For example, a
            // receiveNavigationId of 10 with true gives 31*10+1 = 311, and with false gives 310.
            result = 31 * result + if (forRouteSearchInput) 1 else 0
            return result
        }

        override fun toString(): String {
            return "ToCategorySelectTop(receiveNavigationId=${receiveNavigationId}, forRouteSearchInput=${forRouteSearchInput})"
        }
    }

    /**
     * Declared with no members. Together with the private constructor, it leaves the outer class
     * impossible to instantiate from outside, so callers construct the nested direction classes
     * directly.
     */
    companion object
}
