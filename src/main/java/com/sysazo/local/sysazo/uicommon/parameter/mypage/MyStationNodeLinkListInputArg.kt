/*
 * Packs a node and an optional list of my-stations into a Parcel for the link-list screen.
 * writeToParcel puts the node first, then a presence flag, then a count followed by each station.
 * The creator walks the same sequence to rebuild the object, so both sides must keep this layout
 * in step.
 */
package com.sysazo.local.sysazo.uicommon.parameter.mypage

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.mypage.MyStation
import com.sysazo.local.sysazo.domainmodel.node.BaseNode

@Keep
data class MyStationNodeLinkListInputArg(
    val node: BaseNode,
    val myStationList: List<MyStation>?,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(node, flags)
        // The 0/1 flag keeps null apart from an empty list. For example, two stations write 1, 2,
        // then two parcelables, while an empty list writes 1, 0.
        if (myStationList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(myStationList.size)
            for (myStation in myStationList) {
                parcel.writeParcelable(myStation, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = MyStationNodeLinkListInputArgCreator()
    }

    class MyStationNodeLinkListInputArgCreator : Parcelable.Creator<MyStationNodeLinkListInputArg> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): MyStationNodeLinkListInputArg {
            // The !! enforces the non-null node property; a parcel holding a null node throws
            // here.
            val node = parcel.readParcelable<BaseNode>(MyStationNodeLinkListInputArg::class.java.classLoader)!!
            val myStationList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The capacity comes from the stored count, and repeat reads exactly that many
                // entries, so the parcel position ends right after the list.
                val list = ArrayList<MyStation?>(size)
                repeat(size) {
                    list.add(parcel.readParcelable(MyStationNodeLinkListInputArg::class.java.classLoader))
                }
                // The unchecked cast, suppressed above, turns the ArrayList of nullable stations
                // into the declared List<MyStation>.
                list as List<MyStation>
            }
            return MyStationNodeLinkListInputArg(node, myStationList)
        }

        override fun newArray(size: Int): Array<MyStationNodeLinkListInputArg?> {
            return arrayOfNulls(size)
        }
    }
}
