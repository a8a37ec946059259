/*
 * Serializable group of transport messages under a company id and name, all nullable.
 */
package com.sysazo.view.routesearch.model.mocha.annotation

import java.io.Serializable

data class TransportInformationMocha(
        val companyId: String?,
        val companyName: String?,
        val messages: List<TransportInformationMessagesMocha>?
) : Serializable
