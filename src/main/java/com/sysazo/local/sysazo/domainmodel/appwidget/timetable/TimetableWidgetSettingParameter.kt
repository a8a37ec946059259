/*
 * Carries a node, a link id and name, a transport direction and a direction label between Android
 * components as a Parcelable. The private Parcel constructor reads the fields in the same order
 * writeToParcel writes them. The CREATOR companion's createFromParcel hands the Parcel to that
 * constructor.
 */
package com.sysazo.local.sysazo.domainmodel.appwidget.timetable

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.node.BaseNode
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType

@Keep
data class TimetableWidgetSettingParameter(
    val node: BaseNode,
    val linkId: String,
    val linkName: String,
    val direction: TransportDirectionType,
    val directionName: String
) : Parcelable {
    /**
     * Every field is required here: a missing value fails the !! check. The direction is rebuilt
     * from its enum name, so a name unknown to TransportDirectionType throws.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable<BaseNode>(TimetableWidgetSettingParameter::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        enumValueOf(parcel.readString()!!),
        parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(node, flags)
        out.writeString(linkId)
        out.writeString(linkName)
        // The enum's name is written, not its ordinal, so the reader depends only on the
        // constant's name.
        out.writeString(direction.name)
        out.writeString(directionName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimetableWidgetSettingParameter> {
        override fun createFromParcel(parcel: Parcel): TimetableWidgetSettingParameter {
            return TimetableWidgetSettingParameter(parcel)
        }

        override fun newArray(size: Int): Array<TimetableWidgetSettingParameter?> {
            return arrayOfNulls(size)
        }
    }
}
