/*
 * Reports a user click through OmidBridge to the response's media events, when the response has
 * any.
 */
package ad.controller;

import ads.cache2.CacheTask;
import ads.model.AdError;
import ads.result.CacheResult;
import app.adsession.ImpressionRequest;
import app.adsession.OmidBridge;

public final class ReportTask implements Runnable {

    public final CacheTask response;

    public ReportTask(CacheTask response) {
        this.response = response;
    }

    @Override
    public void run() {

        ImpressionRequest request = response.player;

        if (request.mediaEvents != null) {

            CacheResult adResult = OmidBridge.invokeSafely(OmidBridge.adUserInteractionMethod, Void.TYPE, request.mediaEvents, OmidBridge.clickInteraction);

            // On failure, the returned value is cast to AdError and passed on together with the
            // request scope.
            if (!adResult.success) {

                androidx.activity.e_2.u(request.scope, (AdError) adResult.value);
            }
        }
    }
}
