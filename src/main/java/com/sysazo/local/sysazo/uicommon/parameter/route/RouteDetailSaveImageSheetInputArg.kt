/*
 * Wraps the URI of a route image in a Parcelable argument. writeToParcel stores the Uri as a
 * single parcelable. The private constructor reads it back with this class's class loader and
 * asserts it non-null. CREATOR is what the platform calls to rebuild an instance.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RouteDetailSaveImageSheetInputArg(
    val routeImageUri: Uri
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable<Uri>(RouteDetailSaveImageSheetInputArg::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(routeImageUri, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RouteDetailSaveImageSheetInputArg> {
        override fun createFromParcel(parcel: Parcel): RouteDetailSaveImageSheetInputArg {
            return RouteDetailSaveImageSheetInputArg(parcel)
        }

        override fun newArray(size: Int): Array<RouteDetailSaveImageSheetInputArg?> {
            return arrayOfNulls(size)
        }
    }
}
