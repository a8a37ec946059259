/*
 * Fetches per-mesh temperature data from an online endpoint and caches it through an
 * NTLoaderRequestHelper. Params are queued between onPreUpdate and onPostUpdate. onPostUpdate then
 * trims the cache to the required meshes and, if anything is queued, runs one fetch on a
 * single-thread executor. The fetch takes the params the helper still needs, groups them by key
 * and splits each group into requests of at most 20 meshes, marking the params as requesting. Each
 * zip response is matched back to params and cached, and then the marks are cleared and the status
 * listener is notified.
 */
package com.sysazo.components.map3.options.access.loader.online.temperature;

import android.content.Context;

import com.sysazo.components.map3.options.access.loader.INTLoaderEvent;
import com.sysazo.components.map3.options.access.loader.INTTemperatureLoader;
import com.sysazo.components.map3.options.access.loader.common.NTOnChangeLoaderStatusListener;
import com.sysazo.components.map3.options.access.loader.common.helper.NTLoaderRequestHelper;
import com.sysazo.components.map3.options.access.loader.common.value.temperature.NTTemperatureKey;
import com.sysazo.components.map3.options.access.loader.common.value.temperature.NTTemperatureMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.temperature.request.NTTemperatureMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.temperature.request.NTTemperatureMainRequestResult;
import com.sysazo.components.map3.options.access.loader.online.NTAbstractOnlineLoader;
import com.sysazo.components.map3.options.access.loader.online.common.NTByteRequest;
import com.sysazo.components.map3.options.access.loader.online.temperature.internal.NTTemperatureUriBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.cache.ZipUtil;
import app.core.EnumHelpers;
import app.network.headers.HeaderProvider;
import app.request.Request2;
import app.request.Priority;
import app.request.RequestQueue;

import com.android.volley.VolleyError;
import net.rentarex.NetworkRequest;

import org.json.JSONObject;

public class NTOnlineTemperatureLoader extends NTAbstractOnlineLoader implements INTTemperatureLoader, INTLoaderEvent {

    private static final String JSON_EXTENSION = ".json";
    private static final String MESH_EXTENSION = ".mesh";
    private static final String HEADER_CONVERT_TIME = "convert_time";
    /**
     * Priority given to every request built in createMainRequest.
     */
    private static final Priority MAIN_PRIORITY = Priority.LOW;

    /**
     * Caps both the helper's queue size and the number of meshes sent in one request.
     */
    private final int MAX_MAIN_REQUEST_SIZE = 20;

    private final int MAX_REQUEST_MAIN_SIZE = MAX_MAIN_REQUEST_SIZE;

    /**
     * Notified after every main request ends, whether it succeeded, failed or was cancelled; may
     * stay null.
     */
    private NTOnChangeLoaderStatusListener mLoaderListener;

    /**
     * メイン情報のリクエストヘルパ.
     */
    private NTLoaderRequestHelper<NTTemperatureMainRequestParam, NTTemperatureMainInfo> mMainRequestHelper = new NTLoaderRequestHelper<>();

    /**
     * メイン情報を取得するエグゼキュータ.
     */
    private final ExecutorService mMainExecutor;

    /**
     * メインリクエストのURLビルダー.
     */
    private NTTemperatureUriBuilder mMainUriBuilder;

    /**
     * Set on the caller's thread and cleared on the executor thread, hence volatile; while true,
     * further fetchMainDataAsync calls return without scheduling work.
     */
    private volatile boolean mIsMainBusy;

    public NTOnlineTemperatureLoader(Context context, String baseUrl, RequestQueue requestQueue, HeaderProvider headerProvider) {
        super(context, requestQueue, headerProvider);
        mMainRequestHelper.setMaxQueueSize(MAX_REQUEST_MAIN_SIZE);
        mMainExecutor = Executors.newSingleThreadExecutor();
        mIsMainBusy = false;
        mMainUriBuilder = new NTTemperatureUriBuilder(baseUrl);
    }

    @Override
    public void onPreUpdate() {
        // Empties the pending queue so that params added afterwards describe the coming update;
        // cached data is only trimmed later in onPostUpdate.
        mMainRequestHelper.clearRequestQueue();
    }

    @Override
    public void onPostUpdate(String[] requireMeshes) {
        // Drops cached data for meshes not in requireMeshes before deciding whether a fetch is
        // needed.
        mMainRequestHelper.reductionCache(requireMeshes);
        if (mMainRequestHelper.getRequestQueueCount() == 0) {
            return;
        }

        fetchMainDataAsync();
    }

    @Override
    public void onPause() {
        cancelRequest();
    }

    @Override
    public void onDestroy() {
        destroyRequest();
        // Once shut down, fetchMainDataAsync sees isShutdown and schedules nothing more.
        mMainExecutor.shutdown();
        mIsMainBusy = false;
    }

    @Override
    public void setOnChangeLoaderStatusListener(NTOnChangeLoaderStatusListener listener) {
        mLoaderListener = listener;
    }

    @Override
    public boolean addMainRequestQueue(NTTemperatureMainRequestParam param) {
        // Returns the helper's answer on whether the param was queued; the queue is capped at
        // MAX_REQUEST_MAIN_SIZE.
        return mMainRequestHelper.addRequestQueue(param);
    }

    @Override
    public NTTemperatureMainRequestResult getMainCacheData(NTTemperatureMainRequestParam param) {
        // Null means the helper holds no info for this param; otherwise the param and its info are
        // wrapped together.
        NTTemperatureMainInfo data = mMainRequestHelper.getCacheData(param);
        if (data == null) {
            return null;
        }
        return new NTTemperatureMainRequestResult(param, data);
    }

    private void fetchMainData() {
        // The helper decides which queued params still need fetching; an empty list means no
        // request is sent.
        List<NTTemperatureMainRequestParam> paramList = mMainRequestHelper.createRequireRequestList();
        if (paramList.isEmpty()) {
            return;
        }
        postMainRequest(paramList);
    }

    private void fetchMainDataAsync() {
        if (mIsMainBusy || mMainExecutor.isShutdown()) {
            return;
        }
        // The flag is set before submission, so a call arriving before the task runs also returns
        // early. It is cleared only after fetchMainData returns, including when nothing was sent.
        mIsMainBusy = true;
        mMainExecutor.execute(new Runnable() {
            @Override
            public void run() {
                fetchMainData();
                mIsMainBusy = false;
            }
        });
    }

    private void postMainRequest(List<NTTemperatureMainRequestParam> paramList) {
        // When the base class reports that requests cannot be sent, nothing is built and no params
        // are marked as requesting.
        if (!checkRequestable()) {
            return;
        }

        List<NTByteRequest> requestList = createMainRequestList(paramList);
        // Params are marked as requesting before the requests are queued, and each request's
        // finish callback later removes its own slice again.
        mMainRequestHelper.addAllRequestingList(paramList);
        addRequestList(requestList);
    }

    private void onUpdate() {
        // Reads the field once so the null check and the call use the same listener.
        NTOnChangeLoaderStatusListener listener = mLoaderListener;
        if (listener != null) {
            listener.onChangeStatus();
        }
    }

    /**
     * Groups the params by key in first-seen order, then cuts each group into chunks of at most
     * MAX_MAIN_REQUEST_SIZE, one request per chunk. For example, 45 params sharing one key give
     * start positions 0, 20 and 40 with sizes 20, 20 and 5, so three requests. An empty input
     * returns an empty list.
     */
    private List<NTByteRequest> createMainRequestList(List<NTTemperatureMainRequestParam> paramList) {
        List<NTByteRequest> requestList = new ArrayList<>();
        List<NTTemperatureMainRequestParam> infoList = new ArrayList<>(paramList);
        while (infoList.size() != 0) {
            List<NTTemperatureMainRequestParam> sameTargetTimeList = new ArrayList<>();
            NTTemperatureKey key = infoList.get(0).getKey();
            for (NTTemperatureMainRequestParam target : infoList) {
                if (key.equals(target.getKey())) {
                    sameTargetTimeList.add(target);
                }
            }
            // Removing the whole group shrinks infoList each pass, so the outer loop ends once
            // every key has been handled.
            infoList.removeAll(sameTargetTimeList);
            int size = sameTargetTimeList.size();
            int createRequestCount = 0;
            while (createRequestCount * MAX_MAIN_REQUEST_SIZE < size) {
                int startPosition = createRequestCount * MAX_MAIN_REQUEST_SIZE;
                int getSize;
                // Only the last chunk can be short; it takes what remains after startPosition.
                if ((startPosition + MAX_MAIN_REQUEST_SIZE) > size) {
                    getSize = size - startPosition;
                } else {
                    getSize = MAX_MAIN_REQUEST_SIZE;
                }
                List<NTTemperatureMainRequestParam> innerList = new ArrayList<>();
                // Copies the sublist so each request holds its own list rather than a view of
                // sameTargetTimeList.
                innerList.addAll(sameTargetTimeList.subList(startPosition, startPosition + getSize));
                requestList.add(createMainRequest(innerList));
                createRequestCount++;
            }
        }
        return requestList;
    }

    private NTByteRequest createMainRequest(final List<NTTemperatureMainRequestParam> paramList) {
        // All three listeners end in onMainRequestFinished with this chunk's paramList, so the
        // chunk's requesting marks are removed whatever the outcome.
        NetworkRequest.SuccessListener<byte[]> successListener = new NetworkRequest.SuccessListener<byte[]>() {
            @Override
            public void onSuccess(byte[] response) {
                NTRequestResult result = onSuccessMainRequest(paramList, response);
                onMainRequestFinished(paramList, result);
            }
        };
        NetworkRequest.ErrorListener errorListener = new NetworkRequest.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                NTRequestResult result = onRequestError(error);
                onMainRequestFinished(paramList, result);
            }
        };
        Request2.OnCancelListener cancelListener = new Request2.OnCancelListener() {
            @Override
            public void onCancel() {
                NTRequestResult result = onRequestCancel();
                onMainRequestFinished(paramList, result);
            }
        };
        String url = makeMainRequestUrl(paramList);
        NTByteRequest request = new NTByteRequest(url,
                mWebHeaderListener, successListener, errorListener, cancelListener);
        request.setMapRequestPriority(MAIN_PRIORITY);
        return request;
    }

    private String makeMainRequestUrl(List<NTTemperatureMainRequestParam> paramList) {
        // Every param in a chunk shares one key, so the first param's data range and target time
        // stand for the whole request.
        NTTemperatureKey key = paramList.get(0).getKey();
        List<String> meshList = new ArrayList<>();
        for (NTTemperatureMainRequestParam param : paramList) {
            meshList.add(param.getMeshName());
        }

        // Clearing first is required because the one builder serves every request; without it, the
        // previous chunk's parameters would stay in the URL. Parameters then follow the order
        // version, mesh, range, target_time.
        mMainUriBuilder.clearQuery();
        mMainUriBuilder.appendQueryVersion("v1");
        mMainUriBuilder.appendQueryMeshList(meshList);
        mMainUriBuilder.appendQueryRange(key.getDataRange());
        mMainUriBuilder.appendQueryTargetTime(key.getTargetTime());
        return mMainUriBuilder.makeURL();
    }

    private void onMainRequestFinished(List<NTTemperatureMainRequestParam> paramList, NTRequestResult result) {
        // Marks are removed before the base-class bookkeeping and the listener call, so a listener
        // that reacts has the params no longer counted as requesting.
        mMainRequestHelper.removeAllRequestingList(paramList);
        onEndMapRequest(result);
        onUpdate();
    }

    /**
     * Reads the zip parts into per-param maps keyed by target time, plus one convert time taken
     * from a JSON part, then builds one NTTemperatureMainInfo per matched param and caches it.
     * Params with no matching mesh part get no cache entry and do not affect the result.
     */
    private NTRequestResult onSuccessMainRequest(final List<NTTemperatureMainRequestParam> paramList, byte[] zipData) {
        final Map<NTTemperatureMainRequestParam, Map<String, byte[]>> byteMap = new HashMap<>();
        final Map<String, String> convertTime = new HashMap<>();

        boolean readResult = ZipUtil.readParts(zipData, new ZipUtil.PartCallback() {
            @Override
            public boolean onPartCompletion(String name, byte[] zipFileData) {

                String jsonPath = JSON_EXTENSION;
                String meshPath = MESH_EXTENSION;
                String mesh = "/";
                if (name.endsWith(jsonPath)) {
                    try {
                        JSONObject jsonObject = new JSONObject(new String(zipFileData, "UTF-8"));
                        String convertTimeStr = jsonObject.getString(HEADER_CONVERT_TIME);
                        convertTime.put(HEADER_CONVERT_TIME, convertTimeStr);
                    } catch (Exception e) {
                        // Returning false reports a JSON part that cannot be read or has no
                        // convert_time to ZipUtil.readParts, which feeds readResult.
                        return false;
                    }
                } else if (name.endsWith(meshPath)) {
                    // Traced: "x/T/M.mesh" becomes "x/T/M", split on "/" into ["x","T","M"],
                    // giving target time "T" and mesh name "M". The replace removes every ".mesh"
                    // in the name, not only the suffix.
                    String result = name.replace(meshPath, "");
                    String targetTime = result.split(mesh)[1];
                    String meshName = result.split(mesh)[2];
                    // A mesh part is stored under every param with that mesh name. The TreeMap
                    // keeps target times in ascending string order.
                    for (NTTemperatureMainRequestParam param : paramList) {
                        if (param.getMeshName().equals(meshName)) {
                            Map<String, byte[]> ruleListInfoMap = byteMap.get(param);
                            if (ruleListInfoMap == null) {
                                ruleListInfoMap = new TreeMap<>();
                                byteMap.put(param, ruleListInfoMap);
                            }

                            ruleListInfoMap.put(targetTime, zipFileData);
                        }
                    }
                }

                return true;
            }
        });

        // Reports SUCCESS only when readParts returned true and every built info was non-null; an
        // empty byteMap leaves dataResult true.
        boolean dataResult = true;
        for (Map.Entry<NTTemperatureMainRequestParam, Map<String, byte[]>> entry : byteMap.entrySet()) {
            NTTemperatureMainRequestParam param = entry.getKey();
            Map<String, byte[]> paramByteMap = entry.getValue();
            // The convert time is null here when no JSON part was read; with several JSON parts,
            // the last one read wins.
            NTTemperatureMainInfo info = NTTemperatureMainInfo.create(convertTime.get(HEADER_CONVERT_TIME), paramByteMap);
            if (info != null) {
                mMainRequestHelper.addCache(param, info);
            } else {
                dataResult = false;
            }
        }
        return (readResult && dataResult) ? NTRequestResult.SUCCESS : NTRequestResult.FAILURE;
    }
}
