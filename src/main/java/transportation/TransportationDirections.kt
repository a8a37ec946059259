/*
 * Builds the navigation requests for the transportation screens. Each nested class pairs one fixed
 * destination action id with the typed values it carries, and turns those values into a Bundle
 * when its arguments are read. The getter checks at runtime whether each value's declared type is
 * Parcelable or Serializable and stores the value under a fixed string key, which the receiving
 * destination must read back by the same name. Equality, hashing and text form depend only on the
 * carried values, so two requests with equal values count as the same request. Companion factories
 * and two extension functions hand out requests typed only as NavDirections; the extensions
 * delegate to the shared NavigationDirections web view builders.
 */
package transportation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData
import com.sysazo.local.sysazo.uicommon.parameter.poi.AddressListInput
import com.sysazo.local.sysazo.uicommon.parameter.poi.NodeSearchTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.DateTimePickerDialogInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.SelvoNexAreaSelectInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.DirectTorveRaInputType
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableDetailInput
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.SydeLiaInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableAddressListInputType
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableBookmarkHistoryTabType
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationDetail
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationRoadSearchTopType
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import java.io.Serializable
import navigation2.NavigationDirections

/**
 * Has no state of its own; it only groups the action classes and gives the companion object that
 * the factories and extension functions hang off.
 */
class TransportationDirections {
    /**
     * Carries one value, stored in the Bundle under the key "input".
     */
    class ToTimetableDetailAction(val input: TimetableDetailInputArg) : NavDirections {
        /**
         * Comes from the generated resource id of the navigation graph action; the destination it
         * names is defined there, not in this class.
         */
        override val actionId: Int = R.id.to_timetableDetail

        /**
         * Bundle reads go through a getter, so a new Bundle is built on every access and changes
         * to one returned Bundle never show up in the next.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs against the declared class, not the runtime class of input, so
                // the result is the same for every instance. Parcelable is tried first, so a type
                // that is both goes through putParcelable. Enums fall into the Serializable branch
                // because every Java enum is Serializable. The cast after the check cannot fail,
                // since the declared type has just been shown to implement the interface.
                if (Parcelable::class.java.isAssignableFrom(TimetableDetailInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TimetableDetailInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    // Reached only when the declared type is neither Parcelable nor Serializable.
                    // The exception then surfaces when the arguments are read, not when the action
                    // is constructed.
                    throw UnsupportedOperationException(TimetableDetailInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Returns true at once for the same instance, then compares class and carried value, so
         * equal inputs mean equal actions.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // An exact class match is required, so an instance of any other class is never equal;
            // a null other gives a null class here and also returns false.
            if (other?.javaClass != javaClass) return false

            other as ToTimetableDetailAction

            if (input != other.input) return false

            return true
        }

        /**
         * Uses only input, matching equals, so equal actions always hash alike.
         */
        override fun hashCode(): Int = input.hashCode()

        /**
         * Prints the name without the Action suffix, followed by the carried value.
         */
        override fun toString(): String = "ToTimetableDetail(input=$input)"
    }

    /**
     * Carries two values under the keys "inputType" and "addressListInput". Both are required and
     * non-null, so from Kotlin a caller cannot leave either out.
     */
    class ToTimetableAddressListAction(val inputType: TimetableAddressListInputType, val addressListInput: AddressListInput) : NavDirections {
        override val actionId: Int = R.id.to_timetableAddressList

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The two values are checked one after the other; if the first type fails the
                // check, the exception is thrown before the second value is looked at.
                if (Parcelable::class.java.isAssignableFrom(TimetableAddressListInputType::class.java)) {
                    result.putParcelable("inputType", this.inputType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TimetableAddressListInputType::class.java)) {
                    result.putSerializable("inputType", this.inputType as Serializable)
                } else {
                    throw UnsupportedOperationException(TimetableAddressListInputType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same Parcelable-then-Serializable order as for inputType, applied to the
                // declared AddressListInput type.
                if (Parcelable::class.java.isAssignableFrom(AddressListInput::class.java)) {
                    result.putParcelable("addressListInput", this.addressListInput as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AddressListInput::class.java)) {
                    result.putSerializable("addressListInput", this.addressListInput as Serializable)
                } else {
                    throw UnsupportedOperationException(AddressListInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Both fields must match, and inputType is compared first.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ToTimetableAddressListAction

            if (inputType != other.inputType) return false
            if (addressListInput != other.addressListInput) return false

            return true
        }

        /**
         * Combines the two hashes with the multiplier 31, in the same order as equals compares
         * them. For example, hashes 2 and 5 give 31 * 2 + 5 = 67. Larger values wrap around in Int
         * arithmetic without error.
         */
        override fun hashCode(): Int {
            var result = inputType.hashCode()
            result = 31 * result + addressListInput.hashCode()
            return result
        }

        override fun toString(): String = "ToTimetableAddressList(inputType=$inputType, addressListInput=$addressListInput)"
    }

    /**
     * Also built by nodeSearchTopAction in the companion, which hands it out typed only as
     * NavDirections.
     */
    class ToNodeSearchTopAction(val input: NodeSearchTopInputArg) : NavDirections {
        override val actionId: Int = R.id.to_nodeSearchTop

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(NodeSearchTopInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NodeSearchTopInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(NodeSearchTopInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ToNodeSearchTopAction

            if (input != other.input) return false

            return true
        }

        override fun hashCode(): Int = input.hashCode()

        override fun toString(): String = "ToNodeSearchTop(input=$input)"
    }

    /**
     * Carries one value under "input". Packing follows the same rules as the other single-value
     * actions.
     */
    class ToSydeLiaAction(val input: SydeLiaInputArg) : NavDirections {
        override val actionId: Int = R.id.to_sydeLia

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SydeLiaInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SydeLiaInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(SydeLiaInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ToSydeLiaAction

            if (input != other.input) return false

            return true
        }

        override fun hashCode(): Int = input.hashCode()

        override fun toString(): String = "ToSydeLia(input=$input)"
    }

    /**
     * Unlike the other actions, its only value has a default, so it can be built with no arguments
     * and then opens on BOOKMARK.
     */
    class ToTimetableBookmarkHistoryAction(
        val defaultTabType: TimetableBookmarkHistoryTabType = TimetableBookmarkHistoryTabType.BOOKMARK
    ) : NavDirections {
        override val actionId: Int = R.id.to_timetableBookmarkHistory

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // There is no final else branch here. If the declared type were neither Parcelable
                // nor Serializable, the getter would return an empty Bundle instead of throwing,
                // and the destination would not find "defaultTabType".
                if (Parcelable::class.java.isAssignableFrom(TimetableBookmarkHistoryTabType::class.java)) {
                    result.putParcelable("defaultTabType", this.defaultTabType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TimetableBookmarkHistoryTabType::class.java)) {
                    result.putSerializable("defaultTabType", this.defaultTabType as Serializable)
                }
                return result
            }

        /**
         * Compares only defaultTabType, so two actions built with the default are always equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ToTimetableBookmarkHistoryAction

            if (defaultTabType != other.defaultTabType) return false

            return true
        }

        override fun hashCode(): Int = defaultTabType.hashCode()

        override fun toString(): String = "ToTimetableBookmarkHistory(defaultTabType=$defaultTabType)"
    }

    /**
     * Carries one value under "input", packed by the same declared-type check as the other
     * actions.
     */
    class ToTalraTecDetailAction(val input: TalraTecDetailInputArg) : NavDirections {
        override val actionId: Int = R.id.to_talraTecDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TalraTecDetailInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TalraTecDetailInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(TalraTecDetailInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ToTalraTecDetailAction

            if (input != other.input) return false

            return true
        }

        override fun hashCode(): Int = input.hashCode()

        override fun toString(): String = "ToTalraTecDetail(input=$input)"
    }

    /**
     * Stores its value under "searchTopType", not "input", so the receiving side must read that
     * key.
     */
    class ToTrafficInformationRoadSearchTopAction(val searchTopType: TrafficInformationRoadSearchTopType) : NavDirections {
        override val actionId: Int = R.id.to_trafficInformationRoadSearchTop

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TrafficInformationRoadSearchTopType::class.java)) {
                    result.putParcelable("searchTopType", this.searchTopType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TrafficInformationRoadSearchTopType::class.java)) {
                    result.putSerializable("searchTopType", this.searchTopType as Serializable)
                } else {
                    throw UnsupportedOperationException(TrafficInformationRoadSearchTopType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ToTrafficInformationRoadSearchTopAction

            if (searchTopType != other.searchTopType) return false

            return true
        }

        override fun hashCode(): Int = searchTopType.hashCode()

        override fun toString(): String = "ToTrafficInformationRoadSearchTop(searchTopType=$searchTopType)"
    }

    /**
     * Carries one value under "input", packed by the same declared-type check.
     */
    class ToSelvoNexAreaSelectAction(val input: SelvoNexAreaSelectInputArg) : NavDirections {
        override val actionId: Int = R.id.to_selvoNexAreaSelect

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SelvoNexAreaSelectInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelvoNexAreaSelectInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(SelvoNexAreaSelectInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ToSelvoNexAreaSelectAction

            if (input != other.input) return false

            return true
        }

        override fun hashCode(): Int = input.hashCode()

        override fun toString(): String = "ToSelvoNexAreaSelect(input=$input)"
    }

    /**
     * Stores its value under "detailInfo". The exception message names TrafficInformationDetail
     * when that type fails the check.
     */
    class ToTrafficInformationDetailAction(val detailInfo: TrafficInformationDetail) : NavDirections {
        override val actionId: Int = R.id.to_trafficInformationDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TrafficInformationDetail::class.java)) {
                    result.putParcelable("detailInfo", this.detailInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TrafficInformationDetail::class.java)) {
                    result.putSerializable("detailInfo", this.detailInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(TrafficInformationDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ToTrafficInformationDetailAction

            if (detailInfo != other.detailInfo) return false

            return true
        }

        override fun hashCode(): Int = detailInfo.hashCode()

        override fun toString(): String = "ToTrafficInformationDetail(detailInfo=$detailInfo)"
    }

    /**
     * Stores its value under "areaData". It carries a domain model value directly instead of a
     * dedicated input argument type.
     */
    class ToSelvoNexProgressDialogAction(val areaData: SelvoNexAreaData) : NavDirections {
        override val actionId: Int = R.id.to_selvoNexProgressDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SelvoNexAreaData::class.java)) {
                    result.putParcelable("areaData", this.areaData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelvoNexAreaData::class.java)) {
                    result.putSerializable("areaData", this.areaData as Serializable)
                } else {
                    throw UnsupportedOperationException(SelvoNexAreaData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ToSelvoNexProgressDialogAction

            if (areaData != other.areaData) return false

            return true
        }

        override fun hashCode(): Int = areaData.hashCode()

        override fun toString(): String = "ToSelvoNexProgressDialog(areaData=$areaData)"
    }

    /**
     * Carries one value under "input", packed by the same declared-type check.
     */
    class ToRouteSummaryPagerAction(val input: RouteSummaryPagerInputArg) : NavDirections {
        override val actionId: Int = R.id.to_routeSummaryPager

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RouteSummaryPagerInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RouteSummaryPagerInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(RouteSummaryPagerInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ToRouteSummaryPagerAction

            if (input != other.input) return false

            return true
        }

        override fun hashCode(): Int = input.hashCode()

        override fun toString(): String = "ToRouteSummaryPager(input=$input)"
    }

    /**
     * Carries one value under "input", packed by the same declared-type check.
     */
    class ToDateTimePickerDialogAction(val input: DateTimePickerDialogInputArg) : NavDirections {
        override val actionId: Int = R.id.to_dateTimePickerDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DateTimePickerDialogInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DateTimePickerDialogInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(DateTimePickerDialogInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ToDateTimePickerDialogAction

            if (input != other.input) return false

            return true
        }

        override fun hashCode(): Int = input.hashCode()

        override fun toString(): String = "ToDateTimePickerDialog(input=$input)"
    }

    /**
     * Also built by timetableDirectionListAction in the companion.
     */
    class ToTimetableDirectionListAction(val input: TimetableDirectionListInputArg) : NavDirections {
        override val actionId: Int = R.id.to_timetableDirectionList

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TimetableDirectionListInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TimetableDirectionListInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(TimetableDirectionListInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ToTimetableDirectionListAction

            if (input != other.input) return false

            return true
        }

        override fun hashCode(): Int = input.hashCode()

        override fun toString(): String = "ToTimetableDirectionList(input=$input)"
    }

    /**
     * Carries one value under "input", packed by the same declared-type check.
     */
    class ToMultiLinkTimetableDetailAction(val input: MultiLinkTimetableDetailInput) : NavDirections {
        override val actionId: Int = R.id.to_multiLinkTimetableDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(MultiLinkTimetableDetailInput::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MultiLinkTimetableDetailInput::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(MultiLinkTimetableDetailInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ToMultiLinkTimetableDetailAction

            if (input != other.input) return false

            return true
        }

        override fun hashCode(): Int = input.hashCode()

        override fun toString(): String = "ToMultiLinkTimetableDetail(input=$input)"
    }

    /**
     * Carries one value under "input", packed by the same declared-type check.
     */
    class ToOriginalRouteEditAction(val input: OriginalRouteEditInputArg) : NavDirections {
        override val actionId: Int = R.id.to_originalRouteEdit

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OriginalRouteEditInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OriginalRouteEditInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(OriginalRouteEditInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ToOriginalRouteEditAction

            if (input != other.input) return false

            return true
        }

        override fun hashCode(): Int = input.hashCode()

        override fun toString(): String = "ToOriginalRouteEdit(input=$input)"
    }

    /**
     * Stores its value under "inputType". Both the key and the hashed field are inputType.
     */
    class ToDirectTorveRaListAction(val inputType: DirectTorveRaInputType) : NavDirections {
        override val actionId: Int = R.id.to_directTorveRaList

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DirectTorveRaInputType::class.java)) {
                    result.putParcelable("inputType", this.inputType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DirectTorveRaInputType::class.java)) {
                    result.putSerializable("inputType", this.inputType as Serializable)
                } else {
                    throw UnsupportedOperationException(DirectTorveRaInputType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ToDirectTorveRaListAction

            if (inputType != other.inputType) return false

            return true
        }

        override fun hashCode(): Int = inputType.hashCode()

        override fun toString(): String = "ToDirectTorveRaList(inputType=$inputType)"
    }

    /**
     * The extension functions below attach to this companion, so they are called as
     * TransportationDirections.toWebView(...) without an instance.
     */
    companion object {
        /**
         * Upcasts to NavDirections, so callers see only actionId and arguments and not the
         * concrete class or its input field.
         */
        fun nodeSearchTopAction(
            arg: NodeSearchTopInputArg,
        ): NavDirections = ToNodeSearchTopAction(
             input = arg,
        )

        /**
         * Same pattern as nodeSearchTopAction. The argument is passed straight through as input,
         * with no checks or copying here.
         */
        fun timetableDirectionListAction(
            arg: TimetableDirectionListInputArg,
        ): NavDirections = ToTimetableDirectionListAction(
             input = arg,
        )
    }
}

/**
 * Delegates to NavigationDirections.createWebView, passing the caller's input plus the fixed
 * literal true as the second argument. Callers of this function cannot choose that flag.
 */
fun TransportationDirections.Companion.toWebView(
    input: WebViewInputArg,
): NavDirections = NavigationDirections.createWebView(
     input,
    true,
)

/**
 * Same shape as toWebView, but delegates to createInductionWebView, again with the second argument
 * fixed to true.
 */
fun TransportationDirections.Companion.toWebViewAlt(
    input: WebViewInputArg,
): NavDirections = NavigationDirections.createInductionWebView(
     input,
    true,
)
