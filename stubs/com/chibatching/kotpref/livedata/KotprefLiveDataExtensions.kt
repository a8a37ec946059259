// Stand-in for kotpref's livedata-support module (com.chibatching.kotpref:livedata-support), which no
// registry here serves; kotpref itself is served. Only the member the project calls: KotprefModel.asLiveData.
@file:JvmName("KotprefLiveDataExtensionsKt")

package com.chibatching.kotpref.livedata

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import com.chibatching.kotpref.KotprefModel
import kotlin.reflect.KProperty0

/**
 * A LiveData holding the current value of [property], a preference delegated to this model; while it is
 * active it listens to the model's SharedPreferences and takes the property's new value when its key changes.
 */
fun <T> KotprefModel.asLiveData(property: KProperty0<T>): LiveData<T> {
    val model = this
    return object : LiveData<T>(), SharedPreferences.OnSharedPreferenceChangeListener {
        private val key: String = model.getPrefKey(property)
            ?: throw IllegalArgumentException("Failed to get preference key, check property ${property.name} is delegated to Kotpref")

        override fun onSharedPreferenceChanged(prefs: SharedPreferences, propertyName: String?) {
            if (propertyName == key) {
                postValue(property.get())
            }
        }

        override fun onActive() {
            model.preferences.registerOnSharedPreferenceChangeListener(this)
            val current = property.get()
            if (value != current) {
                value = current
            }
        }

        override fun onInactive() {
            model.preferences.unregisterOnSharedPreferenceChangeListener(this)
        }
    }
}
