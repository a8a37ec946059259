/*
 * Bundles one OMID ad session with its event objects, creative config, error scope and listener,
 * and fires the impression through OmidBridge.
 */
package app.adsession;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import androidx.activity.e_2;

import report.ErrorReporter;

import ads.model.AdError;

import common.CacheResult;

/**
 * Holds the objects of an OMID ad session and reports its impression.
 */
public final class ImpressionRequest {

    /**
     * Empty marker type; AdSessionManager implements it.
     */
    public interface AdSessionListener {
    }

    /**
     * Calls impressionOccurred on adEvents with no arguments; a failed lookup or call is handed
     * with scope to e_2.u instead of being thrown.
     */
    public final void sendImpression() {
        CacheResult result = OmidBridge.invokeSafely(OmidBridge.impressionOccurredMethod, void.class, adEvents);
        if (!result.success) {
            e_2.u(scope, (AdError) result.error);
        }
    }

    @NonNull
    public final Object adSession;

    @NonNull
    public final Object adEvents;

    /**
     * May be null, unlike the other session handles.
     */
    @Nullable
    public final Object mediaEvents;

    @NonNull
    public final creative.CreativeMedia config;

    @NonNull
    public final ErrorReporter scope;

    @NonNull
    public final AdSessionListener listener;

    public ImpressionRequest(@NonNull Object adSession, @NonNull Object adEvents, @Nullable Object mediaEvents, @NonNull creative.CreativeMedia config, @NonNull ErrorReporter scope, @NonNull AdSessionListener listener) {
        this.adSession = adSession;
        this.adEvents = adEvents;
        this.mediaEvents = mediaEvents;
        this.config = config;
        this.scope = scope;
        this.listener = listener;
    }


}
