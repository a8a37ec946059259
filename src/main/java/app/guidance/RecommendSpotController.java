/*
 * Links recommend-spot settings to the guidance engine of a NavigationController for walking
 * navigation. The constructor builds an online loader only when the initializer supplies a search
 * config, taking the initial dynamic and guidance settings from it; without a loader,
 * setDynamicSetting only stores and onSettingsApplied does nothing. Starter settings wait until
 * onSettingsApplied, which promotes them to the dynamic setting and then pushes its route,
 * destination and speech settings to the engine. guidanceHost must be set to a
 * NavigationController before either method reaches the engine.
 */
package app.guidance;

import app.settings.RecommendSpotSetting;
import app.settings.SettingHolder;
import app.settings.SingleFlagSetting;
import app.util.log.Logger;
import com.sysazo.components.routesearch.guidance.recommend.NTOnlineRecommendSpotGuidanceLoader;
import com.sysazo.libra.setting.AbsLibraDynamicSetting;
import com.sysazo.libra.setting.AbsLibraStarterSetting;
import navigation.DeepLinkRequest;

public final class RecommendSpotController implements SettingHolder, GuidanceObservable.GuidanceObserver
{
    static
    {
        Logger.buildTag(RecommendSpotController.class);
    }

    public final TravelMode contextType;
    public RecommendSpotSetting dynamicSetting;
    public RecommendSpotSetting starterSetting;
    public SingleFlagSetting guidanceSetting;
    public NTOnlineRecommendSpotGuidanceLoader loader;
    public GuidanceObservable guidanceHost;

    public RecommendSpotController(final NaviInitializer initializer, final DeepLinkRequest loaderParams)
    {
        initializer.ensureInitialized();

        this.contextType = TravelMode.WALK;

        final DeepLinkRequest config = initializer.getSearchConfig();

        // With no config the loader and both settings stay null.
        if (config == null) {
            return;
        }

        this.loader = new NTOnlineRecommendSpotGuidanceLoader(initializer.getContext(),
                (String) config.action, loaderParams);
        // The config's fields are read under these casts; a config holding other types fails here
        // with ClassCastException.
        this.dynamicSetting = (RecommendSpotSetting) config.uri;
        this.guidanceSetting = (SingleFlagSetting) config.mimeType;
    }

    @Override
    public final void setStarterSetting(final AbsLibraStarterSetting setting)
    {
        this.starterSetting = new RecommendSpotSetting((RecommendSpotSetting) setting);
    }

    @Override
    public final void setDynamicSetting(final AbsLibraDynamicSetting setting)
    {
        this.guidanceSetting = new SingleFlagSetting((SingleFlagSetting) setting);

        // The enabled flag reaches the engine only when a loader exists, and guidanceHost must
        // then be a non-null NavigationController.
        if (this.loader == null) {
            return;
        }

        ((NavigationController) this.guidanceHost).navigation.guidance
                .setRecommendSpotGuidanceEnabled(this.guidanceSetting.enabled);
    }

    @Override
    public final AbsLibraDynamicSetting getDynamicSetting()
    {
        return new SingleFlagSetting(this.guidanceSetting);
    }

    @Override
    public final void onSettingsApplied()
    {
        if (this.loader == null) {
            return;
        }

        if (this.starterSetting != null) {
            // A pending starter setting is promoted once and cleared; later calls push the same
            // dynamic setting again.
            this.dynamicSetting = this.starterSetting;
            this.starterSetting = null;
        }

        ((NavigationController) this.guidanceHost).navigation.guidance
                .setRouteRecommendSpotGuidanceSearchSetting(this.dynamicSetting.routeSearchSetting);
        ((NavigationController) this.guidanceHost).navigation.guidance
                .setDestinationRecommendSpotGuidanceSearchSetting(this.dynamicSetting.nearbySearchSetting);
        ((NavigationController) this.guidanceHost).navigation.guidance
                .setRecommendSpotGuidanceSpeechSetting(this.dynamicSetting.speechSetting);
    }
}
