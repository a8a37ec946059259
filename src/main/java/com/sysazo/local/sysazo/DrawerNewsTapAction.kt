/*
 * Launches the news tap coroutine in viewModelScope, which ties it to the model's lifetime.
 */
package com.sysazo.local.sysazo

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DrawerNewsTapAction(private val model: MainActivityViewModel) : () -> Unit {
    override fun invoke() {
        model.viewModelScope.launch {
            NewsDrawerTapCoroutine(model)()
        }
    }
}
