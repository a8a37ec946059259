/*
 * Queued task that reports one failed ad request. It gathers device, slot, error and campaign
 * details from an AdRequestContext into query parameters and builds a report URL through the
 * AdUrlBuilder. It then POSTs the error's payload through the HttpClient. The boolean it returns
 * feeds QueueWorker's retry logic, so only a completed request with status 200 counts as done.
 */
package app.scheduler;

import android.net.Uri;
import android.support.annotation.NonNull;

import ad.data.AdCampaign;

import http.HttpClient;
import http.HttpResponse;

import logging.Logger;

import ads.model.AdError;
import model.AdUrlBuilder;
import ads.model.ErrorCode;

import result.CacheResult;

import app.adtracking.AdRequestContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ErrorReportTask extends Task {
    @NonNull
    public final AdUrlBuilder analytics;
    @NonNull
    public final AdRequestContext params;
    @NonNull
    public final HttpClient http;
    @NonNull
    public final Logger logger;

    public ErrorReportTask(@NonNull AdRequestContext adRequestContext, @NonNull AdUrlBuilder adUrlBuilder, @NonNull HttpClient httpClient, @NonNull Logger logger) {
        super(6);
        this.params = adRequestContext;
        this.analytics = adUrlBuilder;
        this.http = httpClient;
        this.logger = logger;
    }

    @Override
    public final boolean execute() {
        HashMap map;
        AdUrlBuilder adUrlBuilder = this.analytics;
        AdRequestContext adRequestContext = this.params;
        AdCampaign adCampaign = adRequestContext.adResponse;
        Long l = adRequestContext.lastImpressionMillis;
        map = new HashMap();
        adUrlBuilder.addDeviceParams(map);
        adUrlBuilder.addSlotParams(map, adRequestContext.adSlot);
        map.put("ss", adRequestContext.screenState.isOn() ? "1" : "0");
        ErrorCode errorCode = adRequestContext.error.errorCode;
        // c carries the code from the root of the error chain and dc the code of the error raised
        // directly.
        map.put("c", "" + adRequestContext.error.getRootErrorCode().code);
        map.put("dc", "" + errorCode.code);
        AdError adError = adRequestContext.error;
        List<Object> arrayList = new ArrayList();
        // The walk starts at the first cause, so the top error's own code appears only in dc. A
        // chain top, 7, 9 gives cause "7,9", and an error with no cause leaves the key out.
        AdError adError2 = adError.cause;
        while (adError2 != null) {
            arrayList.add(Integer.valueOf(adError2.errorCode.code));
            adError2 = adError2.cause;
        }
        if (!arrayList.isEmpty()) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(arrayList.get(0));
            for (int i = 1; i < arrayList.size(); i++) {
                stringBuffer.append(",");
                stringBuffer.append(arrayList.get(i));
            }
            map.put("cause", stringBuffer.toString());
        }
        // Campaign fields are sent only when the context holds an ad response.
        if (adCampaign != null) {
            map.put("t", adCampaign.campaignName);
            map.put("at", "" + adCampaign.expiryTimestamp);
            map.put("a", "" + adCampaign.ccId.adId);
            map.put("av", "" + adCampaign.ccId.adVersion);
            map.put("cr", "" + adCampaign.ccId.creativeId);
        }
        map.put("pt", "" + adRequestContext.startTime);
        // it is sent only when an impression time was recorded.
        if (l != null) {
            map.put("it", "" + l);
        }
        // chk appears only for slots with checkEnabled set; otherwise the key is absent rather
        // than 0.
        if (adRequestContext.adSlot.checkEnabled) {
            map.put("chk", "1");
        }
        String build = adUrlBuilder.buildUrl(new Uri.Builder().scheme("https").authority("reports.example"), "err", map);
        CacheResult sendJson = this.http.request(build, "POST", this.params.error.toPayload());
        boolean z = false;
        // A failed request and any status other than 200 both return false, which lets QueueWorker
        // schedule the report again.
        if (!sendJson.success) {
            return false;
        }
        if (((HttpResponse) sendJson.response).statusCode == 200) {
            z = true;
        }
        return z;
    }
}
