package com.sysazo.components.map3.render.manager.additiontile;

import com.sysazo.components.map3.options.access.loader.INTAdditionTileLoader;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.map5.MapComponent;

/**
 * 追加タイル(家形図など)の管理クラス。キー名ごとにローダーと表示条件を持つ。
 */
public class NTAdditionTileManager extends NTAbstractGLManager {

    /** キー名とローダー. */
    private final Map<String, INTAdditionTileLoader> mLoaderMap;

    /** キー名と表示条件. */
    private final Map<String, NTAdditionTileCondition> mConditionMap = new HashMap<>();

    public NTAdditionTileManager(MapComponent context, Map<String, INTAdditionTileLoader> loaderMap) {
        super(context);
        // The caller's map is stored as given, not copied, so later changes to it are seen by
        // getKeyNameList and getMapCopyright.
        mLoaderMap = loaderMap;
    }

    @Override
    public void init() {
    }

    /**
     * Key names of the tile loaders, in the order of the loader map.
     */
    public List<String> getKeyNameList() {
        // A new list on each call, so changing it leaves the loader map untouched.
        return new ArrayList<>(mLoaderMap.keySet());
    }

    public synchronized void setCondition(String keyName, NTAdditionTileCondition condition) {
        // A null condition may be stored; getMapCopyright then treats the key as having no
        // condition.
        mConditionMap.put(keyName, condition);
        invalidate();
    }

    public synchronized void clearCondition(String keyName) {
        // invalidate runs only when a condition was actually removed.
        if (mConditionMap.remove(keyName) != null) {
            invalidate();
        }
    }

    /**
     * Copyright strings of the addition tiles shown at this zoom; a tile without an enabled
     * condition adds none.
     */
    public synchronized List<String> getMapCopyright(int zoom) {
        List<String> copyrights = new ArrayList<>();
        // Results follow the loader map's iteration order, and duplicate strings from different
        // loaders are all kept.
        for (Map.Entry<String, INTAdditionTileLoader> entry : mLoaderMap.entrySet()) {
            NTAdditionTileCondition condition = mConditionMap.get(entry.getKey());
            if (condition != null && condition.isEnabled()) {
                copyrights.addAll(entry.getValue().getCopyright(zoom));
            }
        }
        return copyrights;
    }
}
