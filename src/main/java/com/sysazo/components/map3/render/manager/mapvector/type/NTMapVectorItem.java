/*
 * Pairs one mesh string with the renderable groups for each of its regions so that they can be
 * released together. The map is kept as given, and destroy tears down every group in it.
 */
package com.sysazo.components.map3.render.manager.mapvector.type;

import androidx.annotation.NonNull;

import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;
import com.sysazo.components.map3.render.ndk.vformat.NTNvVFormatRenderableGroup;

import java.util.Map;

public final class NTMapVectorItem {

    @NonNull
    private final String mMesh;

    @NonNull
    private final Map<NTMapRegion, NTNvVFormatRenderableGroup> mRenderableGroupMap;

    public NTMapVectorItem(@NonNull final String mesh, @NonNull final Map<NTMapRegion, NTNvVFormatRenderableGroup> renderableGroupMap) {
        mMesh = mesh;
        mRenderableGroupMap = renderableGroupMap;
    }

    @NonNull
    public String getMesh() {
        return mMesh;
    }

    @NonNull
    public Map<NTMapRegion, NTNvVFormatRenderableGroup> getRenderableGroupMap() {
        return mRenderableGroupMap;
    }

    /**
     * 破棄を行う
     */
    public final void destroy() {
        // Each group is destroyed in the map's iteration order. The map itself is not cleared, so
        // the destroyed groups stay reachable through getRenderableGroupMap after this call.
        for (Map.Entry<NTMapRegion, NTNvVFormatRenderableGroup> renderableGroupEnrty : mRenderableGroupMap.entrySet()) {
            final NTNvVFormatRenderableGroup renderableGroup = renderableGroupEnrty.getValue();
            renderableGroup.destroy();
        }
    }
}
