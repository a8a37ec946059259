/*
 * Serializable holder for a name, display text and URL, all optional; @JvmOverloads lets Java
 * callers omit trailing arguments.
 */
package com.sysazo.view.routesearch.model.mocha

import java.io.Serializable

data class ReserveCorporationMocha @JvmOverloads constructor(val displayText: String? = null,
                                   val name: String? = null,
                                   val url: String? = null) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }
}
