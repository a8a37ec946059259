/*
 * Carries the route-search conditions from a response and converts them two ways:
 * kotlinx.serialization maps JSON onto the properties, and a hand-written Parcelable
 * implementation moves them through an Android Parcel. Every property is nullable, so a setting
 * the response leaves out stays null rather than taking a made-up default. The writeToParcel
 * method and CREATOR.createFromParcel must handle the fields in exactly the constructor's order,
 * because the reader passes its values by position. Nested FreePass, ShinkansenTypeTrain,
 * FlightCompany and CarCustom values are written and read through their own writeToParcel and
 * CREATOR.
 */
package com.sysazo.local.sysazo.domainmodel.route.condition

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType
import com.sysazo.local.sysazo.domainmodel.route.constant.ShareCycleProvider
import com.sysazo.local.sysazo.domainmodel.route.constant.WalkSpeed
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.ShareCycleProviderSetSerializer

/**
 * Keep stops code shrinking from removing or renaming this class. Each property defaults to null,
 * so a JSON key that is absent decodes to null.
 */
@Keep
@Serializable
data class RouteSearchConditionContentsResponseParameter(
   val isUseLocalTrain: Boolean? = null,
   val isUseSuperExpressTrain: Boolean? = null,
   val isUseUltraExpressTrain: Boolean? = null,
   val isUseBus: Boolean? = null,
   val isUseHighwayBus: Boolean? = null,
   val isUseFlight: Boolean? = null,
   val isUseFerry: Boolean? = null,
   val isUseCar: Boolean? = null,
   val isUseTaxi: Boolean? = null,
   @SerialName("isUseMyCar") val isUseCarCustom: Boolean? = null,
   val isUseBicycle: Boolean? = null,
   val isUseShareCycle: Boolean? = null,
   @Serializable(with = ShareCycleProviderSetSerializer::class) val shareCycleProviders: Set<ShareCycleProvider>? = null,
   @SerialName("specialPass") val freePass: FreePass? = null,
   @SerialName("isSpecialPassFare") val isFreePassFare: Boolean? = null,
   @SerialName("usingShinkansenTypes") val shinkansenTypeList: List<ShinkansenTypeTrain>? = null,
   @SerialName("usingFlightCompanies") val flightCompanyList: List<FlightCompany>? = null,
   val isFlightCompanyFilter: Boolean? = null,
   @SerialName("dispFare") val fareDisplayType: FareDisplayType? = null,
   val walkSpeed: WalkSpeed? = null,
   val bicycleSpeed: Int? = null,
   @SerialName("carRegulation") val carCustom: CarCustom? = null,
   val isTollRoadPriority: Boolean? = null,
   val isVicsConsider: Boolean? = null,
   val isSmartIcConsider: Boolean? = null,
   val isCarFerryConsider: Boolean? = null,
   val isDelayConsider: Boolean? = null,
   val realtimeDelayTypes: String? = null,
) : Parcelable {
   // Zero means the parcel holds no file descriptors.
   override fun describeContents() = 0

   // The flags are passed unchanged to the nested writeToParcel calls.
   override fun writeToParcel(out: Parcel, flags: Int) {
      // Each nullable field starts with a presence int, 0 for null and 1 otherwise, and only a
      // present field writes its value after it.
      with(out) {
         // A Boolean takes two ints, so true writes 1, 1, false writes 1, 0 and null writes just
         // 0.
         if(isUseLocalTrain == null) { writeInt(0) } else { writeInt(1); writeInt(if(isUseLocalTrain) 1 else 0) }
         if(isUseSuperExpressTrain == null) { writeInt(0) } else { writeInt(1); writeInt(if(isUseSuperExpressTrain) 1 else 0) }
         if(isUseUltraExpressTrain == null) { writeInt(0) } else { writeInt(1); writeInt(if(isUseUltraExpressTrain) 1 else 0) }
         if(isUseBus == null) { writeInt(0) } else { writeInt(1); writeInt(if(isUseBus) 1 else 0) }
         if(isUseHighwayBus == null) { writeInt(0) } else { writeInt(1); writeInt(if(isUseHighwayBus) 1 else 0) }
         if(isUseFlight == null) { writeInt(0) } else { writeInt(1); writeInt(if(isUseFlight) 1 else 0) }
         if(isUseFerry == null) { writeInt(0) } else { writeInt(1); writeInt(if(isUseFerry) 1 else 0) }
         if(isUseCar == null) { writeInt(0) } else { writeInt(1); writeInt(if(isUseCar) 1 else 0) }
         if(isUseTaxi == null) { writeInt(0) } else { writeInt(1); writeInt(if(isUseTaxi) 1 else 0) }
         if(isUseCarCustom == null) { writeInt(0) } else { writeInt(1); writeInt(if(isUseCarCustom) 1 else 0) }
         if(isUseBicycle == null) { writeInt(0) } else { writeInt(1); writeInt(if(isUseBicycle) 1 else 0) }
         if(isUseShareCycle == null) { writeInt(0) } else { writeInt(1); writeInt(if(isUseShareCycle) 1 else 0) }
         // The set is written as a count followed by one enum name per element, so a set of two
         // providers writes 1, 2 and then two strings. When reading, valueOf throws if a name
         // matches no ShareCycleProvider constant. Names come back in the order they were written.
         if(shareCycleProviders == null) { writeInt(0) } else { writeInt(1); writeInt(shareCycleProviders.size); shareCycleProviders.forEach { writeString(it.name) } }
         // FreePass writes its own fields inline after the flag, so its CREATOR has to consume
         // exactly those bytes before the next field is read.
         if(freePass == null) { writeInt(0) } else { writeInt(1); freePass.writeToParcel(out, flags) }
         if(isFreePassFare == null) { writeInt(0) } else { writeInt(1); writeInt(if(isFreePassFare) 1 else 0) }
         // Each list writes its size before its elements, and the reader uses that size to decide
         // how many elements to create.
         if(shinkansenTypeList == null) { writeInt(0) } else { writeInt(1); writeInt(shinkansenTypeList.size); shinkansenTypeList.forEach { it.writeToParcel(out, flags) } }
         if(flightCompanyList == null) { writeInt(0) } else { writeInt(1); writeInt(flightCompanyList.size); flightCompanyList.forEach { it.writeToParcel(out, flags) } }
         if(isFlightCompanyFilter == null) { writeInt(0) } else { writeInt(1); writeInt(if(isFlightCompanyFilter) 1 else 0) }
         // An enum is stored by its constant name and read back with valueOf, so renaming a
         // constant breaks reading of parcels written under the old name.
         if(fareDisplayType == null) { writeInt(0) } else { writeInt(1); writeString(fareDisplayType.name) }
         if(walkSpeed == null) { writeInt(0) } else { writeInt(1); writeString(walkSpeed.name) }
         // The Int follows its flag as is, so a speed of 15 writes 1, 15.
         if(bicycleSpeed == null) { writeInt(0) } else { writeInt(1); writeInt(bicycleSpeed) }
         if(carCustom == null) { writeInt(0) } else { writeInt(1); carCustom.writeToParcel(out, flags) }
         if(isTollRoadPriority == null) { writeInt(0) } else { writeInt(1); writeInt(if(isTollRoadPriority) 1 else 0) }
         if(isVicsConsider == null) { writeInt(0) } else { writeInt(1); writeInt(if(isVicsConsider) 1 else 0) }
         if(isSmartIcConsider == null) { writeInt(0) } else { writeInt(1); writeInt(if(isSmartIcConsider) 1 else 0) }
         if(isCarFerryConsider == null) { writeInt(0) } else { writeInt(1); writeInt(if(isCarFerryConsider) 1 else 0) }
         if(isDelayConsider == null) { writeInt(0) } else { writeInt(1); writeInt(if(isDelayConsider) 1 else 0) }
         // This field has no presence flag because Parcel.writeString accepts null and readString
         // returns it.
         writeString(realtimeDelayTypes)
      }
   }

   companion object {
      /**
       * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
       * mechanism looks for it.
       */
      @JvmField
      val CREATOR = object : Parcelable.Creator<RouteSearchConditionContentsResponseParameter> {
         // Kotlin evaluates arguments left to right, so the reads run in the written order. In
         // each Boolean entry the first readInt is the presence flag and the second is the value.
         override fun createFromParcel(parcel: Parcel): RouteSearchConditionContentsResponseParameter {
            // The arguments are positional and must stay in step with both the constructor
            // parameters and writeToParcel. Adding, removing or reordering a field in only one of
            // these three places shifts every later read onto the wrong ints.
            return RouteSearchConditionContentsResponseParameter(
               if(parcel.readInt() == 0) null else parcel.readInt() != 0,
               if(parcel.readInt() == 0) null else parcel.readInt() != 0,
               if(parcel.readInt() == 0) null else parcel.readInt() != 0,
               if(parcel.readInt() == 0) null else parcel.readInt() != 0,
               if(parcel.readInt() == 0) null else parcel.readInt() != 0,
               if(parcel.readInt() == 0) null else parcel.readInt() != 0,
               if(parcel.readInt() == 0) null else parcel.readInt() != 0,
               if(parcel.readInt() == 0) null else parcel.readInt() != 0,
               if(parcel.readInt() == 0) null else parcel.readInt() != 0,
               if(parcel.readInt() == 0) null else parcel.readInt() != 0,
               if(parcel.readInt() == 0) null else parcel.readInt() != 0,
               if(parcel.readInt() == 0) null else parcel.readInt() != 0,
               if(parcel.readInt() == 0) null else mutableSetOf<ShareCycleProvider>().apply { repeat(parcel.readInt()) { add(ShareCycleProvider.valueOf(parcel.readString()!!)) } },
               if(parcel.readInt() == 0) null else FreePass.CREATOR.createFromParcel(parcel),
               if(parcel.readInt() == 0) null else parcel.readInt() != 0,
               if(parcel.readInt() == 0) null else MutableList(parcel.readInt()) { ShinkansenTypeTrain.CREATOR.createFromParcel(parcel) },
               if(parcel.readInt() == 0) null else MutableList(parcel.readInt()) { FlightCompany.CREATOR.createFromParcel(parcel) },
               if(parcel.readInt() == 0) null else parcel.readInt() != 0,
               if(parcel.readInt() == 0) null else FareDisplayType.valueOf(parcel.readString()!!),
               if(parcel.readInt() == 0) null else WalkSpeed.valueOf(parcel.readString()!!),
               if(parcel.readInt() == 0) null else parcel.readInt(),
               if(parcel.readInt() == 0) null else CarCustom.CREATOR.createFromParcel(parcel),
               if(parcel.readInt() == 0) null else parcel.readInt() != 0,
               if(parcel.readInt() == 0) null else parcel.readInt() != 0,
               if(parcel.readInt() == 0) null else parcel.readInt() != 0,
               if(parcel.readInt() == 0) null else parcel.readInt() != 0,
               if(parcel.readInt() == 0) null else parcel.readInt() != 0,
               parcel.readString(),
            )
         }
         // Returns an array of nulls of the requested size for Parcel to fill when it reads arrays
         // of this type.
         override fun newArray(size: Int) = arrayOfNulls<RouteSearchConditionContentsResponseParameter?>(size)
      }
   }
}
