/*
 * Describes what kind of link a timetable entry is: a transport with a TransportType, a rail link
 * known only by name, or unknown. Serialization goes through TransportLinkTypeSerializer instead
 * of a generated serializer, while each subclass also keeps its own serializable form.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.timetable

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import serializers.TransportLinkTypeSerializer

@Keep
@Serializable(with = TransportLinkTypeSerializer::class)
sealed class TransportLinkType : Parcelable {

    /**
     * Only a Transport link yields a type, so a Rail link returns null here.
     */
    fun transportTypeOrNull(): TransportType? {
        return when (this) {
            is Rail -> null
            is Transport -> type
            is Unknown -> null
        }
    }

    /** Like [transportTypeOrNull], but a [Rail] link counts as [TransportType.TRAIN]. */
    fun transportTypeRailAsTrainOrNull(): TransportType? {
        return when (this) {
            is Rail -> TransportType.TRAIN
            is Transport -> type
            is Unknown -> null
        }
    }

    @Keep
    @Parcelize
    @Serializable
    data class Transport(val type: TransportType) : TransportLinkType()

    @Keep
    @Parcelize
    @Serializable
    data class Rail(val name: String) : TransportLinkType()

    @Keep
    @Parcelize
    @Serializable
    object Unknown : TransportLinkType()
}
