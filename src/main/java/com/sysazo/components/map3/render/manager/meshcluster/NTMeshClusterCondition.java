/*
 * Holds the display settings of one mesh cluster (max scale, under-route flag, visibility and zoom
 * range) and tells one status listener when a setting really changes. Every setter returns early
 * on an unchanged value. Scale and under-route changes ask for a forced update, while visibility
 * and zoom-range changes ask for an unforced one. Metadata updates and line-info loading are
 * passed on to an optional callback, and both become no-ops when that callback is null.
 */
package com.sysazo.components.map3.render.manager.meshcluster;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.components.map3.options.access.loader.common.value.meshcluster.NTMeshClusterKey;

import java.util.Map;

import app.map3.FloatPair;
import com.google.gson.JsonObject;

public class NTMeshClusterCondition {

    public interface NTOnMeshClusterStatusChangeListener {
        /**
         * ステータスが変化した際に呼び出される.
         *
         * @param isForceUpdate 強制的に更新するか
         */
        void onChangeStatus(boolean isForceUpdate);
    }

    public interface NTMeshClusterCallback {

        /**
         * マップ更新して欲しい場合に呼び出される.
         */
        void onUpdateMetadata(String metaJson);

        /**
         * 線の情報をロードする.
         */
        NTMeshClusterLineInfo loadLineInfo(JsonObject metaJson);
    }

    /**
     * The max scale every new condition starts with, until setMaxScale replaces it.
     */
    private static final int DEFAULT_MAX_SCALE = 4;

    /**
     * リンク・メッシュのキー
     */
    private NTMeshClusterKey mMeshClusterKey;

    private int mMaxScale;

    /**
     * ルートの下に表示するか
     */
    private boolean mIsUnderRoute;

    /**
     * 表示状態
     */
    private boolean mIsVisible;

    /**
     * 表示レンジ
     */
    private FloatPair mZoomRange;

    /**
     * Callbackクラス
     */
    @Nullable
    private NTMeshClusterCallback mCallback;

    /**
     * コンテキスト
     */
    private Context mContext;

    /**
     * ステータス変更のリスナー.
     */
    private NTOnMeshClusterStatusChangeListener mStatusChangeListener;

    /**
     * The key is built from the cluster name plus its options. The cluster starts visible and not
     * under the route. The zoom range stays null, so isValidZoom accepts any zoom until
     * setZoomRange is called.
     */
    public NTMeshClusterCondition(final Context context, final String meshCluster, final Map<String, String> options, NTMeshClusterCallback callback) {
        mContext = context;
        mMeshClusterKey = new NTMeshClusterKey(meshCluster, options);
        mCallback = callback;
        mIsVisible = true;
        mIsUnderRoute = false;
        mMaxScale = DEFAULT_MAX_SCALE;
    }

    /**
     * With no listener set, the new value is still stored but nobody is told. A listener attached
     * later is not told of changes made before it was attached.
     */
    private void update(final boolean isForceUpdate) {
        if (mStatusChangeListener != null) {
            mStatusChangeListener.onChangeStatus(isForceUpdate);
        }
    }

    public void setMaxScale(final int maxScale) {
        if (mMaxScale == maxScale) {
            return;
        }
        mMaxScale = maxScale;
        // A scale change notifies with isForceUpdate true. Visibility and zoom changes below pass
        // false.
        update(true);
    }

    public int getMaxScale() {
        return mMaxScale;
    }

    public NTMeshClusterKey getMeshClusterKey() {
        return mMeshClusterKey;
    }

    public boolean isUnderRoute() {
        return mIsUnderRoute;
    }

    public void setUnderRoute(boolean isUnderRoute) {
        if (mIsUnderRoute == isUnderRoute) {
            return;
        }
        mIsUnderRoute = isUnderRoute;
        update(true);
    }

    public boolean isVisible() {
        return mIsVisible;
    }

    public void setVisible(boolean visible) {
        if (mIsVisible == visible) {
            return;
        }
        mIsVisible = visible;
        update(false);
    }

    public void setZoomRange(final @NonNull FloatPair newZoomRange) {
        // The first call always stores the range, because there is nothing yet to compare it with.
        if (mZoomRange != null) {
            final FloatPair currentZoomRange = mZoomRange;
            // Both bounds are compared exactly as floats. Setting (10, 18) twice notifies only on
            // the first call.
            if ((currentZoomRange.x == newZoomRange.x) && (currentZoomRange.y == newZoomRange.y)) {
                return;
            }
        }
        // A new FloatPair is built from the argument instead of holding on to the argument object.
        mZoomRange = new FloatPair(newZoomRange);
        update(false);
    }

    public final boolean isValidZoom(final float zoom) {
        // Without a range, every zoom counts as valid. Otherwise the answer rests on
        // FloatPair.inRange.
        if (mZoomRange == null) {
            return true;
        } else if (mZoomRange.inRange(zoom)) {
            return true;
        }
        return false;
    }

    public final void onUpdateMetadata(String metaJson) {
        // With no callback, the metadata is dropped without any error.
        if (mCallback == null) {
            return;
        }

        mCallback.onUpdateMetadata(metaJson);
    }

    @Nullable
    public final NTMeshClusterLineInfo loadLineInfo(JsonObject linkObject) {
        // Callers get null both when no callback is set and when the callback itself returns null.
        if (mCallback == null) {
            return null;
        }

        return mCallback.loadLineInfo(linkObject);
    }

    /**
     * ステータスの変更リスナーをセットする.
     */
    public final void setMeshClusterStatusChangeListener(NTOnMeshClusterStatusChangeListener listener) {
        mStatusChangeListener = listener;
    }

}
