/*
 * Holds a node's id and name as an immutable value that can be stored with kotlinx.serialization
 * or passed through an Android Parcel. The parcel code writes and reads the same two strings in
 * the same order, id then name, and the getters just return the properties.
 */
package com.sysazo.local.sysazo.domainmodel.node

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BaseNodeImpl(
    @get:JvmName("id") val id: String,
    @get:JvmName("name") val name: String,
) : BaseNode, Parcelable {

    // BaseNode is a Java interface, so its getters are implemented as functions.
    override fun getId(): String = id

    override fun getName(): String = name

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseNodeImpl> = object : Parcelable.Creator<BaseNodeImpl> {
            override fun createFromParcel(parcel: Parcel): BaseNodeImpl {
                // Reads must follow the order used in writeToParcel. A null string read back
                // throws here, because both fields are non-null.
                return BaseNodeImpl(
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<BaseNodeImpl?> {
                return arrayOfNulls(size)
            }
        }
    }
}
