/*
 * Defines a Parcelable argument with two variants, Departure and Arrival, each carrying a
 * TransportationCompanyLink and two optional station positions. Both variants write the same
 * layout: the link, then for each position a flag int followed by the value only when it is
 * present. Each variant's creator reads that layout back in the same order, so writer and reader
 * must be changed together.
 */
package com.sysazo.local.sysazo.uicommon.parameter.record

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompanyLink

@Keep
sealed interface AreaRideRecordAddSydeLiaInputArg : Parcelable {
   /**
    * Shared by both variants; the sealed interface lets a receiver branch on Departure or Arrival
    * while reading the same three fields.
    */
   val link: TransportationCompanyLink
   val startStationPosition: Int?
   val endStationPosition: Int?

   @Keep
   data class Departure(
      override val link: TransportationCompanyLink,
      override val startStationPosition: Int?,
      override val endStationPosition: Int?,
   ) : AreaRideRecordAddSydeLiaInputArg {
      companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<Departure> = AreaRideRecordAddSydeLiaDepartureCreator()
      }

      override fun describeContents() = 0
      override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
         writeParcelable(link, flags)
         // A 0 flag marks null; a 1 flag is followed by the value
         startStationPosition?.let {
            writeInt(1)
            writeInt(it)
         } ?: writeInt(0)
         endStationPosition?.let {
            writeInt(1)
            writeInt(it)
         } ?: writeInt(0)
      }

      class AreaRideRecordAddSydeLiaDepartureCreator :
         Parcelable.Creator<Departure> {
         override fun createFromParcel(source: Parcel): Departure {
            // Reads the link, then the start flag and value, then the end flag and value. For
            // example, start 3 and end null write 1, 3, 0, and reading them gives start 3 and end
            // null. Any nonzero flag is taken as present.
            return Departure(
               link = source.readParcelable(Departure::class.java.classLoader)!!,
               startStationPosition = source.readInt().takeIf { it != 0 }
                  ?.let { source.readInt() },
               endStationPosition = source.readInt().takeIf { it != 0 }
                  ?.let { source.readInt() },
            )
         }

         override fun newArray(size: Int): Array<Departure?> {
            return arrayOfNulls(size)
         }
      }

   }

   @Keep
   data class Arrival(
      override val link: TransportationCompanyLink,
      override val startStationPosition: Int?,
      override val endStationPosition: Int?,
   ) : AreaRideRecordAddSydeLiaInputArg {
      companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<Arrival> = AreaRideRecordAddSydeLiaArrivalCreator()
      }

      override fun describeContents() = 0
      override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
         writeParcelable(link, flags)
         // Uses the same flag-then-value layout as Departure, so a null position takes one int and
         // a present one takes two.
         startStationPosition?.let {
            writeInt(1)
            writeInt(it)
         } ?: writeInt(0)
         endStationPosition?.let {
            writeInt(1)
            writeInt(it)
         } ?: writeInt(0)
      }

      class AreaRideRecordAddSydeLiaArrivalCreator :
         Parcelable.Creator<Arrival> {
         override fun createFromParcel(source: Parcel): Arrival {
            // Must read in the order written above; swapping the two position reads would put the
            // start value into the end field.
            return Arrival(
               link = source.readParcelable(Arrival::class.java.classLoader)!!,
               startStationPosition = source.readInt().takeIf { it != 0 }
                  ?.let { source.readInt() },
               endStationPosition = source.readInt().takeIf { it != 0 }
                  ?.let { source.readInt() },
            )
         }

         override fun newArray(size: Int): Array<Arrival?> {
            return arrayOfNulls(size)
         }
      }
   }

}
