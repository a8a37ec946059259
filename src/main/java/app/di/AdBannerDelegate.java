package app.di;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ad.banner.AdBannerUiModel;
import app.ad.banner.AdBannerViewModel;
import com.google.android.gms.ads.AdRequest;
import kotlin.jvm.internal.Intrinsics;
import trafficmap.model.RouteMode;
import trafficmap.model.TrafficMapSelection;
import trafficmap.model.TrafficMapTab;

/**
 * The banner delegate of the screens that show an ad: each load posts one ad request for the
 * given tab, which the banner view loads. Whether a banner is shown at all is the screen's own
 * check.
 */
public final class AdBannerDelegate implements AdBannerViewModel {
    private final MutableLiveData<AdBannerUiModel> banners = new MutableLiveData<>();

    @Override
    public final void loadBanner(ViewModel owner, TrafficMapTab unitType, TrafficMapSelection selection, RouteMode mode) {
        Intrinsics.checkNotNullParameter(unitType, "unitType");
        // Posted, so a load from a background coroutine is delivered on the main thread.
        banners.postValue(new AdBannerUiModel(new AdRequest.Builder().build(), unitType));
    }

    @Override
    public final LiveData<AdBannerUiModel> getBanners() {
        return banners;
    }
}
