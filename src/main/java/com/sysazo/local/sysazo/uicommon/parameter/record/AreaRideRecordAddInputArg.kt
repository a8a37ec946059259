/*
 * Carries one TransportationCompanyLink as a Parcelable argument. writeToParcel stores only the
 * link, and the nested creator, exposed through the CREATOR field, rebuilds the object by reading
 * that link back with this class's class loader.
 */
package com.sysazo.local.sysazo.uicommon.parameter.record

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompanyLink

@Keep
data class AreaRideRecordAddInputArg(
   val link: TransportationCompanyLink
) : Parcelable {
   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<AreaRideRecordAddInputArg> = AreaRideRecordAddInputArgCreator()
   }

   override fun describeContents() = 0
   override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
      writeParcelable(link, flags)
   }

   class AreaRideRecordAddInputArgCreator :
      Parcelable.Creator<AreaRideRecordAddInputArg> {
      override fun createFromParcel(source: Parcel): AreaRideRecordAddInputArg {
         // Reads back the single value that writeToParcel wrote; the !! throws a
         // NullPointerException if the parcel held null there.
         return AreaRideRecordAddInputArg(
            link = source.readParcelable(AreaRideRecordAddInputArg::class.java.classLoader)!!
         )
      }

      override fun newArray(size: Int): Array<AreaRideRecordAddInputArg?> {
         return arrayOfNulls(size)
      }
   }

}
