/*
 * An online loader for traffic regulation data, fetched per mesh. Callers queue request params
 * between onPreUpdate and onPostUpdate. onPostUpdate then starts one background fetch on a
 * single-thread executor. That fetch groups the pending params by key and splits each group into
 * batches of at most 20. Each batch becomes one byte request whose URL lists the batch's mesh
 * names. Each response is read as a zip, and entries named after a mesh with the VICS suffix and
 * JSON extension are parsed into the helper's cache. Every outcome removes the batch from the
 * in-flight list and notifies the status listener.
 */
package com.sysazo.components.map3.options.access.loader.online.trafficregulation;

import android.content.Context;

import com.sysazo.components.map3.options.access.loader.INTLoaderEvent;
import com.sysazo.components.map3.options.access.loader.INTTrafficRegulationLoader;
import com.sysazo.components.map3.options.access.loader.common.NTOnChangeLoaderStatusListener;
import com.sysazo.components.map3.options.access.loader.common.helper.NTLoaderRequestHelper;
import com.sysazo.components.map3.options.access.loader.common.value.trafficregulation.NTTrafficRegulationKey;
import com.sysazo.components.map3.options.access.loader.common.value.trafficregulation.NTTrafficRegulationMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.trafficregulation.request.NTTrafficRegulationMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.trafficregulation.request.NTTrafficRegulationMainRequestResult;
import com.sysazo.components.map3.options.access.loader.online.NTAbstractOnlineLoader;
import com.sysazo.components.map3.options.access.loader.online.common.NTByteRequest;
import com.sysazo.components.map3.options.access.loader.online.trafficcongestion.internal.NTTrafficInfoUriBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.EnumHelpers;
import app.network.headers.HeaderProvider;
import app.network.headers.UserQuery;

import app.cache.ZipUtil;

import app.request.Priority;
import request.MapRequest;
import app.request.RequestQueue;

import net.rentarex.NetworkRequest;

import errors.LoaderRequestError;

/**
 * 規制情報 オンラインローダー
 */
public class NTOnlineTrafficRegulationLoader extends NTAbstractOnlineLoader implements INTTrafficRegulationLoader, INTLoaderEvent {

    /**
     * Suffix that, together with JSON_EXTENSION, marks a response entry as regulation data for one
     * mesh.
     */
    private static final String VICS_SUFFIX = "_vics";

    private static final String JSON_EXTENSION = ".json";

    /**
     * Every request is sent with offset 0.
     */
    private static final int URL_PARAM_OFFSET = 0;

    private static final Priority MAIN_PRIORITY = Priority.HIGH;

    private final int MAX_REQUEST_MESH_SIZE = 20;

    /**
     * Serves both as the helper's queue limit and as the largest number of meshes in one request.
     */
    private final int MAX_MAIN_REQUEST_SIZE = 20;

    private NTOnChangeLoaderStatusListener mLoaderListener;

    private NTLoaderRequestHelper<NTTrafficRegulationMainRequestParam, NTTrafficRegulationMainInfo> mMainRequestHelper;

    private final ExecutorService mMainExecutor;

    /**
     * Set on the caller's thread and cleared on the executor thread, so that only one fetch task
     * is queued at a time.
     */
    private volatile boolean mIsMainBusy;

    /**
     * One builder is shared by all requests; makeMainRequestUrl clears its query before each use.
     */
    private final NTTrafficInfoUriBuilder mMainUriBuilder;

    public NTOnlineTrafficRegulationLoader(Context context, String regulationUrl, RequestQueue requestQueue, HeaderProvider headerProvider, UserQuery userQuery) {
        super(context, requestQueue, headerProvider);
        mMainRequestHelper = new NTLoaderRequestHelper<>();
        mMainRequestHelper.setMaxQueueSize(MAX_MAIN_REQUEST_SIZE);
        mMainExecutor = Executors.newSingleThreadExecutor();
        mIsMainBusy = false;
        mMainUriBuilder = new NTTrafficInfoUriBuilder(regulationUrl, userQuery);
    }

    @Override
    public void setOnChangeLoaderStatusListener(NTOnChangeLoaderStatusListener listener) {
        mLoaderListener = listener;
    }

    /**
     * The executor is shut down after pending requests are destroyed, so later fetchMainDataAsync
     * calls return without doing anything.
     */
    @Override
    public void onDestroy() {
        destroyRequest();
        mMainExecutor.shutdown();
        mIsMainBusy = false;
    }

    @Override
    public void onPause() {
        cancelRequest();
    }

    /**
     * Pending params are dropped so that the coming update can queue afresh through
     * addMainRequestQueue; onPostUpdate then fetches whatever was queued.
     */
    @Override
    public void onPreUpdate() {
        mMainRequestHelper.clearRequestQueue();
    }

    @Override
    public void onPostUpdate(String[] zoomTable) {
        // The cache is trimmed against the zoom table before any fetch starts.
        mMainRequestHelper.reductionCache(zoomTable);
        if (mMainRequestHelper.getRequestQueueCount() != 0) {
            fetchMainDataAsync();
        }
    }

    @Override
    public NTTrafficRegulationMainRequestResult getMainCacheData(NTTrafficRegulationMainRequestParam param) {
        NTTrafficRegulationMainInfo info = mMainRequestHelper.getCacheData(param);
        // A null return means the mesh is not cached yet; the caller is expected to queue it with
        // addMainRequestQueue.
        if (info == null) {
            return null;
        }
        return new NTTrafficRegulationMainRequestResult(param, info);
    }

    @Override
    public boolean addMainRequestQueue(NTTrafficRegulationMainRequestParam param) {
        return mMainRequestHelper.addRequestQueue(param);
    }

    private void fetchMainDataAsync() {
        if (mIsMainBusy) {
            return;
        }
        if (mMainExecutor.isShutdown()) {
            return;
        }
        mIsMainBusy = true;
        // The busy flag is cleared once fetchMainData returns, which is after the requests are
        // handed off and not after their responses arrive.
        mMainExecutor.execute(new Runnable() {
            @Override
            public void run() {
                fetchMainData();
                mIsMainBusy = false;
            }
        });
    }

    private void fetchMainData() {
        List<NTTrafficRegulationMainRequestParam> paramList = mMainRequestHelper.createRequireRequestList();
        if (paramList.isEmpty()) {
            return;
        }
        postMainRequest(paramList);
    }

    private void postMainRequest(List<NTTrafficRegulationMainRequestParam> paramList) {
        if (!checkRequestable()) {
            return;
        }
        List<NTByteRequest> requestList = createMainRequestList(paramList);
        // Params are marked as in flight before the requests go out; onMainRequestFinished unmarks
        // them.
        mMainRequestHelper.addAllRequestingList(paramList);
        addRequestList(requestList);
    }

    /**
     * Params are first grouped by equal key, because each URL carries a single request date and
     * mode. Each group is then cut into batches of MAX_MAIN_REQUEST_SIZE. For example, 45 params
     * with one key give batches of 20, 20 and 5. When i is 2, startIndex is 40, and 40+20 exceeds
     * 45, so count becomes 5. When i is 3, 60 is not below 45, so the loop stops.
     */
    private List<NTByteRequest> createMainRequestList(List<NTTrafficRegulationMainRequestParam> paramList) {
        List<NTByteRequest> requestList = new ArrayList<>();
        List<NTTrafficRegulationMainRequestParam> sourceList = new ArrayList<>(paramList);
        while (sourceList.size() != 0) {
            List<NTTrafficRegulationMainRequestParam> sameRequestDateList = new ArrayList<>();
            NTTrafficRegulationKey key = sourceList.get(0).getKey();
            for (NTTrafficRegulationMainRequestParam param : sourceList) {
                if (key.equals(param.getKey())) {
                    sameRequestDateList.add(param);
                }
            }
            // Removing the whole group makes sure the while loop ends; the next pass starts from a
            // param with another key.
            sourceList.removeAll(sameRequestDateList);

            int size = sameRequestDateList.size();
            for (int i = 0; i * MAX_MAIN_REQUEST_SIZE < size; i++) {
                int count = MAX_MAIN_REQUEST_SIZE;
                int startIndex = i * MAX_MAIN_REQUEST_SIZE;
                if (startIndex + MAX_MAIN_REQUEST_SIZE > size) {
                    count = size - startIndex;
                }
                List<NTTrafficRegulationMainRequestParam> requestParamList = new ArrayList<>();
                EnumHelpers.copySubList(count, startIndex, sameRequestDateList, startIndex, requestParamList);
                requestList.add(createMainRequest(requestParamList));
            }
        }
        return requestList;
    }

    /**
     * Success, error and cancel each end in onMainRequestFinished, so the batch always leaves the
     * in-flight list whatever the outcome.
     */
    private NTByteRequest createMainRequest(final List<NTTrafficRegulationMainRequestParam> paramList) {
        NetworkRequest.SuccessListener<byte[]> success = new NetworkRequest.SuccessListener<byte[]>() {
            @Override
            public void onSuccess(byte[] response) {
                NTRequestResult result = onSuccessMainRequest(paramList, response);
                onMainRequestFinished(paramList, result);
            }
        };
        NetworkRequest.ErrorListener error = new NetworkRequest.ErrorListener() {
            @Override
            public void onError(LoaderRequestError requestError) {
                NTRequestResult result = onRequestError(requestError);
                onMainRequestFinished(paramList, result);
            }
        };
        MapRequest.OnCancelListener cancel = new MapRequest.OnCancelListener() {
            @Override
            public void onCancel() {
                NTRequestResult result = onRequestCancel();
                onMainRequestFinished(paramList, result);
            }
        };

        String url = makeMainRequestUrl(paramList);
        NTByteRequest request = new NTByteRequest(url, mWebHeaderListener, success, error, cancel);
        request.setMapRequestPriority(MAIN_PRIORITY);
        return request;
    }

    private String makeMainRequestUrl(final List<NTTrafficRegulationMainRequestParam> paramList) {
        List<String> meshcodeList = new ArrayList<>();
        for (NTTrafficRegulationMainRequestParam param : paramList) {
            meshcodeList.add(param.getMeshName());
        }

        // Taking the key from the first param is valid because createMainRequestList puts only
        // params with equal keys into one batch.
        NTTrafficRegulationKey key = paramList.get(0).getKey();
        // The query is cleared so that parameters from the previous batch do not carry over; the
        // base path stays.
        mMainUriBuilder.clearQuery();
        mMainUriBuilder.appendQueryMeshList(meshcodeList);
        mMainUriBuilder.appendQuerySourceParam(NTTrafficInfoUriBuilder.NTTrafficInfoRequestSource.VICS);
        mMainUriBuilder.appendQueryOffsetParam(URL_PARAM_OFFSET);
        mMainUriBuilder.appendQueryRequestDateParam(key.getRequestDate());
        mMainUriBuilder.appendQueryRegulationMode(key.getRequestMode());

        return mMainUriBuilder.makeURL();
    }

    /**
     * The zip is walked entry by entry. Entries that do not end in the JSON extension are skipped.
     * An entry such as "533945_vics.json" is reduced to "533945" and stored for every param in the
     * batch with that mesh name. The data is decoded with the platform default charset.
     */
    private NTRequestResult onSuccessMainRequest(final List<NTTrafficRegulationMainRequestParam> paramList,
            byte[] response) {
        final Map<NTTrafficRegulationMainRequestParam, String> localCache = new HashMap<>();

        boolean isZipContentSuccess = ZipUtil.readParts(response, new ZipUtil.PartCallback() {
            @Override
            public boolean onPartCompletion(String name, byte[] data) {
                if (!name.endsWith(JSON_EXTENSION)) {
                    return true;
                }
                name = name.replace(JSON_EXTENSION, "");
                if (name.endsWith(VICS_SUFFIX)) {
                    String meshcode = name.replace(VICS_SUFFIX, "");
                    for (NTTrafficRegulationMainRequestParam param : paramList) {
                        if (param.getMeshName().equals(meshcode)) {
                            localCache.put(param, new String(data));
                        }
                    }
                }
                return true;
            }
        });

        // Params whose entries parse are cached even when another entry fails. The result is
        // FAILURE if any entry fails to parse or the zip could not be read. A mesh with no entry
        // in the zip is not cached, but it does not by itself cause FAILURE.
        boolean result = true;
        for (Map.Entry<NTTrafficRegulationMainRequestParam, String> entry : localCache.entrySet()) {
            NTTrafficRegulationMainRequestParam param = entry.getKey();
            NTTrafficRegulationMainInfo info = NTTrafficRegulationMainInfo.create(entry.getValue());
            if (info != null) {
                mMainRequestHelper.addCache(param, info);
            } else {
                result = false;
            }
        }

        if (!isZipContentSuccess || !result) {
            return NTRequestResult.FAILURE;
        }
        return NTRequestResult.SUCCESS;
    }

    /**
     * The batch is unmarked before the listener is told, so a reload triggered by the listener can
     * request these meshes again.
     */
    private void onMainRequestFinished(List<NTTrafficRegulationMainRequestParam> paramList, NTRequestResult result) {
        mMainRequestHelper.removeAllRequestingList(paramList);
        onEndMapRequest(result);
        onUpdate();
    }

    private void onUpdate() {
        if (mLoaderListener != null) {
            mLoaderListener.onChangeStatus();
        }
    }
}
