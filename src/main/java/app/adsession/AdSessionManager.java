/*
 * Turns ad-settings snapshots into OMID setup work on the main thread. Each onChanged call posts a
 * task that does three things. It records the latest feature flags. It queues an OMID JS download
 * when the ad id changes and loader has no OMID entry for that id. When the flags are enabled, it
 * tries once to activate OMID and create a partner through OmidBridge. The state field, guarded by
 * lock, records that outcome, while reportFailure sends type-1 tracker URLs for a failure reason.
 */
package app.adsession;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import androidx.activity.e_2;

import report.ErrorReporter;

import ads.model.AdError;
import ads.model.AdListenerFactory;

import ads.cache.CacheManager;

import app.scheduler.ErrorEvent;
import app.scheduler.OmidJsLoader;

import app.image.ResourceSnapshot;
import app.image.SnapshotListener;

import common.CacheResult;

/**
 * Triggers loading of the OMID JS and activates the OMID SDK.
 */
public final class AdSessionManager implements SnapshotListener, ImpressionRequest.AdSessionListener {

    @NonNull
    public final Context context;

    @NonNull
    public final CacheManager loader;

    @NonNull
    public final AdListenerFactory settings;

    @NonNull
    public final ErrorReporter scope;

    @NonNull
    public final Handler handler;

    // 1: OMID unavailable, 2: activated with partner, 3: not yet activated, 4: activation failed.
    // Guarded by lock
    @NonNull
    public int state;

    @Nullable
    public adconfig.FeatureFlags currentAd;

    // Partner object created after activation
    @Nullable
    public Object adSession;

    // Lock protecting state
    @NonNull
    public final Object lock = new Object();

    /**
     * Starts in state 3 only when OmidBridge found every OMID class and method, otherwise in 1,
     * which onChanged treats as nothing to activate.
     */
    public AdSessionManager(@NonNull Context context, @NonNull CacheManager loader, @NonNull AdListenerFactory settings, @NonNull ErrorReporter scope) {
        this.context = context;
        this.loader = loader;
        this.settings = settings;
        this.scope = scope;
        this.handler = new Handler(Looper.getMainLooper());
        this.currentAd = null;
        this.adSession = null;
        this.state = OmidBridge.isAvailable ? 3 : 1;
    }

    @Override
    public final void onChanged(@NonNull ResourceSnapshot snapshot) {
        // The handler runs on the main looper, so posted tasks execute one at a time in posting
        // order and no two snapshot tasks overlap.
        handler.post(new Runnable() {
            @Override
            public final void run() {
                adconfig.ImpressionSettings impressionSettings = snapshot.data.settings;
                if (impressionSettings != null) {
                    adconfig.FeatureFlags flags = impressionSettings.flags;
                    if (flags != null) {
                        adconfig.FeatureFlags oldAd = currentAd;
                        // currentAd is replaced whenever flags are present; only the download
                        // check depends on an id change. Example: ids A, A, B check the cache for
                        // the first A and for B only.
                        currentAd = flags;

                        // Trigger OMID JS load only if new ad
                        if (oldAd == null || !oldAd.id.equals(currentAd.id)) {
                            if (loader.getOmidEntry(currentAd.id) == null) {
                                AdListenerFactory settings = AdSessionManager.this.settings;
                                settings.eventBus.enqueue(new OmidJsLoader(currentAd.id, settings.downloader, settings.scriptRegistry, settings.scope));
                            }
                        }

                        if (currentAd.enabled) {
                            // Initialize Omid once
                            synchronized (lock) {
                                // States 1, 2 and 4 all end the task here, and nothing in this
                                // class sets state back to 3, so activation runs at most once per
                                // instance.
                                if (state != 3) {
                                    return;
                                }
                            }
                            CacheResult result = OmidBridge.invokeSafely(OmidBridge.activateMethod, void.class, null, context);
                            if (!result.success) {
                                synchronized (lock) {
                                    state = 4;
                                }
                            } else {
                                result = OmidBridge.invokeSafely(OmidBridge.createPartnerMethod, OmidBridge.partnerClass, null, "SamplePartner1", "2.4.20211029");

                                // Only full success returns early; a failed activate or
                                // createPartner sets state 4 and falls through to pass that step's
                                // error on below.
                                if (result.success) {
                                    adSession = result.value;
                                    synchronized (lock) {
                                        // activate + createPartner succeeded
                                        state = 2;
                                        return;
                                    }
                                } else {
                                    synchronized (lock) {
                                        state = 4;
                                    }
                                }
                            }

                            e_2.u(scope, (AdError) result.error);
                        }
                    }
                }
            }
        });
    }

    /**
     * Reports the error, then queues every type-1 tracker URL with [REASON] replaced by the reason
     * code (1-3). For example, a tracker "...?r=[REASON]" with reason 3 is sent as
     * "...?r=3".
     */
    public final void reportFailure(int reason, @NonNull creative.CreativeMedia config, @NonNull AdError error) {
        e_2.u(scope, error);

        // Trackers of any type but 1 are skipped; empty url or tracker lists queue nothing.
        for (creative.CreativeUrl url : config.urls) {
            for (creative.CreativeTracker tracker : url.trackers) {
                if (tracker.type == 1) {
                    // String.replace swaps every occurrence, and each matching tracker gets its
                    // own ErrorEvent: "a?r=[REASON]&s=[REASON]" with reason 2 becomes "a?r=2&s=2".
                    String reasonUrl = tracker.url.replace("[REASON]", Integer.toString(reason));
                    AdListenerFactory s = settings;
                    s.eventBus.enqueue(new ErrorEvent(reasonUrl, s.downloader));
                }
            }
        }
    }
}
