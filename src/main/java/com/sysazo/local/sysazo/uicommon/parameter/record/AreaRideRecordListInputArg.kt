/*
 * Carries an area name, a list of TransportationCompany, an achievement and an optional bottom
 * sheet state as a Parcelable argument. The list is written as a count followed by each element.
 * The creator uses that count to know how many elements to read before it moves on to the
 * achievement and the state flag. Write order and read order must stay identical.
 */
package com.sysazo.local.sysazo.uicommon.parameter.record

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.record.MyMoveAchievementResponse
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompany

import app.ui.binding.BottomSheetState

@Keep
data class AreaRideRecordListInputArg(
   val areaName: String,
   val links: List<TransportationCompany>,
   val achievement: MyMoveAchievementResponse,
   val bottomSheetState: BottomSheetState?,
) : Parcelable {

   override fun describeContents(): Int = 0
   override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
      writeString(areaName)
      // The list is written as its size followed by each element
      writeInt(links.size)
      for (link in links) {
         writeParcelable(link, flags)
      }
      writeParcelable(achievement, flags)
      if (bottomSheetState == null) {
         writeInt(0)
      } else {
         writeInt(1)
         writeString(bottomSheetState.name)
      }
   }

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<AreaRideRecordListInputArg> = AreaRideRecordListInputArgCreator()
   }

   class AreaRideRecordListInputArgCreator : Parcelable.Creator<AreaRideRecordListInputArg> {
      override fun createFromParcel(source: Parcel) = with(source) {
         val areaName = readString()!!
         val size = readInt()
         // The count read here sizes the list; with 0 the loop is skipped and an empty list is
         // passed on.
         val links = ArrayList<TransportationCompany>(size)
         for (i in 0 until size) {
            // Each element must be non-null, otherwise the !! throws and the whole read fails.
            links.add(readParcelable<TransportationCompany>(AreaRideRecordListInputArg::class.java.classLoader)!!)
         }
         // The achievement and the state are read only after all list elements, matching their
         // place after the list in writeToParcel.
         AreaRideRecordListInputArg(
            areaName = areaName,
            links = links,
            achievement = readParcelable(AreaRideRecordListInputArg::class.java.classLoader)!!,
            bottomSheetState = if (readInt() == 0) {
               null
            } else {
               BottomSheetState.valueOf(readString()!!)
            }
         )
      }

      override fun newArray(size: Int): Array<AreaRideRecordListInputArg?> {
         return arrayOfNulls(size)
      }
   }
}
