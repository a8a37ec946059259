/*
 * Describes which role a point on a route plays: departure, arrival, or a via stop. Each role is
 * both kotlinx-serializable and Parcelable. Every subtype writes exactly one int to a parcel, and
 * its Creator reads exactly one int back, so the read position advances the same way whichever
 * subtype is stored.
 */
package com.sysazo.local.sysazo.domainmodel.route.parameter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
sealed class RoutePoiType : Parcelable {

	@Keep
	@Serializable
	object Departure : RoutePoiType() {
		@Keep
		@JvmField
		val CREATOR: Parcelable.Creator<Departure> = DepartureCreator()


		class DepartureCreator : Parcelable.Creator<Departure> {
			override fun createFromParcel(parcel: Parcel): Departure {
				parcel.readInt() // parcelableとして明示的にデータを持たないようにするためのdummyデータ.
				return Departure
			}

			override fun newArray(size: Int): Array<Departure?> = arrayOfNulls(size)
		}


		override fun describeContents(): Int = 0

		override fun writeToParcel(out: Parcel, flags: Int) {
			// A constant placeholder so the Creator's readInt has a value to consume; the value
			// itself is ignored on reading.
			out.writeInt(1)
		}
	}

	/**
	 * @param isQuickGo 目的地をQuickGoで登録したかどうか
	 */
	@Keep
	@Serializable
	data class Arrival(val isQuickGo: Boolean = false) : RoutePoiType() {

		class ArrivalCreator : Parcelable.Creator<Arrival> {
			/**
			 * Any non-zero int means true, while writeToParcel only emits 1 or 0.
			 */
			override fun createFromParcel(parcel: Parcel): Arrival = Arrival(parcel.readInt() != 0)

			override fun newArray(size: Int): Array<Arrival?> = arrayOfNulls(size)
		}


		override fun describeContents(): Int = 0

		override fun writeToParcel(out: Parcel, flags: Int) {
			out.writeInt(if (isQuickGo) 1 else 0)
		}

		companion object {
			@Keep
			@JvmField
			val CREATOR: Parcelable.Creator<Arrival> = ArrivalCreator()
		}
	}


	/**
	 * @param index 経由地の配列上のインデックス(0...7)
	 */
	@Keep
	@Serializable
	data class Via(val index: Int) : RoutePoiType() {
		init {
			// The range is 0 until 8, so indices 0 through 7 pass; Via(8) or Via(-1) throws
			// IllegalArgumentException.
			require(index in VIA_MIN_INDEX until VIA_MAX_INDEX + 1L)
		}


		class ViaCreator : Parcelable.Creator<Via> {
			/**
			 * The parcelled int goes through the init check, so an out-of-range value fails here
			 * while unparcelling.
			 */
			override fun createFromParcel(parcel: Parcel): Via = Via(parcel.readInt())

			override fun newArray(size: Int): Array<Via?> = arrayOfNulls(size)
		}


		override fun describeContents(): Int = 0

		override fun writeToParcel(out: Parcel, flags: Int) {
			out.writeInt(index)
		}

		companion object {
			@Keep
			@JvmField
			val CREATOR: Parcelable.Creator<Via> = ViaCreator()
		}
	}

	companion object {
		private const val VIA_MAX_INDEX = 7L
		private const val VIA_MAX = VIA_MAX_INDEX + 1L
		private const val VIA_MIN_INDEX = 0L
	}
}
