/*
 * Serializable taxi option holding three flags and a nested fare.
 */
package com.sysazo.view.routesearch.model.mocha

import java.io.Serializable

data class TaxiMocha(
    val available: Boolean,
    val sride: Boolean,
    val tokyoMusen: Boolean,
    val fare: TaxiFareMocha
) : Serializable
