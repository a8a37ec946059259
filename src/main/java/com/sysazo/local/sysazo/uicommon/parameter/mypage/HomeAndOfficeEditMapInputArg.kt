/*
 * Packs the arguments for the home/office edit map screen into a Parcel: the place type, an
 * optional registered home or office, and a pop-back flag. The creator reads the fields in exactly
 * the order writeToParcel writes them: enum name, nested parcelable, then int. Any change to one
 * side must be mirrored on the other.
 */
package com.sysazo.local.sysazo.uicommon.parameter.mypage

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyHomeOffice
import app.lanrazo.MyPlaceType

/** 自宅会社地点の編集画面の引数 */
@Keep
data class HomeAndOfficeEditMapInputArg(
    val type: MyPlaceType,
    val registeredHomeOffice: MyHomeOffice? = null,
    val popBackWhenRegistered: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeParcelable(registeredHomeOffice, flags)
        // The Boolean travels as an int, 1 or 0; reading tests != 0, so any nonzero value becomes
        // true.
        parcel.writeInt(if (popBackWhenRegistered) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = HomeAndOfficeEditMapInputArgCreator()
    }

    class HomeAndOfficeEditMapInputArgCreator : Parcelable.Creator<HomeAndOfficeEditMapInputArg> {
        override fun createFromParcel(parcel: Parcel): HomeAndOfficeEditMapInputArg {
            val type = MyPlaceType.valueOf(parcel.readString()!!)
            // The result stays nullable, matching registeredHomeOffice, which defaults to null
            // when no home or office is registered yet.
            val homeOffice = parcel.readParcelable<MyHomeOffice>(HomeAndOfficeEditMapInputArg::class.java.classLoader)
            val popBackWhenRegistered = parcel.readInt() != 0
            return HomeAndOfficeEditMapInputArg(type, homeOffice, popBackWhenRegistered)
        }

        override fun newArray(size: Int): Array<HomeAndOfficeEditMapInputArg?> {
            return arrayOfNulls(size)
        }
    }
}
