/*
 * Passes a list of transport payment methods through a Parcel as a count followed by one
 * parcelable per method, and rebuilds the list in the same order when read. Writer and reader must
 * agree on this layout, because any field written before the list would shift what readInt returns
 * as the size.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod
import java.util.ArrayList

@Keep
data class BusPaymentMethodListSettingInputArg(
    val selectingBusPaymentMethodList: List<TransportPaymentMethod>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // List size first, then each element
        out.writeInt(selectingBusPaymentMethodList.size)
        for (method in selectingBusPaymentMethodList) {
            out.writeParcelable(method, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusPaymentMethodListSettingInputArg> = BusPaymentMethodListSettingInputArgCreator()
    }

    class BusPaymentMethodListSettingInputArgCreator : Parcelable.Creator<BusPaymentMethodListSettingInputArg> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): BusPaymentMethodListSettingInputArg {
            // A stored size of zero yields an empty list; with two methods written, two
            // readParcelable calls follow.
            val size = parcel.readInt()
            val list = ArrayList<TransportPaymentMethod?>(size)
            repeat(size) {
                // Each element is resolved with this class's class loader.
                list.add(parcel.readParcelable(BusPaymentMethodListSettingInputArg::class.java.classLoader))
            }
            return BusPaymentMethodListSettingInputArg(
                selectingBusPaymentMethodList = list as List<TransportPaymentMethod>,
            )
        }

        override fun newArray(size: Int): Array<BusPaymentMethodListSettingInputArg?> = arrayOfNulls(size)
    }
}
