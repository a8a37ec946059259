/*
 * Serializable wrapper holding a single integer ride fare.
 */
package com.sysazo.view.routesearch.model.mocha

import java.io.Serializable

data class TaxiFareMocha(

        /**
         * 料金
         */
        val rideFare: Int
) : Serializable
