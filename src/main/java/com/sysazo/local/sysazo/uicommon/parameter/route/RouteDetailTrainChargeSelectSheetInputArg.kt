/*
 * Carries the input for a train charge selection sheet as a sealed Parcelable with two variants,
 * so the argument can be passed between Android components. Each variant writes its fields to a
 * Parcel in writeToParcel and rebuilds itself in its own CREATOR's createFromParcel. Because a
 * Parcel is read by position, the two methods must list the fields in the same order. The nullable
 * trainChargeSelection is read without assertion, while required fields are read with a non-null
 * assertion, so a parcel missing them throws instead of yielding null.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter

/**
 * Both variants share sectionIndex and trainChargeSelection; only Normal carries a search
 * parameter and route index, and only SolmeZa carries a routeId.
 */
@Keep
sealed interface RouteDetailTrainChargeSelectSheetInputArg : Parcelable {
    val sectionIndex: Int
    val trainChargeSelection: TrainChargeSelection?

    @Keep
    data class Normal(
        val routeSearchParameter: RouteSearchParameter,
        val routeIndex: Int,
        override val sectionIndex: Int,
        override val trainChargeSelection: TrainChargeSelection?,
    ) : RouteDetailTrainChargeSelectSheetInputArg {
        override fun describeContents(): Int {
            return 0
        }

        // Order is search parameter, routeIndex, sectionIndex, then trainChargeSelection;
        // writeParcelable accepts a null selection and the reader restores it as null.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(routeSearchParameter, flags)
            parcel.writeInt(routeIndex)
            parcel.writeInt(sectionIndex)
            parcel.writeParcelable(trainChargeSelection, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RouteDetailTrainChargeSelectSheetInputArg.Normal> =
                object : Parcelable.Creator<RouteDetailTrainChargeSelectSheetInputArg.Normal> {
                    override fun createFromParcel(parcel: Parcel): RouteDetailTrainChargeSelectSheetInputArg.Normal {
                        // Arguments are read in constructor order, matching the write order; since
                        // routeIndex and sectionIndex are both Int, swapping the two readInt calls
                        // would compile and silently exchange them.
                        return RouteDetailTrainChargeSelectSheetInputArg.Normal(
                            parcel.readParcelable<RouteSearchParameter>(RouteDetailTrainChargeSelectSheetInputArg.Normal::class.java.classLoader)!!,
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readParcelable<TrainChargeSelection>(RouteDetailTrainChargeSelectSheetInputArg.Normal::class.java.classLoader),
                        )
                    }

                    // Lets the framework allocate typed arrays of this variant, filled with nulls
                    // for the caller to populate.
                    override fun newArray(size: Int): Array<RouteDetailTrainChargeSelectSheetInputArg.Normal?> {
                        return arrayOfNulls<RouteDetailTrainChargeSelectSheetInputArg.Normal>(size)
                    }
                }
        }
    }

    @Keep
    data class SolmeZa(
        override val sectionIndex: Int,
        override val trainChargeSelection: TrainChargeSelection?,
        val routeId: String,
    ) : RouteDetailTrainChargeSelectSheetInputArg {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * SolmeZa writes sectionIndex first and routeId last, unlike Normal; keep this order
         * matched with its own createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(sectionIndex)
            parcel.writeParcelable(trainChargeSelection, flags)
            parcel.writeString(routeId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RouteDetailTrainChargeSelectSheetInputArg.SolmeZa> =
                object : Parcelable.Creator<RouteDetailTrainChargeSelectSheetInputArg.SolmeZa> {
                    override fun createFromParcel(parcel: Parcel): RouteDetailTrainChargeSelectSheetInputArg.SolmeZa {
                        // A null routeId read here fails the non-null assertion with
                        // NullPointerException rather than constructing the variant.
                        return RouteDetailTrainChargeSelectSheetInputArg.SolmeZa(
                            parcel.readInt(),
                            parcel.readParcelable<TrainChargeSelection>(RouteDetailTrainChargeSelectSheetInputArg.SolmeZa::class.java.classLoader),
                            parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<RouteDetailTrainChargeSelectSheetInputArg.SolmeZa?> {
                        return arrayOfNulls<RouteDetailTrainChargeSelectSheetInputArg.SolmeZa>(size)
                    }
                }
        }
    }
}
