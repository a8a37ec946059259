/*
 * Carries a chosen DarkModeType to the selection sheet through an Android Parcel. Only the enum
 * constant's name is stored as one string and rebuilt with valueOf. writeToParcel and the nested
 * creator must keep to that single-string layout.
 */
package com.sysazo.local.sysazo.uicommon.parameter.mypage

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.ui.DarkModeType

/** ダークモード種類選択シートの引数 */
@Keep
data class DarkModeTypeSelectSheetInputArg(
    val darkModeType: DarkModeType
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(darkModeType.name)
    }

    companion object {
        @JvmField
        val CREATOR = DarkModeTypeSelectSheetInputArgCreator()
    }

    class DarkModeTypeSelectSheetInputArgCreator :
        Parcelable.Creator<DarkModeTypeSelectSheetInputArg> {
        override fun createFromParcel(parcel: Parcel): DarkModeTypeSelectSheetInputArg {
            // valueOf throws if the stored name matches no current constant, and the !! throws if
            // the string read back is null.
            return DarkModeTypeSelectSheetInputArg(
                darkModeType = DarkModeType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<DarkModeTypeSelectSheetInputArg?> {
            return arrayOfNulls(size)
        }
    }
}
