/*
 * Holds the category sheet's list and relays each category click, received through the listener
 * interface, into a shared flow for observers.
 */
package com.sysazo.local.sysazo.dress.ui.top

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dress.CategoryClickListener
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class DressTopCategorySheetViewModel : ViewModel(), CategoryClickListener {

    val categories = MutableLiveData<List<String>>()
    /**
     * This is the same mutable instance as categories, so observers of it can also write to it.
     */
    val categoriesOut = categories

    private val categoryClicks = MutableSharedFlow<String>()
    val categoryClicksOut = categoryClicks

    override fun onCategoryClick(category: String) {
        viewModelScope.launch {
            categoryClicks.emit(category)
        }
    }
}
