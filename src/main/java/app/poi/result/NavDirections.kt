/*
 * Wraps navigation actions into small immutable objects, each pairing a fixed action id from R.id
 * with a Bundle of arguments that is built on demand. Each nested class keeps its arguments as
 * constructor properties. Its arguments getter copies them into a new Bundle under fixed keys,
 * choosing putParcelable or putSerializable by checking the declared argument class. Equality,
 * hashing and toString are written out by hand over the same properties, so two directions of the
 * same class with equal arguments compare equal. The outer class holds no state and only groups
 * the nested types.
 */
package app.poi.result

import android.os.Bundle
import android.os.Parcelable
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.mypage.MyStationNodeLinkListInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.AddressListInput
import com.sysazo.local.sysazo.uicommon.parameter.poi.BuildingTenantListInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.MyFolderSelectInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoEditInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraCustomerEditInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingListInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.NodeSearchTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * Groups one NavDirections type per destination action. The outer class has no state and serves
 * only as a namespace.
 */
class NavDirections {

    /**
     * Carries a required PoiDetailInputArg for the R.id.to_poiDetail action. Because the parameter
     * is non-null, reading arguments either yields a Bundle with a value under "input" or throws.
     */
    class ToPoiDetail(val input: PoiDetailInputArg) : NavDirections {
        /**
         * The action id is one constant per class, so two instances of this class can differ only
         * in their input.
         */
        override val actionId = R.id.to_poiDetail

        /**
         * This is a computed property, so every read builds and returns a new Bundle. Changes a
         * caller makes to one returned Bundle do not reach this object or any later read.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // The checks test the declared class PoiDetailInputArg, not the runtime class of
            // input, so every instance takes the same branch. Parcelable is tested first, so a
            // type that implements both interfaces is stored with putParcelable.
            when {
                Parcelable::class.java.isAssignableFrom(PoiDetailInputArg::class.java) -> result.putParcelable("input", input as Parcelable)
                // Enums reach this branch because every Kotlin enum extends java.lang.Enum, which
                // implements Serializable. Once the class check has passed, the cast cannot fail.
                Serializable::class.java.isAssignableFrom(PoiDetailInputArg::class.java) -> result.putSerializable("input", input as Serializable)
                else -> throw UnsupportedOperationException(PoiDetailInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
        /**
         * actionId is left out of the comparison because it is the same constant on both sides.
         * Only input decides, through its own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The is-check returns false for null and for any other direction class, even one
            // holding an equal input.
            if (other !is ToPoiDetail) return false
            if (this.input != other.input) return false
            return true
        }

        /**
         * Hashes only input, the same property equals compares, so equal objects always produce
         * equal hashes.
         */
        override fun hashCode(): Int {
            return this.input.hashCode()
        }
        /**
         * Shows only input. The class name already identifies the action.
         */
        override fun toString() = "ToPoiDetail(input=$input)"
    }

    /**
     * Follows the ToPoiDetail layout for the R.id.to_poiSearchTop action. The destination has to
     * read "input" back with the getter that matches the branch chosen here.
     */
    class ToPoiSearchTop(val input: PoiSearchTopInputArg) : NavDirections {
        override val actionId = R.id.to_poiSearchTop

        override val arguments: Bundle get() {
            val result = Bundle()
            when {
                // If PoiSearchTopInputArg implemented neither interface, every read of arguments
                // would throw UnsupportedOperationException rather than return a Bundle.
                Parcelable::class.java.isAssignableFrom(PoiSearchTopInputArg::class.java) -> result.putParcelable("input", input as Parcelable)
                Serializable::class.java.isAssignableFrom(PoiSearchTopInputArg::class.java) -> result.putSerializable("input", input as Serializable)
                else -> throw UnsupportedOperationException(PoiSearchTopInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToPoiSearchTop) return false
            if (this.input != other.input) return false
            return true
        }

        override fun hashCode(): Int {
            return this.input.hashCode()
        }
        override fun toString() = "ToPoiSearchTop(input=$input)"
    }

    /**
     * Directions for R.id.to_nodeSearchTop, carrying a NodeSearchTopInputArg under the key
     * "input".
     */
    class ToNodeSearchTop(val input: NodeSearchTopInputArg) : NavDirections {
        override val actionId = R.id.to_nodeSearchTop

        override val arguments: Bundle get() {
            val result = Bundle()
            when {
                Parcelable::class.java.isAssignableFrom(NodeSearchTopInputArg::class.java) -> result.putParcelable("input", input as Parcelable)
                Serializable::class.java.isAssignableFrom(NodeSearchTopInputArg::class.java) -> result.putSerializable("input", input as Serializable)
                else -> throw UnsupportedOperationException(NodeSearchTopInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToNodeSearchTop) return false
            if (this.input != other.input) return false
            return true
        }

        /**
         * Delegates to NodeSearchTopInputArg.hashCode, so the result is only as consistent as that
         * class's own equals and hashCode pairing.
         */
        override fun hashCode(): Int {
            return this.input.hashCode()
        }
        override fun toString() = "ToNodeSearchTop(input=$input)"
    }

    /**
     * Directions for R.id.to_routeSummaryPager. An input type that is neither Parcelable nor
     * Serializable makes arguments throw, not return an empty Bundle.
     */
    class ToRouteSummaryPager(val input: RouteSummaryPagerInputArg) : NavDirections {
        override val actionId = R.id.to_routeSummaryPager

        override val arguments: Bundle get() {
            val result = Bundle()
            when {
                Parcelable::class.java.isAssignableFrom(RouteSummaryPagerInputArg::class.java) -> result.putParcelable("input", input as Parcelable)
                Serializable::class.java.isAssignableFrom(RouteSummaryPagerInputArg::class.java) -> result.putSerializable("input", input as Serializable)
                else -> throw UnsupportedOperationException(RouteSummaryPagerInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToRouteSummaryPager) return false
            if (this.input != other.input) return false
            return true
        }

        override fun hashCode(): Int {
            return this.input.hashCode()
        }
        override fun toString() = "ToRouteSummaryPager(input=$input)"
    }

    /**
     * Unlike the other input-carrying classes, input here is nullable and defaults to null, so
     * ToNavTotalnavi() with no argument is valid.
     */
    class ToNavTotalnavi(val input: TotalnaviTopInputArg? = null) : NavDirections {
        override val actionId = R.id.to_navTotalnavi

        override val arguments: Bundle get() {
            val result = Bundle()
            when {
                // The nullable casts let null pass through. putParcelable then stores null under
                // "input", so the key is present even when there is no value.
                Parcelable::class.java.isAssignableFrom(TotalnaviTopInputArg::class.java) -> result.putParcelable("input", input as Parcelable?)
                // This when has no else branch. If TotalnaviTopInputArg implemented neither
                // interface, the Bundle would come back empty instead of the getter throwing.
                Serializable::class.java.isAssignableFrom(TotalnaviTopInputArg::class.java) -> result.putSerializable("input", input as Serializable?)
            }
            return result
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToNavTotalnavi) return false
            // Two instances built with null inputs compare equal, because Kotlin's != on two nulls
            // is false.
            if (this.input != other.input) return false
            return true
        }

        override fun hashCode(): Int {
            // On a nullable input this calls Kotlin's Any?.hashCode extension, which returns 0 for
            // null instead of throwing.
            return this.input.hashCode()
        }
        override fun toString() = "ToNavTotalnavi(input=$input)"
    }

    /**
     * Passes primitives rather than an input object. No Parcelable or Serializable check is
     * needed, and the getter has no path that throws.
     */
    class ToCategorySelectTop(val forRouteSearchInput: Boolean) : NavDirections {
        /**
         * Every instance gets the same value, R.id.poi_search_result_fragment. It is public and is
         * written into the Bundle under "receiveNavigationId".
         */
        val receiveNavigationId = R.id.poi_search_result_fragment
        override val actionId = R.id.to_categorySelectTop

        override val arguments: Bundle get() {
            val result = Bundle()
            // Both keys are written on every read. The destination has to use these exact key
            // names with getInt and getBoolean.
            result.putInt("receiveNavigationId", receiveNavigationId)
            result.putBoolean("forRouteSearchInput", forRouteSearchInput)
            return result
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToCategorySelectTop) return false
            // receiveNavigationId is the same constant on both sides, so in practice only
            // forRouteSearchInput can make two instances differ.
            if (this.receiveNavigationId != other.receiveNavigationId) return false
            if (this.forRouteSearchInput != other.forRouteSearchInput) return false
            return true
        }

        override fun hashCode(): Int {
            // Int.hashCode() returns the value itself. With an id of 7, for example, true gives 31
            // * 7 + 1 = 218 and false gives 217. The multiplication wraps silently on Int
            // overflow.
            var result = receiveNavigationId.hashCode()
            result = 31 * result + (if (forRouteSearchInput) 1 else 0)
            return result
        }
        override fun toString() = "ToCategorySelectTop(receiveNavigationId=$receiveNavigationId, forRouteSearchInput=$forRouteSearchInput)"
    }

    /**
     * Directions for R.id.to_poiMyFolderSelect, carrying a MyFolderSelectInputArg under "input"
     * with the same Parcelable-first selection as the other input classes.
     */
    class ToPoiMyFolderSelect(val input: MyFolderSelectInputArg) : NavDirections {
        override val actionId = R.id.to_poiMyFolderSelect

        override val arguments: Bundle get() {
            val result = Bundle()
            when {
                Parcelable::class.java.isAssignableFrom(MyFolderSelectInputArg::class.java) -> result.putParcelable("input", input as Parcelable)
                Serializable::class.java.isAssignableFrom(MyFolderSelectInputArg::class.java) -> result.putSerializable("input", input as Serializable)
                else -> throw UnsupportedOperationException(MyFolderSelectInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToPoiMyFolderSelect) return false
            if (this.input != other.input) return false
            return true
        }

        override fun hashCode(): Int {
            return this.input.hashCode()
        }
        override fun toString() = "ToPoiMyFolderSelect(input=$input)"
    }

    /**
     * Directions for R.id.to_poiLanraZoEdit, carrying a LanraZoEditInputArg under the key "input".
     */
    class ToPoiLanraZoEdit(val input: LanraZoEditInputArg) : NavDirections {
        override val actionId = R.id.to_poiLanraZoEdit

        override val arguments: Bundle get() {
            val result = Bundle()
            when {
                Parcelable::class.java.isAssignableFrom(LanraZoEditInputArg::class.java) -> result.putParcelable("input", input as Parcelable)
                Serializable::class.java.isAssignableFrom(LanraZoEditInputArg::class.java) -> result.putSerializable("input", input as Serializable)
                else -> throw UnsupportedOperationException(LanraZoEditInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToPoiLanraZoEdit) return false
            if (this.input != other.input) return false
            return true
        }

        override fun hashCode(): Int {
            return this.input.hashCode()
        }
        override fun toString() = "ToPoiLanraZoEdit(input=$input)"
    }

    /**
     * Directions for R.id.to_timetableDirectionList, carrying a TimetableDirectionListInputArg.
     * The argument type comes from the transportation timetable package, not the poi package.
     */
    class ToTimetableDirectionList(val input: TimetableDirectionListInputArg) : NavDirections {
        override val actionId = R.id.to_timetableDirectionList

        override val arguments: Bundle get() {
            val result = Bundle()
            when {
                Parcelable::class.java.isAssignableFrom(TimetableDirectionListInputArg::class.java) -> result.putParcelable("input", input as Parcelable)
                Serializable::class.java.isAssignableFrom(TimetableDirectionListInputArg::class.java) -> result.putSerializable("input", input as Serializable)
                else -> throw UnsupportedOperationException(TimetableDirectionListInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToTimetableDirectionList) return false
            if (this.input != other.input) return false
            return true
        }

        override fun hashCode(): Int {
            return this.input.hashCode()
        }
        override fun toString() = "ToTimetableDirectionList(input=$input)"
    }

    /**
     * Directions for R.id.to_talraTecDetail, carrying a TalraTecDetailInputArg under the key
     * "input".
     */
    class ToTalraTecDetail(val input: TalraTecDetailInputArg) : NavDirections {
        override val actionId = R.id.to_talraTecDetail

        override val arguments: Bundle get() {
            val result = Bundle()
            when {
                Parcelable::class.java.isAssignableFrom(TalraTecDetailInputArg::class.java) -> result.putParcelable("input", input as Parcelable)
                Serializable::class.java.isAssignableFrom(TalraTecDetailInputArg::class.java) -> result.putSerializable("input", input as Serializable)
                else -> throw UnsupportedOperationException(TalraTecDetailInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToTalraTecDetail) return false
            if (this.input != other.input) return false
            return true
        }

        override fun hashCode(): Int {
            return this.input.hashCode()
        }
        override fun toString() = "ToTalraTecDetail(input=$input)"
    }

    /**
     * Directions for R.id.to_myStationNodeLinkList, carrying a MyStationNodeLinkListInputArg from
     * the mypage parameter package.
     */
    class ToMyStationNodeLinkList(val input: MyStationNodeLinkListInputArg) : NavDirections {
        override val actionId = R.id.to_myStationNodeLinkList

        override val arguments: Bundle get() {
            val result = Bundle()
            when {
                Parcelable::class.java.isAssignableFrom(MyStationNodeLinkListInputArg::class.java) -> result.putParcelable("input", input as Parcelable)
                Serializable::class.java.isAssignableFrom(MyStationNodeLinkListInputArg::class.java) -> result.putSerializable("input", input as Serializable)
                else -> throw UnsupportedOperationException(MyStationNodeLinkListInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToMyStationNodeLinkList) return false
            if (this.input != other.input) return false
            return true
        }

        override fun hashCode(): Int {
            return this.input.hashCode()
        }
        override fun toString() = "ToMyStationNodeLinkList(input=$input)"
    }

    /**
     * Carries two values that are each checked on their own. searchType goes under "searchType"
     * and the address under "input".
     */
    class ToAddressList(val searchType: PoiSearchType, val input: AddressListInput.Address) : NavDirections {
        override val actionId = R.id.to_addressList

        override val arguments: Bundle get() {
            val result = Bundle()
            // searchType is written first. If PoiSearchType failed its check, the getter would
            // throw before input is examined, so no partly filled Bundle is ever returned.
            when {
                Parcelable::class.java.isAssignableFrom(PoiSearchType::class.java) -> result.putParcelable("searchType", searchType as Parcelable)
                Serializable::class.java.isAssignableFrom(PoiSearchType::class.java) -> result.putSerializable("searchType", searchType as Serializable)
                else -> throw UnsupportedOperationException(PoiSearchType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            when {
                // The check names the nested class AddressListInput.Address, so the value stored
                // under "input" is that nested type.
                Parcelable::class.java.isAssignableFrom(AddressListInput.Address::class.java) -> result.putParcelable("input", input as Parcelable)
                Serializable::class.java.isAssignableFrom(AddressListInput.Address::class.java) -> result.putSerializable("input", input as Serializable)
                else -> throw UnsupportedOperationException(AddressListInput.Address::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToAddressList) return false
            // searchType is compared before input. Both must be equal for two ToAddressList
            // objects to match.
            if (this.searchType != other.searchType) return false
            if (this.input != other.input) return false
            return true
        }

        override fun hashCode(): Int {
            // Combines the two hashes as 31 * searchType.hashCode() + input.hashCode(). With
            // hashes 2 and 5, for instance, the result is 67. Swapping the terms would give 160,
            // so the order must stay fixed.
            var result = searchType.hashCode()
            result = 31 * result + input.hashCode()
            return result
        }
        override fun toString() = "ToAddressList(searchType=$searchType, input=$input)"
    }

    /**
     * Uses the same two-key layout as ToAddressList for R.id.to_buildingTenantList, with a
     * BuildingTenantListInputArg under "input".
     */
    class ToBuildingTenantList(val searchType: PoiSearchType, val input: BuildingTenantListInputArg) : NavDirections {
        override val actionId = R.id.to_buildingTenantList

        override val arguments: Bundle get() {
            val result = Bundle()
            // A failed check on either value throws UnsupportedOperationException out of the
            // getter. The searchType check runs first.
            when {
                Parcelable::class.java.isAssignableFrom(PoiSearchType::class.java) -> result.putParcelable("searchType", searchType as Parcelable)
                Serializable::class.java.isAssignableFrom(PoiSearchType::class.java) -> result.putSerializable("searchType", searchType as Serializable)
                else -> throw UnsupportedOperationException(PoiSearchType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            when {
                Parcelable::class.java.isAssignableFrom(BuildingTenantListInputArg::class.java) -> result.putParcelable("input", input as Parcelable)
                Serializable::class.java.isAssignableFrom(BuildingTenantListInputArg::class.java) -> result.putSerializable("input", input as Serializable)
                else -> throw UnsupportedOperationException(BuildingTenantListInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToBuildingTenantList) return false
            if (this.searchType != other.searchType) return false
            if (this.input != other.input) return false
            return true
        }

        /**
         * Uses the same 31-based combination as ToAddressList. Equal searchType and input always
         * give equal hashes within this class.
         */
        override fun hashCode(): Int {
            var result = searchType.hashCode()
            result = 31 * result + input.hashCode()
            return result
        }
        override fun toString() = "ToBuildingTenantList(searchType=$searchType, input=$input)"
    }

    /**
     * Directions for R.id.to_sydaTraCustomerEdit, carrying a SydaTraCustomerEditInputArg under the
     * key "input".
     */
    class ToSydaTraCustomerEdit(val input: SydaTraCustomerEditInputArg) : NavDirections {
        override val actionId = R.id.to_sydaTraCustomerEdit

        override val arguments: Bundle get() {
            val result = Bundle()
            when {
                Parcelable::class.java.isAssignableFrom(SydaTraCustomerEditInputArg::class.java) -> result.putParcelable("input", input as Parcelable)
                Serializable::class.java.isAssignableFrom(SydaTraCustomerEditInputArg::class.java) -> result.putSerializable("input", input as Serializable)
                else -> throw UnsupportedOperationException(SydaTraCustomerEditInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToSydaTraCustomerEdit) return false
            if (this.input != other.input) return false
            return true
        }

        override fun hashCode(): Int {
            return this.input.hashCode()
        }
        override fun toString() = "ToSydaTraCustomerEdit(input=$input)"
    }

    /**
     * Directions for R.id.to_sydaTraVisitingList, carrying a SydaTraVisitingListInputArg under the
     * key "input".
     */
    class ToSydaTraVisitingList(val input: SydaTraVisitingListInputArg) : NavDirections {
        override val actionId = R.id.to_sydaTraVisitingList

        override val arguments: Bundle get() {
            val result = Bundle()
            when {
                Parcelable::class.java.isAssignableFrom(SydaTraVisitingListInputArg::class.java) -> result.putParcelable("input", input as Parcelable)
                Serializable::class.java.isAssignableFrom(SydaTraVisitingListInputArg::class.java) -> result.putSerializable("input", input as Serializable)
                else -> throw UnsupportedOperationException(SydaTraVisitingListInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToSydaTraVisitingList) return false
            if (this.input != other.input) return false
            return true
        }

        override fun hashCode(): Int {
            return this.input.hashCode()
        }
        /**
         * Builds the text from input's own toString, giving output such as
         * ToSydaTraVisitingList(input=...).
         */
        override fun toString() = "ToSydaTraVisitingList(input=$input)"
    }

    companion object {
    }
}
