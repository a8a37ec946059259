/*
 * Carries optional Shinkansen filter settings across a Parcel: a receiver navigation id, the
 * selected Shinkansen train types and a list of line ids. Each of the first two fields is prefixed
 * with a 1 or 0 presence flag, so a null value and an empty list come back distinct. The string
 * list relies on Parcel's own null handling instead. The creator must consume values in the same
 * order writeToParcel produces them.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.route.condition.ShinkansenTypeTrain

@Keep
data class ShinkansenFilterSettingInputArg(
    val receiverNavigationId: Int? = null,
    val selectingShinkansenTypeList: List<@JvmSuppressWildcards ShinkansenTypeTrain>? = null,
    val lineIdList: List<String>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (receiverNavigationId != null) {
            dest.writeInt(1)
            dest.writeInt(receiverNavigationId)
        } else {
            // When the value is absent only the 0 flag is written, so the reader must not read a
            // value after it.
            dest.writeInt(0)
        }
        if (selectingShinkansenTypeList != null) {
            dest.writeInt(1)
            // A list of three train types is written as 1, 3, then three parcelables; an empty
            // list is written as 1, 0.
            dest.writeInt(selectingShinkansenTypeList.size)
            selectingShinkansenTypeList.forEach {
                dest.writeParcelable(it, flags)
            }
        } else {
            dest.writeInt(0)
        }
        // writeStringList accepts null and createStringArrayList returns null for it, so no extra
        // flag is needed.
        dest.writeStringList(lineIdList)
    }

    class ShinkansenFilterSettingInputArgCreator : Parcelable.Creator<ShinkansenFilterSettingInputArg> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ShinkansenFilterSettingInputArg {
            // A leading 0 marks a null value, anything else a present one
            val receiverNavigationId = if (parcel.readInt() == 0) null else parcel.readInt()
            var selectingShinkansenTypeList: ArrayList<ShinkansenTypeTrain?>? = null
            // Any nonzero flag counts as present; when the flag is 0 the list stays null.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                selectingShinkansenTypeList = ArrayList(size)
                repeat(size) {
                    selectingShinkansenTypeList.add(
                        parcel.readParcelable(ShinkansenFilterSettingInputArg::class.java.classLoader)
                    )
                }
            }
            val lineIdList = parcel.createStringArrayList()
            return ShinkansenFilterSettingInputArg(
                receiverNavigationId,
                selectingShinkansenTypeList as List<ShinkansenTypeTrain>?,
                lineIdList,
            )
        }

        override fun newArray(size: Int): Array<ShinkansenFilterSettingInputArg?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShinkansenFilterSettingInputArg> = ShinkansenFilterSettingInputArgCreator()
    }
}
