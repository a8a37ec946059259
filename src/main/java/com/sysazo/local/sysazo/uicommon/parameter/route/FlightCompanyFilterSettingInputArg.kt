/*
 * Sends a list of flight companies through a Parcel by writing the count and then each company as
 * a parcelable. It reads them back using the same count, so the list order is kept.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.route.condition.FlightCompany
import java.util.ArrayList

@Keep
data class FlightCompanyFilterSettingInputArg(
    val selectingFlightCompanyList: List<FlightCompany>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // List size first, then each element
        out.writeInt(selectingFlightCompanyList.size)
        for (company in selectingFlightCompanyList) {
            out.writeParcelable(company, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightCompanyFilterSettingInputArg> = FlightCompanyFilterSettingInputArgCreator()
    }

    class FlightCompanyFilterSettingInputArgCreator : Parcelable.Creator<FlightCompanyFilterSettingInputArg> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): FlightCompanyFilterSettingInputArg {
            // The size must be read before any element; for a list of three companies, three
            // parcelables follow it.
            val size = parcel.readInt()
            val list = ArrayList<FlightCompany?>(size)
            repeat(size) {
                // Each company is resolved with this class's class loader.
                list.add(parcel.readParcelable(FlightCompanyFilterSettingInputArg::class.java.classLoader))
            }
            return FlightCompanyFilterSettingInputArg(
                selectingFlightCompanyList = list as List<FlightCompany>,
            )
        }

        override fun newArray(size: Int): Array<FlightCompanyFilterSettingInputArg?> = arrayOfNulls(size)
    }
}
