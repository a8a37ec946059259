/*
 * Presents a single MFormatCache that sends lookups to either an online download cache or a
 * file-based offline cache, and starts with the offline one. On each call, updateMeshes chooses
 * the active side, tells the change listener about a switch, and keeps the online side downloading
 * or preparing. Callbacks from the online loader arrive here and are forwarded as tasks posted to
 * the listener's main handler. The listener is cast to OverlayBridge everywhere, so it must be
 * one.
 */
package com.sysazo.components.positioning2.mformat;

import android.os.Handler;

import app.network.headers.RouteRequestContext;

import com.sysazo.components.common.fileaccessor.NTFileAccessor;
import com.sysazo.components.common.internal.access.NTNvLoader;
import com.sysazo.components.positioning2.location.LocationController;
import com.sysazo.components.positioning2.location.OverlayBridge;
import com.sysazo.components.positioning2.location.SuspendMFormatRequestTask;
import com.sysazo.components.positioning2.location.FailedMFormatRequestTask;
import com.sysazo.components.positioning2.location.FailedSaveMFormatCacheTask;

import java.util.ArrayList;
import java.util.List;

public final class SwitchingMFormatLoader implements MFormatCache, OnlineMFormatLoader.LoaderListener {

    public final OnlineMFormatLoader onlineLoader;
    public final DummyMFormatCache offlineLoader;
    public MFormatCache activeLoader;
    public ChangeListener listener;

    public SwitchingMFormatLoader(String name, int maxCacheSizeMb,
                           RouteRequestContext config, NTFileAccessor fileAccessor) {
        onlineLoader = new OnlineMFormatLoader(name, maxCacheSizeMb, config);
        // Online loader callbacks come back here and are forwarded to the
        // OverlayBridge.
        onlineLoader.mListener = this;
        // Starting offline lets queries work before any download has finished.
        offlineLoader = new DummyMFormatCache(fileAccessor);
        activeLoader = offlineLoader;
    }

    @Override
    public void destroy() {
        onlineLoader.destroy();
        // Both sides are shut down; the offline side's file loader is closed directly.
        offlineLoader.loader.close();
    }

    @Override
    public void setDebug(boolean enabled) {
        onlineLoader.setDebug(enabled);
    }

    @Override
    public NTMFormatVersion getCurrentVersion() {
        return activeLoader.getCurrentVersion();
    }

    @Override
    public NTNvLoader getLoader() {
        return activeLoader.getLoader();
    }

    @Override
    public com.sysazo.components.positioning2.location.OnlineMode checkOffline(String meshCode) {
        return activeLoader.checkOffline(meshCode);
    }

    @Override
    public String getName() {
        return activeLoader.getName();
    }

    @Override
    public boolean isAvailable() {
        // Always true, whichever side is active.
        return true;
    }

    @Override
    public NTNvSQLite3MFormatCache.ResultCode checkStorage(int maxCacheSizeMb) {
        // Storage checks always apply to the online cache.
        return onlineLoader.checkStorage(maxCacheSizeMb);
    }

    @Override
    public void prepare() {
        onlineLoader.prepare();
    }

    @Override
    public void updateMeshes(long[] aroundMeshCodesArray, long[] neighborMeshCodesArray, long[] detailMeshCodesArray) {
        final MFormatCache loader;
        final NTMFormatVersion onlineVersion = onlineLoader.getCurrentVersion();
        final NTMFormatVersion offlineVersion = offlineLoader.version;

        // Matching valid versions select the offline side. Otherwise the online side is chosen
        // only if it is available and already holds every positive neighbor mesh; e.g. neighbors
        // {11, 0, 12} check only 11 and 12. A null neighbor array keeps the offline side.
        if (onlineVersion.isValidVersion() && offlineVersion.isValidVersion()
            && onlineVersion.equals(offlineVersion)) {
            loader = offlineLoader;
        } else {
            boolean couldMove = false;

            if (null != neighborMeshCodesArray && onlineLoader.isAvailable()) {
                List<String> neighborMeshCodes = new ArrayList<>(neighborMeshCodesArray.length);
                for (long meshCode : neighborMeshCodesArray) {
                    if (0 < meshCode) {
                        neighborMeshCodes.add(String.valueOf(meshCode));
                    }
                }

                couldMove = onlineLoader.hasAllMeshes(neighborMeshCodes);
            }

            if (couldMove) {
                loader = onlineLoader;
            } else {
                loader = offlineLoader;
            }
        }

        // On a switch, the listener's handler receives a message with what 13.
        if (loader != activeLoader) {
            activeLoader = loader;
            if (null != listener) {
                // アクティブなローダーの切り替えを通知する
                activeLoader.getName();
                final long nativeHandle = activeLoader.getLoader().nativeHandle;
                // The listener must be an OverlayBridge.
                final Handler handler = (OverlayBridge) listener;
                handler.sendMessage(handler.obtainMessage(13));
            }
        }

        // Runs on every call whichever side is active, so the online cache keeps filling or
        // finishes preparing.
        if (onlineLoader.isAvailable()) {
            onlineLoader.updateMeshes(aroundMeshCodesArray, neighborMeshCodesArray, detailMeshCodesArray);
        } else {
            onlineLoader.prepare();
        }
    }

    @Override
    public void updateVersion(NTMFormatVersion version) {
        // Invalid versions and versions equal to the offline data are dropped; any other version
        // goes to the online loader.
        if (!version.isValidVersion()) {
            return;
        }

        if (offlineLoader.version.equals(version)) {
            return;
        }

        onlineLoader.updateVersion(version);
    }

    @Override
    public void onCacheUpdated() {
    }

    @Override
    public void onCacheReady() {
        // Reached through CacheReadyTask, which the online loader posts from notifyLoadFailed; it
        // posts SuspendMFormatRequestTask to the bridge's mainHandler.
        if (null != listener) {
            // The listener must be an OverlayBridge, and the task is posted to its
            // mainHandler.
            final OverlayBridge locationHandler = (OverlayBridge) listener;
            locationHandler.mainHandler.post(new SuspendMFormatRequestTask(locationHandler));
        }
    }

    @Override
    public void onLoadFailed() {
        if (null != listener) {
            // Reached when the online loader cannot open a connection or read a response.
            final OverlayBridge locationHandler = (OverlayBridge) listener;
            locationHandler.mainHandler.post(new FailedMFormatRequestTask(locationHandler));
        }
    }

    @Override
    public void onStatusChanged(LocationController.ErrorCode errorReason, int errorCodeOrZero) {
        if (null != listener) {
            // Forwards the error reason and code that StatusChangedTask read from the online
            // cache.
            final OverlayBridge locationHandler = (OverlayBridge) listener;
            locationHandler.mainHandler.post(
                    new FailedSaveMFormatCacheTask(locationHandler, errorReason, errorCodeOrZero));
        }
    }

    /**
     * Adds nothing to LoaderListener; implementations are cast to OverlayBridge.
     */
    public interface ChangeListener extends OnlineMFormatLoader.LoaderListener {

    }

}
