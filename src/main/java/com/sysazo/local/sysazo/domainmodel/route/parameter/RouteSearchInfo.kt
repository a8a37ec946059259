/*
 * Packs the base search parameters, the point inputs and an optional cache tag into one
 * Parcelable. writeToParcel writes the three in that order, and the Creator reads them back in the
 * same order, so the two must be changed together.
 */
package com.sysazo.local.sysazo.domainmodel.route.parameter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import route.cache.FlagParcelable

@Keep
data class RouteSearchInfo(
	val routeSearchBaseParameter: RouteSearchBaseParameter.Normal,
	val routePoiInputs: RoutePoiInputs,
	val routeCacheTag: FlagParcelable? = null
) : Parcelable {

	class RouteSearchInfoCreator : Parcelable.Creator<RouteSearchInfo> {
		override fun createFromParcel(parcel: Parcel): RouteSearchInfo = with(parcel) {
			RouteSearchInfo(
				RouteSearchBaseParameter.Normal.CREATOR.createFromParcel(parcel),
				RoutePoiInputs.CREATOR.createFromParcel(parcel),
				if (readInt() == 0) null else FlagParcelable.CREATOR.createFromParcel(this)
			)
		}

		override fun newArray(size: Int): Array<RouteSearchInfo?> = arrayOfNulls(size)
	}


	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		routeSearchBaseParameter.writeToParcel(out, flags)
		routePoiInputs.writeToParcel(out, flags)
		if (routeCacheTag == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			routeCacheTag.writeToParcel(out, flags)
		}
	}

	companion object {
		@Keep
		@JvmField
		val CREATOR: Parcelable.Creator<RouteSearchInfo> = RouteSearchInfoCreator()
	}
}
