package maptop;

import checks.Checks;
import functions.OneArgFunction;
import jvmsupport.LambdaBase;

/**
 * Builds a POI detail direction from the captured event.
 */
public final class SelectedRouteNavigation extends LambdaBase implements OneArgFunction {
    public final MapTopViewModel.MapTopEvent state;

    public SelectedRouteNavigation(MapTopViewModel.MapTopEvent $state) {
        super(1);
        this.state = $state;
    }

    @Override
    public final Object invoke(Object t) {
        MapTopDirections.Companion directions = (MapTopDirections.Companion) t;
        Checks.checkParameter(directions, "$this$navigate");
        // The event must be ShowPoiDetail; the cast fails otherwise.
        return directions.toPoiDetail(((MapTopViewModel.MapTopEvent.ShowPoiDetail) this.state).input);
    }
}
