package app.tab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sysazo.local.sysazo.domainmodel.common.CountItems
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType

/**
 * The items loaded so far for one result tab. Null until the tab has a response; reset clears it
 * so the next search starts from the first page.
 */
class ResultTabState(val type: PoiResultType) {

    private val mutableItems = MutableLiveData<CountItems<Poi>?>(null)
    val itemsLive: LiveData<CountItems<Poi>?> = mutableItems

    val items: CountItems<Poi>?
        get() = mutableItems.value

    // More pages exist while fewer items are loaded than the response's total.
    fun hasNextPage(): Boolean {
        val current = mutableItems.value ?: return false
        return current.items.size < current.count.total
    }

    fun update(items: CountItems<Poi>?) {
        mutableItems.value = items
    }

    fun reset() {
        mutableItems.value = null
    }
}
