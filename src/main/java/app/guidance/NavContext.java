package app.guidance;

import android.content.Context;

import app.config.PositioningSet;
import app.config.SearchSetup;
import app.simulation.DistrictName;
import app.voice.VoiceSource;
import com.sysazo.components.common.location.NTDatum;
import navigation.DeepLinkRequest;

/**
 * What a Libra session is built from: the app context, the engine configurations, and the
 * init/pause/resume/reset/finish hooks the session calls around each engine it creates.
 */
public interface NavContext {
    void init();

    void ensureInitialized();

    String getFilesPath();

    void release();

    Context getContext();

    void reset();

    void pause();

    void resume();

    void finish();

    /**
     * The notification driver of the new LibraContext.
     */
    NaviListenerBase getStopType();

    PositioningSet getTravelMode();

    NTDatum getDatum();

    DeepLinkRequest getVoiceConfig();

    SearchSetup getSession();

    DistrictName getEngine();

    VoiceSource getRouteInfo();
}
