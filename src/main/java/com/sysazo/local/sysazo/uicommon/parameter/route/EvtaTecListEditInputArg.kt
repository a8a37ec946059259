/*
 * Carries a list of EvtaTec values through a Parcel. writeToParcel writes the list size and then
 * each element in list order. createFromParcel reads the size first and then reads that many
 * elements back into a new ArrayList.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.transfer.EvtaTec

@Keep
data class EvtaTecListEditInputArg(
    val alarms: List<EvtaTec>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<EvtaTecListEditInputArg> {
        override fun createFromParcel(parcel: Parcel): EvtaTecListEditInputArg {
            // The count comes first because writeToParcel writes alarms.size before any element.
            // An empty list writes 0 and reads back as an empty list.
            val size = parcel.readInt()
            return EvtaTecListEditInputArg(
                alarms = ArrayList<EvtaTec>(size).apply {
                    repeat(size) {
                        // The !! throws if an element reads back as null.
                        val alarm = parcel.readParcelable<EvtaTec>(
                            EvtaTecListEditInputArg::class.java.classLoader
                        )!!
                        add(alarm)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<EvtaTecListEditInputArg?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(alarms.size)
        for (alarm in alarms) {
            parcel.writeParcelable(alarm, flags)
        }
    }
}
