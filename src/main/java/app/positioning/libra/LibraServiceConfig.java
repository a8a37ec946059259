/*
 * Supplies each piece of setup for the Libra service. LibraServiceHolder builds one from a URL
 * resolver, a request-header repository and event delegates, then registers it through
 * SettingsRepository.instance.initialize. Apart from getDatum and getBaseUrl, every getter builds
 * a new object on each call, so callers share only the three injected collaborators.
 * ensureInitialized has an empty body.
 */
package app.positioning.libra;

import android.content.Context;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.routesearch.guidance.recommend.NTRecommendSpotGuidanceSearchSetting;

import app.activity.CallbackAdapter;
import app.config.PositioningSet;
import app.config.SearchSetup;
import app.config.SearchSetupImpl;
import app.settings.DriveNavigationSettings;
import app.settings.RangeSetting;
import app.settings.RecommendSpotSetting;
import app.simulation.DistrictName;
import app.store.BookmarkStore;
import app.voice.VoiceSource;
import app.voice.VoiceSourceEntry;

import java.util.List;

import navigation.DeepLinkRequest;

import app.guidance.ContextBase;
import app.guidance.NaviListenerBase;

import app.navigation2.NavigationEventForwarder;
import app.requestheader.RequestHeaderRepository;
import app.settings2.TextResolver;
import mapaccess.MapAccessMode;

/**
 * Each override supplies one part of the service setup. URL values come from
 * componentUrlDataSource with a different MapAccessMode each: Full in getSession(), Compact in
 * getSearchConfig(), Limited in getBaseUrl() and None in getRouteConfig().
 */
public final class LibraServiceConfig extends ContextBase {

    public final TextResolver componentUrlDataSource;

    /**
     * Only getAnalyticsConfig uses it, passing it to a new CallbackAdapter.
     */
    public final RequestHeaderRepository requestHeaderRepository;

    /**
     * Each getStopType call wraps these same delegates in a new NavigationEventForwarder.
     */
    public final LibraServiceHolder.EventDelegates eventDelegates;

    public LibraServiceConfig(Context context, TextResolver textResolver, RequestHeaderRepository requestHeaderRepository, LibraServiceHolder.EventDelegates eventDelegates) {
        super(context);
        this.componentUrlDataSource = textResolver;
        this.requestHeaderRepository = requestHeaderRepository;
        this.eventDelegates = eventDelegates;
    }

    @Override
    public final SearchSetup getSession() {
        // A new SearchSetupImpl is made on every call, so no two callers hold the same session
        // object.
        SearchSetupImpl session = new SearchSetupImpl();
        session.sessionId = this.componentUrlDataSource.resolve(MapAccessMode.Full.INSTANCE);
        return session;
    }

    @Override
    public final NaviListenerBase getStopType() {
        LibraServiceHolder.EventDelegates delegates = this.eventDelegates;
        // Each call returns a distinct forwarder, but all of them forward to the one shared
        // delegates object.
        return new NavigationEventForwarder(delegates);
    }

    @Override
    public final DistrictName getEngine() {
        DistrictName settingsHolder = new DistrictName();
        RangeSetting rangeSetting = settingsHolder.rangeSetting;
        // Only minDistance (the normal speed) changes, to 5. Every other field keeps what the
        // constructor set.
        rangeSetting.minDistance = 5;
        // This assigns back the same object that was read and edited in place, so the holder keeps
        // the changed minDistance either way.
        settingsHolder.rangeSetting = rangeSetting;
        return settingsHolder;
    }

    @Override
    public final DeepLinkRequest getVoiceConfig() {
        DriveNavigationSettings driveSettings = new DriveNavigationSettings();
        // Both flags are switched on in a fresh DriveNavigationSettings, which becomes the
        // request's action.
        driveSettings.velocityTuningGuidanceEnabled = true;
        driveSettings.guidanceFlag = true;
        DeepLinkRequest holder = new DeepLinkRequest();
        holder.action = driveSettings;
        return holder;
    }

    @Override
    public final DeepLinkRequest getSearchConfig() {
        DeepLinkRequest holder = new DeepLinkRequest(this.componentUrlDataSource.resolve(MapAccessMode.Compact.INSTANCE));
        // The constructor must leave a RecommendSpotSetting in uri, or this cast throws
        // ClassCastException.
        RecommendSpotSetting recommendSettings = (RecommendSpotSetting) holder.uri;
        NTRecommendSpotGuidanceSearchSetting spotSetting = recommendSettings.nearbySearchSetting;
        // One shared list is applied to both the spot setting and the route search setting, so both
        // searches use identical tags.
        List<String> list = LibraServiceHolder.LIBRA_COMPONENT_IDS;
        spotSetting.setTags(list);
        recommendSettings.routeSearchSetting.setTags(list);
        // Writes the edited setting back into the same uri field it came from.
        holder.uri = recommendSettings;
        return holder;
    }

    @Override
    public final PositioningSet getTravelMode() {
        PositioningSet travelModeConfig = new PositioningSet();
        // The only change from a default PositioningSet is that enabled is set to true.
        travelModeConfig.enabled = true;
        return travelModeConfig;
    }

    @Override
    public final String getBaseUrl() {
        return this.componentUrlDataSource.resolve(MapAccessMode.Limited.INSTANCE);
    }

    @Override
    public final VoiceSource getRouteInfo() {
        // No local TTS database: the engine uses its static asset database and its cache only.
        return new VoiceSourceEntry("");
    }

    @Override
    public final BookmarkStore getRouteConfig() {
        return new BookmarkStore(this.componentUrlDataSource.resolve(MapAccessMode.None.INSTANCE));
    }

    @Override
    public final CallbackAdapter getAnalyticsConfig() {
        RequestHeaderRepository repository = this.requestHeaderRepository;
        return new CallbackAdapter(repository, 24);
    }

    @Override
    public final NTDatum getDatum() {
        // Positions are declared in the WGS84 datum, returned as a constant rather than a new
        // object.
        return NTDatum.WGS84;
    }

    @Override
    public final void ensureInitialized() {
    }
}
