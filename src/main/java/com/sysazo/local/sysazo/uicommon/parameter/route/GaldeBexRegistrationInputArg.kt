/*
 * Carries a pass group and its commuter fare sections through a Parcel. The group goes first as
 * its enum name, then the section count, then each section as a parcelable. createFromParcel reads
 * in exactly this order, so moving or adding a field on one side needs the same change on the
 * other.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFareSection
import com.sysazo.local.sysazo.domainmodel.route.commuter.GaldeBexGroup
import java.util.ArrayList

@Keep
data class GaldeBexRegistrationInputArg(
    val passGroup: GaldeBexGroup,
    val sections: List<CommuterFareSection>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The group is stored by name rather than ordinal, and valueOf on the read side throws if
        // no constant has that name.
        out.writeString(passGroup.name)
        // List size first, then each element
        out.writeInt(sections.size)
        for (section in sections) {
            out.writeParcelable(section, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GaldeBexRegistrationInputArg> = GaldeBexRegistrationInputArgCreator()
    }

    class GaldeBexRegistrationInputArgCreator : Parcelable.Creator<GaldeBexRegistrationInputArg> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): GaldeBexRegistrationInputArg {
            // The group string is read before the size to match the write order; !! throws if a
            // null string was read.
            val passGroup = parcel.readString()!!.let { com.sysazo.local.sysazo.domainmodel.route.commuter.GaldeBexGroup.valueOf(it) }
            val size = parcel.readInt()
            val list = ArrayList<CommuterFareSection?>(size)
            repeat(size) {
                // For two sections written, two parcelables are read and appended in their
                // original order.
                list.add(parcel.readParcelable(GaldeBexRegistrationInputArg::class.java.classLoader))
            }
            return GaldeBexRegistrationInputArg(
                passGroup = passGroup,
                sections = list as List<CommuterFareSection>,
            )
        }

        override fun newArray(size: Int): Array<GaldeBexRegistrationInputArg?> = arrayOfNulls(size)
    }
}
