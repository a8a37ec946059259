/*
 * Parses the cherry-blossom meta JSON into a serials info holding status, entire and partial
 * serial values, plus the list of available meshes. Companion.createFromJson returns null for
 * empty text, a JSON null or any Gson failure. A missing serials object leaves all three serial
 * values null, and a missing meshes array becomes an empty list, so a returned instance never has
 * a null mesh list.
 */
package com.sysazo.components.map3.options.access.loader.common.value.cherryblossom;

import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse.NTCherryBlossomInfo;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse.NTCherryBlossomMetaResponse;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse.NTCherryBlossomMetaSerials;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse.NTCherryBlossomSerialsInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;


import com.google.gson.Gson;
import kotlin.collections.EmptyList;

/**
 * 桜見どころマップのメタJSONのモデルクラス
 */
public final class NTCherryBlossomMetaInfo implements NTCherryBlossomInfo {

    private final NTCherryBlossomSerialsInfo serialsInfo;
    private final List<String> availableMeshes;

    /**
     * Keeps the given serials info and mesh list as they are, without copying.
     */
    private NTCherryBlossomMetaInfo(NTCherryBlossomSerialsInfo serialsInfo, List<String> availableMeshes) {
        this.serialsInfo = serialsInfo;
        this.availableMeshes = availableMeshes;
    }

    /**
     * Public entry point whose marker argument is ignored; createFromJson passes null for it.
     */
    public NTCherryBlossomMetaInfo(NTCherryBlossomSerialsInfo serialsInfo, List availableMeshes, DefaultConstructorMarker constructorMarker) {
        this(serialsInfo, availableMeshes);
    }

    public final List<String> getAvailableMeshes() {
        return availableMeshes;
    }

    public final NTCherryBlossomSerialsInfo getSerialsInfo() {
        return serialsInfo;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * jsonString must be non-null since its length is read directly; empty text returns null
         * before Gson runs.
         */
        public final NTCherryBlossomMetaInfo createFromJson(String jsonString) {
            if (jsonString.length() == 0) {
                return null;
            }

            NTCherryBlossomMetaResponse metaResponse;
            try {
                Gson converter = new Gson();
                Object object = converter.fromJson(jsonString, NTCherryBlossomMetaResponse.class);
                // A JSON null literal or whitespace-only text makes Gson return null, which is
                // handled here before the cast.
                if (object == null) {
                    return null;
                }
                metaResponse = (NTCherryBlossomMetaResponse) object;
            } catch (Exception e) {
                return null;
            }

            NTCherryBlossomMetaSerials metaSerials = metaResponse.getSerials();
            // Each serial value repeats its own null check of getSerials, so a missing serials
            // object yields null for entire, status and partial alike.
            String entire = metaSerials != null ? metaSerials.getEntire() : null;
            NTCherryBlossomMetaSerials metaSerials1 = metaResponse.getSerials();
            String status = metaSerials1 != null ? metaSerials1.getStatus() : null;
            NTCherryBlossomMetaSerials metaSerials2 = metaResponse.getSerials();
            String partial = metaSerials2 != null ? metaSerials2.getPartial() : null;

            // The constructor takes status first, then entire, then partial, which differs from
            // the order in which they were read above.
            NTCherryBlossomSerialsInfo cherryBlossomSerialsInfo = new NTCherryBlossomSerialsInfo(status, entire, partial);
            List<String> meshes = metaResponse.getMeshes();
            // A missing meshes array becomes the shared read-only empty list instead of null.
            List availableMeshes = meshes == null ? EmptyList.INSTANCE : meshes;
            return new NTCherryBlossomMetaInfo(cherryBlossomSerialsInfo, availableMeshes, null);
        }
    }

    /**
     * Shared instance through which callers reach createFromJson.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
}
