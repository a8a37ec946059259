/*
 * Holds an amount, a time basis and a time in two Parcelable variants, Before and After, whose
 * fields and parcel layout are identical. Neither variant writes a type marker into the parcel, so
 * the reader must pick Before.CREATOR or After.CREATOR itself. Each CREATOR reads the three values
 * in the same order writeToParcel writes them.
 */
package com.sysazo.local.sysazo.domainmodel.route.beforeafter

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis

import org.threeten.bp.LocalDateTime

@Keep
sealed class RouteSummaryOneBeforeAfterParameter : Parcelable {

    abstract val amount: Int
    abstract val originalRouteBasis: RouteTimeBasis
    abstract val originalRouteTime: LocalDateTime

    @Keep
    data class Before(
        override val amount: Int,
        override val originalRouteBasis: RouteTimeBasis,
        override val originalRouteTime: LocalDateTime,
    ) : RouteSummaryOneBeforeAfterParameter() {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the amount, then the enum's name rather than its ordinal, then the time as a
         * Serializable; createFromParcel must read in exactly this order or the values shift.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(amount)
            out.writeString(originalRouteBasis.name)
            out.writeSerializable(originalRouteTime)
        }

        companion object CREATOR : Parcelable.Creator<Before> {

            override fun createFromParcel(parcel: Parcel): Before {
                // valueOf throws IllegalArgumentException if the stored name matches no
                // RouteTimeBasis constant, and the !! throws if the string read back is null.
                return Before(
                    amount = parcel.readInt(),
                    originalRouteBasis = RouteTimeBasis.valueOf(parcel.readString()!!),
                    originalRouteTime = parcel.readSerializable() as LocalDateTime,
                )
            }

            override fun newArray(size: Int): Array<Before?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class After(
        override val amount: Int,
        override val originalRouteBasis: RouteTimeBasis,
        override val originalRouteTime: LocalDateTime,
    ) : RouteSummaryOneBeforeAfterParameter() {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Same layout as Before.writeToParcel, so an After parcel read through Before.CREATOR
         * yields a Before with no error.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(amount)
            out.writeString(originalRouteBasis.name)
            out.writeSerializable(originalRouteTime)
        }

        companion object CREATOR : Parcelable.Creator<After> {

            override fun createFromParcel(parcel: Parcel): After {
                return After(
                    amount = parcel.readInt(),
                    originalRouteBasis = RouteTimeBasis.valueOf(parcel.readString()!!),
                    originalRouteTime = parcel.readSerializable() as LocalDateTime,
                )
            }

            override fun newArray(size: Int): Array<After?> {
                return arrayOfNulls(size)
            }
        }
    }
}
