package app.sydatra

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision
import lorverex.SydaTraLorveRexViewModel

private class NavigateToDivisionListLambda(private val event: SydaTraLorveRexViewModel.SydaTraLorveRexEvent) :
    (SydaTraLorveRexDirections.RouteDirectionsFactory) -> SydaTraLorveRexDirections.ToSydaTraLorveRexFilteringAction {

    override fun invoke(navigate: SydaTraLorveRexDirections.RouteDirectionsFactory): SydaTraLorveRexDirections.ToSydaTraLorveRexFilteringAction {
        (event as SydaTraLorveRexViewModel.SydaTraLorveRexEvent.ShowFilteringEdit)
        // The array form matches the filtering action's argument type.
        val divisions: Array<SydaTraVisitingDivision> = event.divisions.toTypedArray()
        return SydaTraLorveRexDirections.ToSydaTraLorveRexFilteringAction(divisions)
    }
}
