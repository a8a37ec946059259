/*
 * A serializable record of id, name and time strings, plus integer hour and minutes fields.
 */
package com.sysazo.domain.model

import java.io.Serializable

data class TorveRaModel (
    val id: String,
    val name: String,
    val time: String,
    val hour: Int,
    val minutes: Int
) : Serializable
