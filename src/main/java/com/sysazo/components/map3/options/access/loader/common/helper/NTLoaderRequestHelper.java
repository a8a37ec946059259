package com.sysazo.components.map3.options.access.loader.common.helper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A loader's request bookkeeping for one kind of data: the queue of params waiting to be
 * requested, the params whose request is in flight, and the cache of results by param.
 * <p>
 * A param is queued only when it is neither cached nor in flight. The queue keeps at most
 * maxQueueSize params; adding beyond that drops the oldest. The cache keeps its entries in access
 * order, so reductionCache drops the least recently used ones first. Thread-safe.
 *
 * @param <PARAM> リクエストパラメータ
 * @param <INFO>  取得データ
 */
public class NTLoaderRequestHelper<PARAM, INFO> {

    private static final int DEFAULT_MAX_QUEUE_SIZE = 50;
    private static final int MIN_CACHE_SIZE = 16;

    private final LinkedHashSet<PARAM> mRequestQueue = new LinkedHashSet<>();
    private final Set<PARAM> mRequestingSet = new HashSet<>();
    private final LinkedHashMap<PARAM, INFO> mCache = new LinkedHashMap<>(16, 0.75f, true);
    private int mMaxQueueSize = DEFAULT_MAX_QUEUE_SIZE;

    public synchronized void setMaxQueueSize(int maxQueueSize) {
        mMaxQueueSize = maxQueueSize;
        trimQueue();
    }

    /**
     * @return true when the param was queued; false when it is already cached, in flight or
     * queued.
     */
    public synchronized boolean addRequestQueue(PARAM param) {
        if (param == null || mCache.containsKey(param) || mRequestingSet.contains(param)) {
            return false;
        }
        if (!mRequestQueue.add(param)) {
            return false;
        }
        trimQueue();
        return true;
    }

    public synchronized int getRequestQueueCount() {
        return mRequestQueue.size();
    }

    public synchronized void clearRequestQueue() {
        mRequestQueue.clear();
    }

    /**
     * The queued params that still need a request: not cached and not in flight, in queue order.
     * The queue itself is left as it is.
     */
    public synchronized List<PARAM> createRequireRequestList() {
        List<PARAM> list = new ArrayList<>();
        for (PARAM param : mRequestQueue) {
            if (!mCache.containsKey(param) && !mRequestingSet.contains(param)) {
                list.add(param);
            }
        }
        return list;
    }

    public synchronized void addAllRequestingList(Collection<? extends PARAM> params) {
        mRequestingSet.addAll(params);
    }

    public synchronized void removeRequestingList(PARAM param) {
        mRequestingSet.remove(param);
    }

    public synchronized void removeAllRequestingList(Collection<? extends PARAM> params) {
        mRequestingSet.removeAll(params);
    }

    public synchronized void addCache(PARAM param, INFO info) {
        mCache.put(param, info);
    }

    public synchronized INFO getCacheData(PARAM param) {
        return mCache.get(param);
    }

    public synchronized void clearCache() {
        mCache.clear();
    }

    /**
     * Trims the cache to the data the current display needs: the least recently used entries are
     * dropped until no more remain than the given keys (the meshes or ids on screen), and never
     * below a small minimum. A null array leaves the cache as it is.
     */
    public synchronized void reductionCache(String[] keys) {
        if (keys == null) {
            return;
        }
        int limit = Math.max(keys.length, MIN_CACHE_SIZE);
        Iterator<Map.Entry<PARAM, INFO>> iterator = mCache.entrySet().iterator();
        while (mCache.size() > limit && iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }

    private void trimQueue() {
        Iterator<PARAM> iterator = mRequestQueue.iterator();
        while (mRequestQueue.size() > mMaxQueueSize && iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }
}
