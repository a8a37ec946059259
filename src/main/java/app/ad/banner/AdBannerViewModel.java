/*
 * Contract for a view model that loads a banner for a traffic-map tab, a selection and a route
 * mode, and then exposes the resulting UiModel through getBanners.
 */
package app.ad.banner;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import trafficmap.model.RouteMode;
import trafficmap.model.TrafficMapSelection;
import trafficmap.model.TrafficMapTab;

/**
 * 画面内に広告を表示するためのViewModel
 */
public interface AdBannerViewModel {
    void loadBanner(ViewModel owner, TrafficMapTab unitType, TrafficMapSelection selection, RouteMode mode);

    /**
     * 表示する広告情報を保持するLiveData
     */
    LiveData<AdBannerUiModel> getBanners();
}
