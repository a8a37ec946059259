package com.sysazo.local.sysazo.poi.ui.detail.image

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * View model of the POI image slider: the title shown above the pager and the page the pager
 * shows. The pager writes the page back through its two-way binding.
 */
class PoiImageSliderViewModel : ViewModel() {

    @JvmField
    val imageTitle = MutableLiveData<String>()

    @JvmField
    val currentPage = MutableLiveData(0)
}
