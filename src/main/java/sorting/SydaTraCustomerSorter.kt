package sorting

import android.icu.text.Collator
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.common.location.NTLocationUtil
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSortType
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary
import java.util.Locale

/**
 * Sorts my-visit customers for the customer list, the same way the daily folder sorts its
 * entries: names by Japanese collation, distances from the current location. Without a current
 * location, a distance sort returns the list unchanged.
 */
fun List<SydaTraCustomerSummary>.sortMyVisitCustomers(
    sortType: SydaTraCustomerSortType,
    currentLocation: NTGeoLocation?
): List<SydaTraCustomerSummary> = when (sortType) {
    SydaTraCustomerSortType.NAME -> {
        val collator = Collator.getInstance(Locale.JAPANESE)
        sortedWith { first, second -> collator.compare(first.name, second.name) }
    }
    SydaTraCustomerSortType.DISTANCE -> if (currentLocation == null) this else sortedBy {
        NTLocationUtil.getDistance(currentLocation, NTGeoLocation(it.lat, it.lon))
    }
}
