/*
 * Carries a from-here route re-search selection between Android components through hand-written
 * Parcelable code, so writeToParcel and CREATOR must keep the same field order.
 */
package com.sysazo.local.sysazo.domainmodel.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.route.parameter.RouteSearchRequest

/**
 * 経路再探索結果(経路選択用)
 *
 * @property selectIndex 選択したルートのインデックス
 * @property startIndex 開始インデックス
 * @property parameter 検索を行ったときのパラメータ
 */
@Keep
data class SearchFromHereRouteSelectionResult(
    val selectIndex: Int,
    val startIndex: Int,
    val parameter: RouteSearchRequest
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(selectIndex)
        out.writeInt(startIndex)
        // writeParcelable also records the class name, so readParcelable can rebuild the concrete
        // request type.
        out.writeParcelable(parameter, flags)
    }

    /**
     * The single-argument readParcelable used below is deprecated on newer API levels, hence the
     * suppression.
     */
    @Suppress("DEPRECATION")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchFromHereRouteSelectionResult> =
            object : Parcelable.Creator<SearchFromHereRouteSelectionResult> {
                override fun createFromParcel(parcel: Parcel): SearchFromHereRouteSelectionResult {
                    // The reads mirror writeToParcel: first selectIndex, then startIndex, then the
                    // request, and !! throws if the request comes back null.
                    return SearchFromHereRouteSelectionResult(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readParcelable(SearchFromHereRouteSelectionResult::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<SearchFromHereRouteSelectionResult?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
