/*
 * Carries a POI search request (a keyword, an area, a center location and an optional tag filter)
 * between screens as a Parcelable. The outer class is parceled by hand, while the center-location
 * variants use @Parcelize. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order: word, area name, center location, filter.
 */
package com.sysazo.local.sysazo.uicommon.parameter.poi

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.common.CountryCode

import kotlinx.parcelize.Parcelize

import app.spot.tag.SpotTagFilter

@Keep
data class PoiSearchInput(
    val word: String,
    val area: Area,
    val centerLocation: CenterLocation,
    val categorySearchType: SpotTagFilter? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The building tab is shown only for a non-empty word, the JAPAN area and no tag filter; for
     * example, word "cafe" with area TAIWAN gives false.
     */
    fun shouldShowBuildingTab(): Boolean {
        return word.isNotEmpty() && area == Area.JAPAN && categorySearchType == null
    }

    @Keep
    enum class Area(val code: CountryCode) {
        JAPAN(CountryCode.JAPAN),
        TAIWAN(CountryCode.TAIWAN),
        /**
         * HAWAII shares the USA country code and has no code of its own.
         */
        HAWAII(CountryCode.USA),
        GUAM(CountryCode.GUAM),
        SINGAPORE(CountryCode.SINGAPORE),
        THAILAND(CountryCode.THAILAND);

        companion object
    }

    sealed class CenterLocation : Parcelable {

        @Parcelize
        object Current : CenterLocation()

        @Parcelize
        object Default : CenterLocation()

        @Parcelize
        object Nearest : CenterLocation()

        @Parcelize
        data class Specific(val location: NTGeoLocation, val showCenterPin: Boolean) : CenterLocation()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(word)
        // The area is stored by its enum name, so renaming a constant breaks parcels written
        // before the rename.
        out.writeString(area.name)
        out.writeParcelable(centerLocation, flags)
        // The filter may be null; writeParcelable records the null, and readParcelable gives it
        // back as null.
        out.writeParcelable(categorySearchType, flags)
    }

    companion object CREATOR : Parcelable.Creator<PoiSearchInput> {
        /**
         * The !! checks throw if word or centerLocation comes back null, and valueOf throws if the
         * stored area name matches no constant.
         */
        override fun createFromParcel(parcel: Parcel): PoiSearchInput {
            return PoiSearchInput(
                word = parcel.readString()!!,
                area = Area.valueOf(parcel.readString()!!),
                centerLocation = parcel.readParcelable(PoiSearchInput::class.java.classLoader)!!,
                categorySearchType = parcel.readParcelable(PoiSearchInput::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<PoiSearchInput?> = arrayOfNulls(size)
    }
}
