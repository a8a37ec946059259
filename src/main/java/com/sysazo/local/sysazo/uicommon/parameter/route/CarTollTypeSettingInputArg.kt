/*
 * Sends an optional default car toll type through a Parcel as an int flag, 0 when absent and 1
 * when present, with the constant's name following only in the present case.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.route.condition.CarTollType

@Keep
data class CarTollTypeSettingInputArg(
    val selectedDefaultCarTollType: CarTollType?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A non-null value writes 1 and then its name, while null falls through to the elvis
        // branch and writes just 0.
        selectedDefaultCarTollType
            ?.also { out.writeInt(1) }
            ?.also { out.writeString(it.name) }
            ?: run { out.writeInt(0) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarTollTypeSettingInputArg> = CarTollTypeSettingInputArgCreator()
    }

    class CarTollTypeSettingInputArgCreator : Parcelable.Creator<CarTollTypeSettingInputArg> {
        override fun createFromParcel(parcel: Parcel): CarTollTypeSettingInputArg {
            // A zero flag gives null without reading further, and a nonzero flag reads the name
            // and converts it with valueOf.
            return CarTollTypeSettingInputArg(
                parcel.takeIf { it.readInt() != 0 }?.let { com.sysazo.local.sysazo.domainmodel.route.condition.CarTollType.valueOf(it.readString()!!) },
            )
        }

        override fun newArray(size: Int): Array<CarTollTypeSettingInputArg?> = arrayOfNulls(size)
    }
}
