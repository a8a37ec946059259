/*
 * Carries a company name, a link, an achievement and an optional bottom sheet state as a
 * Parcelable argument. writeToParcel writes the fields in declaration order, and the nested
 * creator reads them back in that same order, so the two must be edited together.
 */
package com.sysazo.local.sysazo.uicommon.parameter.record

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.record.MyMoveAchievementResponse
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompanyLink

import app.ui.binding.BottomSheetState

@Keep
data class AreaRideRecordDetailInputArg(
   val companyName: String,
   val link: TransportationCompanyLink,
   val achievement: MyMoveAchievementResponse,
   val bottomSheetState: BottomSheetState?,
) : Parcelable {
   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<AreaRideRecordDetailInputArg> = AreaRideRecordDetailInputArgCreator()
   }

   override fun describeContents() = 0

   override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
      writeString(companyName)
      writeParcelable(link, flags)
      writeParcelable(achievement, flags)
      // The nullable enum is stored as a flag int, followed by its constant's name only when
      // present. A non-null state writes 1 and then its name; a null one writes just 0.
      if (bottomSheetState == null) {
         writeInt(0)
      } else {
         writeInt(1)
         writeString(bottomSheetState.name)
      }
   }

   class AreaRideRecordDetailInputArgCreator : Parcelable.Creator<AreaRideRecordDetailInputArg> {
      override fun createFromParcel(source: Parcel): AreaRideRecordDetailInputArg {
         return AreaRideRecordDetailInputArg(
            companyName = source.readString()!!,
            link = source.readParcelable(AreaRideRecordDetailInputArg::class.java.classLoader)!!,
            achievement = source.readParcelable(AreaRideRecordDetailInputArg::class.java.classLoader)!!,
            bottomSheetState = if (source.readInt() == 0) {
               null
            } else {
               // valueOf throws IllegalArgumentException if the stored name matches no constant of
               // BottomSheetState.
               BottomSheetState.valueOf(source.readString()!!)
            }
         )
      }

      override fun newArray(size: Int): Array<AreaRideRecordDetailInputArg?> {
         return arrayOfNulls(size)
      }
   }
}
