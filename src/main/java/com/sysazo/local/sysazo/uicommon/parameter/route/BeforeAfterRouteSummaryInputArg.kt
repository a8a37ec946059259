/*
 * Carries one normal route search parameter between Android components by writing it into a Parcel
 * and rebuilding it through the CREATOR field. The parameter is the only value written, so
 * createFromParcel reads exactly one parcelable, and the two methods must stay in step if fields
 * are added.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter

@Keep
data class BeforeAfterRouteSummaryInputArg(
    val parameter: RouteSearchParameter.Normal,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(parameter, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BeforeAfterRouteSummaryInputArg> = BeforeAfterRouteSummaryInputArgCreator()
    }

    class BeforeAfterRouteSummaryInputArgCreator : Parcelable.Creator<BeforeAfterRouteSummaryInputArg> {
        override fun createFromParcel(parcel: Parcel): BeforeAfterRouteSummaryInputArg {
            // The !! throws if the parcel held null where the parameter was expected.
            return BeforeAfterRouteSummaryInputArg(
                parcel.readParcelable<RouteSearchParameter.Normal>(BeforeAfterRouteSummaryInputArg::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<BeforeAfterRouteSummaryInputArg?> = arrayOfNulls(size)
    }
}
