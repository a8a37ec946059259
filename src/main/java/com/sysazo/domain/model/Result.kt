/*
 * Wraps an outcome as either Success carrying non-null data or Error carrying a Throwable.
 */
package com.sysazo.domain.model

import java.io.Serializable

sealed class Result<out T> : Serializable {
    data class Success<out T : Any>(val data: T) : Result<T>()
    data class Error(val throwable: Throwable) : Result<Nothing>()
}
