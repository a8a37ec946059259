/*
 * Models one highlighted item on a route as either a movement leg, with optional line styling and
 * share-cycle data, or a named point, serialized through a custom serializer.
 */
package com.sysazo.local.sysazo.domainmodel.route

import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.route.constant.ShareCycleProvider
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.RouteHighlightSerializer

@Keep
@Serializable(RouteHighlightSerializer::class)
sealed class RouteHighlight {

    abstract val type: String

    @Keep
    @Serializable
    data class Move(
        override val type: String,
        val move: MoveType? = null,
        val lineColor: String? = null,
        val lineShortName: String? = null,
        val lineShortNameColor: String? = null,
        val linkId: String? = null,
        val lineIconType: String? = null,
        @SerialName("shareCycleProviderId")
        val shareCycleProvider: ShareCycleProvider? = null,
    ) : RouteHighlight()

    @Keep
    @Serializable
    data class Point(
        override val type: String,
        val pointName: String,
    ) : RouteHighlight()
}
