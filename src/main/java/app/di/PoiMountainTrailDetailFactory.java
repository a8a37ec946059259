/*
 * Creates the mountain trail detail view model for one trail route; the route is its only argument
 * and the factory holds no state.
 */
package app.di;

import app.navigation.poi.PoiMountainTrailDetailViewModel;
import com.sysazo.local.sysazo.domainmodel.poi.detail.MountainTrailRoute;

public final class PoiMountainTrailDetailFactory implements PoiMountainTrailDetailViewModel.Factory {
    public PoiMountainTrailDetailFactory() {
    }

    @Override
    public PoiMountainTrailDetailViewModel create(MountainTrailRoute input) {
        return new PoiMountainTrailDetailViewModel(input);
    }
}
