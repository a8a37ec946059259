package app.dress5

import com.sysazo.local.sysazo.domainmodel.dress.DressTopItem

/**
 * Receives a click on one dress of the dress top grid.
 */
interface DressTopItemClickListener {
    fun onItemClick(item: DressTopItem)
}
