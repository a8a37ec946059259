/*
 * Lets Room keep an Android Bundle in a byte-array column by writing it into a pooled Parcel and
 * marshalling it, then reversing the process on read.
 */
package com.sysazo.infrastructure.database.helper

import android.os.Bundle
import android.os.Parcel

import androidx.room.TypeConverter

class SaveBundleConverter {

    private fun marshallBundle(bundle: Bundle): ByteArray {
        val parcel = Parcel.obtain()
        bundle.writeToParcel(parcel, 0)
        val bytes = parcel.marshall()
        parcel.recycle()
        return bytes
    }

    private fun unMarshallBundle(bytes: ByteArray): Bundle {
        val parcel = Parcel.obtain()
        parcel.unmarshall(bytes, 0, bytes.size)
        // Unmarshall leaves the position at the end, so rewinding lets readBundle start from the
        // first byte.
        parcel.setDataPosition(0)
        val bundle = parcel.readBundle()
        parcel.recycle()
        // A null read becomes an empty Bundle.
        return bundle ?: run { Bundle() }
    }

    @TypeConverter
    fun fromBundleToContentValues(bundle: Bundle) = marshallBundle(bundle)

    @TypeConverter
    fun fromContentValuesToBundle(bytes: ByteArray) = unMarshallBundle(bytes)
}
