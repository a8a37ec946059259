/*
 * Builds the navigation direction to the filtering screen from a filter-edit event, passing along
 * the event's current set of divisions as an array.
 */
package app.sydatra

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision
import lorverex.SydaTraLorveRexViewModel

private class NavigateToDivisionListLambda(private val event: SydaTraLorveRexViewModel.SydaTraLorveRexEvent) :
    (SydaTraLorveRexDirections.Companion) -> SydaTraLorveRexDirections.ToSydaTraLorveRexFiltering {

    override fun invoke(navigate: SydaTraLorveRexDirections.Companion): SydaTraLorveRexDirections.ToSydaTraLorveRexFiltering {
        (event as SydaTraLorveRexViewModel.SydaTraLorveRexEvent.ShowFilteringEdit)
        val divisions: Array<SydaTraVisitingDivision> = event.currentFilteringSet.toTypedArray()
        return SydaTraLorveRexDirections.ToSydaTraLorveRexFiltering(divisions)
    }
}
