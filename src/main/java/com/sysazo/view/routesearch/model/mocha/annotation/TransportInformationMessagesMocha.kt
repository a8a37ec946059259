/*
 * Serializable message set for one transport: a name plus optional special and ordinary titles and
 * texts, each possibly null.
 */
package com.sysazo.view.routesearch.model.mocha.annotation

import java.io.Serializable

data class TransportInformationMessagesMocha(
        val transportName: String?,
        val specialMessage: String?,
        val specialMessageTitle: String?,
        val ordinaryMessageTitle: String?,
        val ordinaryMessage: String?
) : Serializable
