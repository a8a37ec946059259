/*
 * Starter setting grouping two recommend-spot search settings, one nearby and one along the route,
 * with one speech setting. Each instance creates its own three objects.
 */
package app.settings;

import com.sysazo.components.routesearch.guidance.recommend.NTRecommendSpotGuidanceSearchSetting;
import com.sysazo.components.routesearch.guidance.recommend.NTRecommendSpotGuidanceSpeechSetting;
import com.sysazo.libra.setting.AbsLibraStarterSetting;

public final class RecommendSpotSetting extends AbsLibraStarterSetting {
    public final NTRecommendSpotGuidanceSearchSetting nearbySearchSetting = new NTRecommendSpotGuidanceSearchSetting();

    public final NTRecommendSpotGuidanceSearchSetting routeSearchSetting = new NTRecommendSpotGuidanceSearchSetting();

    public final NTRecommendSpotGuidanceSpeechSetting speechSetting = new NTRecommendSpotGuidanceSpeechSetting();

    public RecommendSpotSetting() {
    }

    /**
     * The fields are final, so copying calls copy on this instance's objects rather than taking
     * other's references.
     */
    public RecommendSpotSetting(RecommendSpotSetting other) {
        nearbySearchSetting.copy(other.nearbySearchSetting);
        routeSearchSetting.copy(other.routeSearchSetting);
        speechSetting.copy(other.speechSetting);
    }
}
