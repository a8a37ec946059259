/*
 * Holds a route message and decides whether it can be shown: messageType is mapped to a
 * RouteMessageType, and isValid needs text, a type and a known mapping.
 */
package com.sysazo.view.routesearch.model.mocha

import android.content.Context
import android.text.TextUtils

import com.sysazo.local.sysazo.R

import d.j.n.i.a

import java.io.Serializable

data class MessageInfoMocha(
        val messageText: String?,
        val messageType: String?,
        val messageLinkNotice: String?,
        val messageLink: List<MessageLinkMocha>?
) : Serializable {

    /**
     * Recomputed on each read, so it follows messageType; for example "shareCycle" gives
     * SHARE_CYCLE, while null or an unknown string gives UNDEFINED.
     */
    val routeMessageType: RouteMessageType
        get() = RouteMessageType.from(messageType)

    enum class RouteMessageType(val serverValue: String) {
        UNDEFINED(""),
        AVOID_CONGESTION("avoidCongestion"),
        SHARE_CYCLE("shareCycle");

        // The result is the same whichever constant it is called on.
        fun getLabelColor(context: Context) = a.c(context, R.attr.main_color)

        companion object {
            fun from(serverValue: String?) = values().firstOrNull { it.serverValue == serverValue } ?: UNDEFINED
        }
    }

    data class MessageLinkMocha(
            val text: String,
            val url: String
    ) : Serializable

    /**
     * 表示可能かどうか
     */
    fun isValid() = !TextUtils.isEmpty(messageText)
            && !TextUtils.isEmpty(messageType)
            && routeMessageType != RouteMessageType.UNDEFINED
}
