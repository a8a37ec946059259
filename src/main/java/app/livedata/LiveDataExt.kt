@file:JvmName("LiveDataExtKt")

package app.livedata

import androidx.lifecycle.LiveData

/**
 * The value held now, typed as the LiveData's own type; null while nothing has been set.
 */
@Suppress("UNCHECKED_CAST")
val <T> LiveData<T>.currentValue: T
    get() = value as T
