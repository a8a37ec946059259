/*
 * Carries an optional default car regulation type through a Parcel. Null is written as a flag of
 * 0, and a present value as a flag of 1 followed by the enum constant's name.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.route.condition.CarRegulationType

@Keep
data class CarRegulationTypeSettingInputArg(
    val selectedDefaultCarRegulationType: CarRegulationType?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For a present value, the two also-blocks write 1 and then the name; only a null receiver
        // reaches run, which writes 0 alone.
        selectedDefaultCarRegulationType
            ?.also { out.writeInt(1) }
            ?.also { out.writeString(it.name) }
            ?: run { out.writeInt(0) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarRegulationTypeSettingInputArg> = CarRegulationTypeSettingInputArgCreator()
    }

    class CarRegulationTypeSettingInputArgCreator : Parcelable.Creator<CarRegulationTypeSettingInputArg> {
        override fun createFromParcel(parcel: Parcel): CarRegulationTypeSettingInputArg {
            // takeIf consumes the flag before deciding, and valueOf throws if the stored name
            // matches no constant.
            return CarRegulationTypeSettingInputArg(
                parcel.takeIf { it.readInt() != 0 }?.let { com.sysazo.local.sysazo.domainmodel.route.condition.CarRegulationType.valueOf(it.readString()!!) },
            )
        }

        override fun newArray(size: Int): Array<CarRegulationTypeSettingInputArg?> = arrayOfNulls(size)
    }
}
