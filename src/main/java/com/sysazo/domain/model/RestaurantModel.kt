/*
 * Holds a restaurant's seat count and budget, with budget read from the JSON key "badget".
 */
package com.sysazo.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RestaurantModel(
    private val seat: Int? = -1,
    @SerializedName("badget")
    private val budget: Int? = -1
) : Serializable {
    /**
     * A null value reads back as -1, the same as the constructor default.
     */
    fun getSeat(): Int = seat ?: -1
    fun getBudget(): Int = budget ?: -1

    companion object {
        private const val serialVersionUID = 1L
    }
}
