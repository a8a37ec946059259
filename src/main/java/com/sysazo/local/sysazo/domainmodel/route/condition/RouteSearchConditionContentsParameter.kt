/*
 * Holds the options for a route search: which transport modes to use, share-cycle providers,
 * passes, flight companies, fare display, walking and bicycle speeds, and road or delay
 * considerations. It can be converted with kotlinx.serialization and written to an Android Parcel
 * by hand. createFromParcel rebuilds the object by reading values in exactly the order
 * writeToParcel writes them, so any field added, removed or reordered must change in both places
 * together. Most nullable values carry a leading int presence flag, while flightCompanyIdList and
 * realtimeDelayTypes rely on Parcel's own null handling for string lists and strings.
 */
package com.sysazo.local.sysazo.domainmodel.route.condition

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType
import com.sysazo.local.sysazo.domainmodel.route.constant.ShareCycleProvider
import com.sysazo.local.sysazo.domainmodel.route.constant.WalkSpeed
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RouteSearchConditionContentsParameter(
    val isUseLocalTrain: Boolean? = null,
    val isUseSuperExpressTrain: Boolean? = null,
    val isUseUltraExpressTrain: Boolean? = null,
    val isUseBus: Boolean? = null,
    val isUseHighwayBus: Boolean? = null,
    val isUseFlight: Boolean? = null,
    val isUseFerry: Boolean? = null,
    val isUseCar: Boolean? = null,
    val isUseTaxi: Boolean? = null,
    val isUseBicycle: Boolean? = null,
    val isUseShareCycle: Boolean? = null,
    val shareCycleProviders: List<ShareCycleProvider>? = null,
    @SerialName("specialPasses")
    val freePasses: List<FreePassId>? = null,
    @SerialName("isSpecialPassFare")
    val isFreePassFare: Boolean? = null,
    @SerialName("flightCompanies")
    val flightCompanyIdList: List<String>? = null,
    val isFlightCompanyFilter: Boolean? = null,
    @SerialName("dispFare")
    val fareDisplayType: FareDisplayType? = null,
    val walkSpeed: WalkSpeed? = null,
    val bicycleSpeed: Int? = null,
    val isTollRoadPriority: Boolean? = null,
    val isVicsConsider: Boolean? = null,
    val isSmartIcConsider: Boolean? = null,
    val isCarFerryConsider: Boolean? = null,
    val isDelayConsider: Boolean? = null,
    val realtimeDelayTypes: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RouteSearchConditionContentsParameter> {
            // Each flag-then-value expression depends on Kotlin evaluating the condition before
            // the branch, so the flag int is consumed first. For example, isUseBus = false is
            // written as 1, 0: the flag 1 selects the else branch, and the value 0 gives false. A
            // null is written as a single 0, so no second int is read.
            override fun createFromParcel(parcel: Parcel): RouteSearchConditionContentsParameter =
                RouteSearchConditionContentsParameter(
                    isUseLocalTrain = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isUseSuperExpressTrain = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isUseUltraExpressTrain = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isUseBus = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isUseHighwayBus = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isUseFlight = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isUseFerry = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isUseCar = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isUseTaxi = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isUseBicycle = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isUseShareCycle = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    shareCycleProviders = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                        // valueOf throws if the stored name matches no constant in the enum, and
                        // readString()!! throws if the parcel holds a null string at this
                        // position.
                        ShareCycleProvider.valueOf(
                            parcel.readString()!!
                        )
                    },
                    freePasses = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                        // Each element is rebuilt through FreePassId's own CREATOR, which must
                        // consume exactly what FreePassId.writeToParcel wrote in the loop below.
                        FreePassId.CREATOR.createFromParcel(parcel)
                    },
                    isFreePassFare = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    flightCompanyIdList = parcel.createStringArrayList(),
                    isFlightCompanyFilter = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    fareDisplayType = if (parcel.readInt() == 0) null else FareDisplayType.valueOf(
                        parcel.readString()!!
                    ),
                    walkSpeed = if (parcel.readInt() == 0) null else WalkSpeed.valueOf(parcel.readString()!!),
                    bicycleSpeed = if (parcel.readInt() == 0) null else parcel.readInt(),
                    isTollRoadPriority = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isVicsConsider = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isSmartIcConsider = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isCarFerryConsider = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isDelayConsider = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    realtimeDelayTypes = parcel.readString(),
                )

            // Required by Parcelable.Creator for building typed arrays. Every slot starts as null.
            override fun newArray(size: Int): Array<RouteSearchConditionContentsParameter?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    // Nullable values are preceded by a presence flag: 0 = null, 1 = value follows.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A non-null Boolean takes two ints, the flag and then 1 or 0. A null takes only the
        // single 0 flag.
        isUseLocalTrain.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        isUseSuperExpressTrain.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        isUseUltraExpressTrain.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        isUseBus.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        isUseHighwayBus.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        isUseFlight.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        isUseFerry.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        isUseCar.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        isUseTaxi.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        isUseBicycle.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        isUseShareCycle.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        // The layout is the flag 1, the list size, and then each provider's enum name. An empty
        // list is written as 1, 0 and reads back as an empty list, not as null. The elvis fallback
        // runs only when the property is null, because the let block otherwise returns the
        // non-null list produced by map.
        shareCycleProviders?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.map { element ->
                out.writeString(element.name)
            }
        } ?: out.writeInt(0)
        // Uses the same flag and size layout as shareCycleProviders, but each element is written
        // by FreePassId.writeToParcel with the caller's flags.
        freePasses?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.map { element ->
                element.writeToParcel(out, flags)
            }
        } ?: out.writeInt(0)
        isFreePassFare.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        // No presence flag is written here, because writeStringList encodes null itself as a
        // length of -1. createStringArrayList turns that back into null.
        out.writeStringList(flightCompanyIdList)
        isFlightCompanyFilter.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        // Enums are stored by name rather than ordinal, so reordering constants does not change
        // decoding, but renaming a constant breaks reading of previously written parcels.
        fareDisplayType?.let {
            out.writeInt(1)
            out.writeString(it.name)
        } ?: out.writeInt(0)
        walkSpeed?.let {
            out.writeInt(1)
            out.writeString(it.name)
        } ?: out.writeInt(0)
        // The flag is followed by the raw int, so a speed of 15 is written as 1, 15.
        bicycleSpeed.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        isTollRoadPriority.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        isVicsConsider.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        isSmartIcConsider.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        isCarFerryConsider.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        isDelayConsider.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        // This must stay the last value, matching the final readString in createFromParcel.
        // writeString handles null itself, so no flag precedes it.
        out.writeString(realtimeDelayTypes)
    }
}
